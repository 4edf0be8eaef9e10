// Local stand-in for the app's backend: the reference-data endpoints the app reads at start-up
// (network/FetchData) and the payment pages its payment links point at. Not part of the app.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;

/**
 * Replies are shaped like the app's models: UserHashtagesModel {hastags}, List of PurposesModel,
 * BreedsModel {breeds}, List of GoogleVisionSettingsModel, KeysModel {keys}, InstructionsModel
 * {instructions}, List of GetCountryAreaCodes(ByShort)Model, GetCitiesModel {cities},
 * GetPaymentLinksModel.
 */
final class ReferenceEndpoints {

    private final ReferenceData data;
    private final BackendState state;

    ReferenceEndpoints(ReferenceData data, BackendState state) {
        this.data = data;
        this.state = state;
    }

    void register(BackendServer.Router r) {
        r.post("/mobile/hastags", this::hastags);
        r.post("/mobile/purposes", this::purposes);
        r.post("/mobile/breeds", this::breeds);
        r.post("/mobile/googleVisionSettings", x -> x.json(data.visionSettings()));
        r.post("/mobile/getKeys", this::keys);
        r.post("/mobile/getInstructions", this::instructions);
        r.post("/mobile/getCountryAreaCodes", x -> x.json(data.countries()));
        r.post("/mobile/getCountryAreaCodesByShort", this::countryByShort);
        r.post("/mobile/getCities", this::cities);
        r.post("/mobile/getPaymentLinks", this::paymentLinks);
        r.prefix("/pay/", this::paymentPage);
    }

    /** HastagsResponse {type: "user"|"pet", country_guid}. */
    private void hastags(Exchange x) throws IOException {
        JsonObject body = x.json();
        JsonObject reply = new JsonObject();
        reply.add("hastags", data.hashtags(Exchange.required(body, "type"), Exchange.str(body, "country_guid")));
        x.json(reply);
    }

    /** PurposesResponse {country_guid}; the reply is a bare array. */
    private void purposes(Exchange x) throws IOException {
        x.json(data.purposes(Exchange.str(x.json(), "country_guid")));
    }

    /** BreedsResponse {type}: a pet type such as "Cat". */
    private void breeds(Exchange x) throws IOException {
        JsonObject reply = new JsonObject();
        reply.add("breeds", data.breeds(Exchange.required(x.json(), "type")));
        x.json(reply);
    }

    private void keys(Exchange x) throws IOException {
        JsonArray keys = new JsonArray();
        keys.add(data.keys());
        JsonObject reply = new JsonObject();
        reply.add("keys", keys);
        x.json(reply);
    }

    /** The current instructions (the data file's, unless a test changed them), as the only list element. */
    private void instructions(Exchange x) throws IOException {
        JsonArray list = new JsonArray();
        list.add(state.instructions());
        JsonObject reply = new JsonObject();
        reply.add("instructions", list);
        x.json(reply);
    }

    /** GetCountryAreaCodesByShortResponse {sortname}; an unknown or empty code gives an empty array. */
    private void countryByShort(Exchange x) throws IOException {
        x.json(data.countriesByShort(Exchange.str(x.json(), "sortname")));
    }

    /** GetCitiesResponse {country_guid}. */
    private void cities(Exchange x) throws IOException {
        JsonObject reply = new JsonObject();
        reply.add("cities", data.cities(Exchange.required(x.json(), "country_guid")));
        x.json(reply);
    }

    /** GetPaymentLinksResponse {country_guid}: that country's links, else the default row. */
    private void paymentLinks(Exchange x) throws IOException {
        JsonObject links = data.paymentLinks(Exchange.str(x.json(), "country_guid"));
        if (links == null) {
            throw new Exchange.Problem(404, "no payment links for this country and no default row");
        }
        x.json(links);
    }

    /**
     * GET of a payment link (PaymentActivity opens it with ?client_reference_id=<user guid>): a plain
     * page saying that nothing is charged. Nothing here changes any user: all stay unpaid.
     */
    private void paymentPage(Exchange x) throws IOException {
        if (!"GET".equals(x.method) && !"HEAD".equals(x.method)) {
            throw new Exchange.Problem(405, "payment pages are read with GET");
        }
        JsonObject pkg = data.paymentPackageByPath(x.path);
        if (pkg == null) {
            x.text(404, "text/html; charset=utf-8", "<!DOCTYPE html><html><body><h1>Not found</h1></body></html>");
            return;
        }
        String reference = x.query("client_reference_id");
        String html = "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
                + "<title>Sniffer Platinum</title></head>\n<body>\n"
                + "<h1>Sniffer Platinum: " + escape(Exchange.str(pkg, "package")) + "</h1>\n"
                + "<p>Price: " + escape(Exchange.str(pkg, "price")) + " (" + escape(Exchange.str(pkg, "country")) + ")</p>\n"
                + "<p>This is a local stand-in for the payment page. No payment is taken here and the account stays unpaid.</p>\n"
                + (reference == null ? "" : "<p>Reference: " + escape(reference) + "</p>\n")
                + "</body></html>\n";
        x.text(200, "text/html; charset=utf-8", html);
    }

    private static String escape(String s) {
        if (s == null) {
            return "";
        }
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
