// Local stand-in for the app's backend: image upload (/mobile/uploadUserImage, /mobile/uploadPetImage) and
// the image hosts that serve the stored files at /app/public/images/{users,pets}/<name>. Not part of the app.
package backend;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * The app uploads with Retrofit @Multipart: one part named "image" (file name = the app's temp
 * file, type "image/*"). The bytes are kept in memory under a new file name, which the reply gives
 * in "image" (UploadUserImageModel {image, status}; UploadPetImageModel {image, name, pathinfo,
 * status}). The app then prepends one of its image hosts; any Host is answered here.
 */
final class ImageUploads {

    static final String IMAGE_PATH = "/app/public/images/";

    /** One part of a multipart/form-data body. */
    static final class Part {
        String name;
        String filename;
        String contentType;
        byte[] bytes;
    }

    private final BackendState state;

    ImageUploads(BackendState state) {
        this.state = state;
    }

    void register(BackendServer.Router r) {
        r.post("/mobile/uploadUserImage", x -> upload(x, "users"));
        r.post("/mobile/uploadPetImage", x -> upload(x, "pets"));
        r.prefix(IMAGE_PATH, this::serve);
    }

    private void upload(Exchange x, String kind) throws IOException {
        Part image = null;
        for (Part p : parseMultipart(x.header("Content-Type"), x.body)) {
            if ("image".equals(p.name)) {
                image = p;
            }
        }
        if (image == null) {
            throw new Exchange.Problem(422, "The image field is required (multipart part \"image\").");
        }
        if (image.bytes.length == 0) {
            throw new Exchange.Problem(422, "The image part is empty.");
        }
        if (image.contentType != null && !image.contentType.toLowerCase(Locale.ROOT).startsWith("image/")) {
            throw new Exchange.Problem(422, "The image must be an image (part type " + image.contentType + ").");
        }
        String[] type = imageType(image.bytes, image.filename);
        BackendState.StoredImage stored = state.storeImage(kind, image.filename, type[0], type[1], image.bytes);

        JsonObject reply = new JsonObject();
        reply.addProperty("image", stored.name);
        if (kind.equals("pets")) {
            reply.addProperty("name", image.filename);
            reply.addProperty("pathinfo", IMAGE_PATH + kind + "/" + stored.name);
        }
        reply.addProperty("status", true);
        x.json(reply);
    }

    /** GET /app/public/images/{users|pets}/<name> on any host. */
    private void serve(Exchange x) throws IOException {
        if (!"GET".equals(x.method) && !"HEAD".equals(x.method)) {
            throw new Exchange.Problem(405, "images are read with GET");
        }
        String rest = x.path.substring(IMAGE_PATH.length());
        int slash = rest.indexOf('/');
        BackendState.StoredImage image = null;
        if (slash > 0) {
            String kind = rest.substring(0, slash);
            String name = URLDecoder.decode(rest.substring(slash + 1), StandardCharsets.UTF_8);
            image = state.image(kind, name);
        }
        if (image == null) {
            x.error(404, "no such image");
            return;
        }
        x.bytes(200, image.contentType, image.bytes);
    }

    /** {content type, file extension}, from the leading bytes, else from the file name. */
    static String[] imageType(byte[] b, String filename) {
        if (b.length >= 3 && (b[0] & 0xff) == 0xFF && (b[1] & 0xff) == 0xD8 && (b[2] & 0xff) == 0xFF) {
            return new String[] {"image/jpeg", "jpg"};
        }
        if (b.length >= 8 && (b[0] & 0xff) == 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G') {
            return new String[] {"image/png", "png"};
        }
        if (b.length >= 6 && b[0] == 'G' && b[1] == 'I' && b[2] == 'F' && b[3] == '8') {
            return new String[] {"image/gif", "gif"};
        }
        if (b.length >= 12 && b[0] == 'R' && b[1] == 'I' && b[2] == 'F' && b[3] == 'F'
                && b[8] == 'W' && b[9] == 'E' && b[10] == 'B' && b[11] == 'P') {
            return new String[] {"image/webp", "webp"};
        }
        String ext = filename == null || filename.lastIndexOf('.') < 0 ? ""
                : filename.substring(filename.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        switch (ext) {
            case "jpg":
            case "jpeg":
                return new String[] {"image/jpeg", "jpg"};
            case "png":
                return new String[] {"image/png", "png"};
            case "webp":
                return new String[] {"image/webp", "webp"};
            default:
                return new String[] {"application/octet-stream", "jpg"};
        }
    }

    /** Splits a multipart/form-data body into its parts; a 400 when the body does not fit the boundary. */
    static List<Part> parseMultipart(String contentType, byte[] body) {
        String boundary = null;
        if (contentType != null && contentType.toLowerCase(Locale.ROOT).startsWith("multipart/")) {
            for (String param : contentType.split(";")) {
                String p = param.trim();
                if (p.toLowerCase(Locale.ROOT).startsWith("boundary=")) {
                    boundary = unquote(p.substring("boundary=".length()));
                }
            }
        }
        if (boundary == null || boundary.isEmpty()) {
            throw new Exchange.Problem(400, "expected a multipart/form-data body with a boundary, got " + contentType);
        }
        byte[] dash = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] next = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] headerEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        List<Part> parts = new ArrayList<>();
        int pos = indexOf(body, dash, 0);
        if (pos < 0) {
            throw new Exchange.Problem(400, "multipart body without its boundary");
        }
        pos += dash.length;
        while (pos + 2 <= body.length && !(body[pos] == '-' && body[pos + 1] == '-')) {
            pos += 2; // CRLF after the boundary
            int headersEnd = indexOf(body, headerEnd, pos);
            if (headersEnd < 0) {
                throw new Exchange.Problem(400, "multipart part without a header end");
            }
            Part part = new Part();
            String headers = new String(body, pos, headersEnd - pos, StandardCharsets.UTF_8);
            for (String line : headers.split("\r\n")) {
                int colon = line.indexOf(':');
                if (colon < 0) {
                    continue;
                }
                String name = line.substring(0, colon).trim().toLowerCase(Locale.ROOT);
                String value = line.substring(colon + 1).trim();
                if (name.equals("content-type")) {
                    part.contentType = value;
                } else if (name.equals("content-disposition")) {
                    for (String param : value.split(";")) {
                        String p = param.trim();
                        if (p.startsWith("name=")) {
                            part.name = unquote(p.substring(5));
                        } else if (p.startsWith("filename=")) {
                            part.filename = unquote(p.substring(9));
                        }
                    }
                }
            }
            int contentStart = headersEnd + headerEnd.length;
            int contentEnd = indexOf(body, next, contentStart);
            if (contentEnd < 0) {
                throw new Exchange.Problem(400, "multipart part without a closing boundary");
            }
            part.bytes = Arrays.copyOfRange(body, contentStart, contentEnd);
            parts.add(part);
            pos = contentEnd + next.length;
        }
        return parts;
    }

    private static String unquote(String s) {
        s = s.trim();
        return s.length() >= 2 && s.startsWith("\"") && s.endsWith("\"") ? s.substring(1, s.length() - 1) : s;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
