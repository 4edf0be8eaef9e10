// Local stand-in for the app's backend (https://api.backend.example/), the image hosts
// (https://<host>/app/public/images/...), legacy FCM (https://fcm.googleapis.com/fcm/send) and Google
// Vision (https://vision.googleapis.com/v1/images:annotate). Not part of the app: one small server on
// 127.0.0.1 that answers for all of them, whatever the Host header says.
package backend;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import javax.net.ssl.SSLContext;

/**
 * The server and its routing. Routes are exact "METHOD path" pairs or path prefixes; each concern
 * (reference data, logs, uploads, Google stand-ins, test control) registers its own.
 * <p>
 * In tests: {@code BackendServer.start(443, sslContext)} once per JVM. Standalone (plain HTTP, for
 * curl): {@code java -cp <gson>:<classes> backend.BackendServer [port]}.
 */
public final class BackendServer {

    /** A route's handler. */
    interface Handler {
        void handle(Exchange exchange) throws IOException;
    }

    /** The route table. */
    static final class Router {
        private final Map<String, Handler> exact = new LinkedHashMap<>();
        private final List<Object[]> prefixes = new ArrayList<>();

        void post(String path, Handler handler) {
            exact.put("POST " + path, handler);
        }

        void get(String path, Handler handler) {
            exact.put("GET " + path, handler);
        }

        /** Any method, any path starting with prefix. */
        void prefix(String prefix, Handler handler) {
            prefixes.add(new Object[] {prefix, handler});
        }

        boolean knowsPath(String path) {
            for (String key : exact.keySet()) {
                if (key.substring(key.indexOf(' ') + 1).equals(path)) {
                    return true;
                }
            }
            return false;
        }

        Handler find(String method, String path) {
            Handler h = exact.get(("HEAD".equals(method) ? "GET" : method) + " " + path);
            if (h != null) {
                return h;
            }
            for (Object[] p : prefixes) {
                if (path.startsWith((String) p[0])) {
                    return (Handler) p[1];
                }
            }
            return null;
        }
    }

    private static BackendServer instance;

    private final HttpServer server;
    private final ExecutorService executor;
    private final BackendState state;
    private final Router router = new Router();

    private BackendServer(HttpServer server, BackendState state, ReferenceData data) {
        this.server = server;
        this.state = state;
        new ReferenceEndpoints(data, state).register(router);
        new LogEndpoints(state).register(router);
        new ImageUploads(state).register(router);
        new GoogleStandIns(state).register(router);
        new AccountEndpoints(data, state).register(router);
        new ChatEndpoints(data, state).register(router);
        new RegistrationEndpoints(data, state).register(router);
        new PetEndpoints(data, state).register(router);
        new ProfileEndpoints(data, state).register(router);
        new SwipeEndpoints(state).register(router);
        new SettingsEndpoints(state).register(router);
        new DiscoveryEndpoints(data, state).register(router);
        new AdminEndpoints(data, state).register(router);
        new TestControl(state).register(router);
        AtomicInteger count = new AtomicInteger();
        executor = Executors.newFixedThreadPool(8, r -> {
            Thread t = new Thread(r, "backend-stand-in-" + count.incrementAndGet());
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", http -> {
            try {
                dispatch(new Exchange(http));
            } catch (Throwable t) {
                System.err.println("backend stand-in: " + http.getRequestMethod() + " " + http.getRequestURI() + " failed: " + t);
                t.printStackTrace();
                http.close();
            }
        });
        server.start();
    }

    /**
     * Starts the server on 127.0.0.1:port (HTTPS with the given context, plain HTTP when it is null),
     * once: a second call returns the running server if the port agrees (0 = any free port).
     */
    public static synchronized BackendServer start(int port, SSLContext sslOrNull) throws IOException {
        if (instance != null) {
            if (port != 0 && port != instance.port()) {
                throw new IllegalStateException("backend stand-in already runs on port " + instance.port() + ", not " + port);
            }
            return instance;
        }
        ReferenceData data = ReferenceData.load();
        // another loopback address (standin.address) lets test runs on one machine each have a server of their own
        InetSocketAddress address = new InetSocketAddress(
                InetAddress.getByName(System.getProperty("standin.address", "127.0.0.1")), port);
        HttpServer server;
        if (sslOrNull != null) {
            HttpsServer https = HttpsServer.create(address, 64);
            https.setHttpsConfigurator(new HttpsConfigurator(sslOrNull));
            server = https;
        } else {
            server = HttpServer.create(address, 64);
        }
        instance = new BackendServer(server, new BackendState(data), data);
        System.err.println("backend stand-in: listening on " + (sslOrNull != null ? "https" : "http") + "://" + address.getHostString() + ":"
                + instance.port() + " (reference data " + data.dir() + ")");
        return instance;
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8080, null);
    }

    public synchronized void stop() {
        server.stop(0);
        executor.shutdownNow();
        synchronized (BackendServer.class) {
            if (instance == this) {
                instance = null;
            }
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    private void dispatch(Exchange exchange) throws IOException {
        if (!exchange.path.startsWith("/__test__/")) {
            recordCall(exchange);
        }
        Handler handler = router.find(exchange.method, exchange.path);
        try {
            if (handler == null) {
                if (exchange.path.startsWith("/mobile/") && router.knowsPath(exchange.path)) {
                    exchange.error(405, "use POST for " + exchange.path);
                    return;
                }
                if (exchange.path.startsWith("/mobile/")) {
                    System.err.println("backend stand-in: unknown endpoint " + exchange.method + " " + exchange.path);
                }
                exchange.error(404, "no such endpoint: " + exchange.method + " " + exchange.path);
                return;
            }
            handler.handle(exchange);
        } catch (Exchange.Problem p) {
            System.err.println("backend stand-in: " + exchange.method + " " + exchange.path + " -> " + p.status + " " + p.getMessage());
            exchange.error(p.status, p.getMessage());
        } catch (RuntimeException e) {
            System.err.println("backend stand-in: " + exchange.method + " " + exchange.path + " failed: " + e);
            e.printStackTrace();
            if (!exchange.replied()) {
                exchange.error(500, "the stand-in failed: " + e);
            }
        }
        if (!exchange.replied()) {
            exchange.error(500, "the stand-in gave no answer");
        }
    }

    /** Keeps every request (except test control) for GET /__test__/calls; multipart bodies only by size. */
    private void recordCall(Exchange exchange) {
        JsonObject call = new JsonObject();
        call.addProperty("method", exchange.method);
        call.addProperty("path", exchange.path);
        call.addProperty("host", exchange.header("Host"));
        String type = exchange.header("Content-Type");
        call.addProperty("contentType", type);
        boolean text = (type == null || type.startsWith("application/json") || type.startsWith("text/"))
                && exchange.body.length <= 65536;
        call.addProperty("body", text ? exchange.bodyText() : "<" + exchange.body.length + " bytes>");
        call.addProperty("at", System.currentTimeMillis());
        state.addCall(call);
    }
}
