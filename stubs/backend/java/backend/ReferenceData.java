// Local stand-in for the app's backend: its reference data (breeds, hashtags, purposes, Vision thresholds,
// instructions, keys, countries, cities, payment links), read from the JSON files in stubs/backend/data/.
// Not part of the app.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

/**
 * The data files, loaded once. Every query returns fresh copies, so a reply can't change the data.
 * The directory is the system property backend.data, else stubs/backend/data (or data/) below the
 * working directory, else stubs/backend/data above the place these classes were loaded from.
 */
final class ReferenceData {

    private final Path dir;
    private final JsonArray breeds, hashtags, purposes, visionSettings, countries, cities, paymentLinks;
    private final JsonObject instructions, keys;

    ReferenceData(Path dir) {
        this.dir = dir;
        breeds = array("breeds.json");
        hashtags = array("hashtags.json");
        purposes = array("purposes.json");
        visionSettings = array("google_vision_settings.json");
        countries = array("countries.json");
        cities = array("cities.json");
        paymentLinks = array("payment_links.json");
        instructions = object("instructions.json");
        keys = object("keys.json");
    }

    static ReferenceData load() {
        return new ReferenceData(findDataDir());
    }

    Path dir() {
        return dir;
    }

    /** Breeds of one pet type ("Cat", "Dog", "Bird", "Exotic"; case ignored, as in a SQL lookup), in file order: the first is the "All breeds" entry. */
    JsonArray breeds(String type) {
        return select(breeds, o -> type.trim().equalsIgnoreCase(Exchange.str(o, "type")));
    }

    /**
     * Hashtags of one type ("user" or "pet"). When some of them belong to countryGuid only those are
     * given; a country without its own list gets them all.
     */
    JsonArray hashtags(String type, String countryGuid) {
        return byCountry(select(hashtags, o -> type.trim().equalsIgnoreCase(Exchange.str(o, "type"))), countryGuid);
    }

    /** Purposes, narrowed to countryGuid in the same way as hashtags. */
    JsonArray purposes(String countryGuid) {
        return byCountry(purposes.deepCopy(), countryGuid);
    }

    JsonArray visionSettings() {
        return visionSettings.deepCopy();
    }

    JsonObject instructions() {
        return instructions.deepCopy();
    }

    JsonObject keys() {
        return keys.deepCopy();
    }

    JsonArray countries() {
        return countries.deepCopy();
    }

    /** Countries whose sortname equals the given short code, ignoring case (zero or one). */
    JsonArray countriesByShort(String sortname) {
        String wanted = sortname == null ? "" : sortname.trim().toLowerCase(Locale.ROOT);
        return select(countries, o -> !wanted.isEmpty() && wanted.equals(Exchange.str(o, "sortname")));
    }

    JsonArray cities(String countryGuid) {
        return select(cities, o -> countryGuid != null && countryGuid.equalsIgnoreCase(Exchange.str(o, "country_guid")));
    }

    /** The payment links of a country, or the row marked default_link 1 when the country has none. */
    JsonObject paymentLinks(String countryGuid) {
        JsonArray own = select(paymentLinks, o -> countryGuid != null && countryGuid.equalsIgnoreCase(Exchange.str(o, "country_guid")));
        if (own.size() > 0) {
            return own.get(0).getAsJsonObject();
        }
        JsonArray fallback = select(paymentLinks, o -> o.has("default_link") && o.get("default_link").getAsInt() == 1);
        return fallback.size() > 0 ? fallback.get(0).getAsJsonObject() : null;
    }

    /**
     * The payment package whose link has this URL path, as {row, package ("1 month", ...)}; null if
     * no link has it.
     */
    JsonObject paymentPackageByPath(String path) {
        String[][] packages = {{"_1_month_link", "_1_month_price", "1 month"}, {"_6_month_link", "_6_month_price", "6 months"},
                {"_12_month_link", "_12_month_price", "12 months"}};
        for (JsonElement e : paymentLinks) {
            JsonObject row = e.getAsJsonObject();
            for (String[] p : packages) {
                String link = Exchange.str(row, p[0]);
                if (link != null && path.equals(URI.create(link).getRawPath())) {
                    JsonObject found = new JsonObject();
                    found.addProperty("country", Exchange.str(row, "ulke_adi"));
                    found.addProperty("package", p[2]);
                    found.addProperty("price", Exchange.str(row, p[1]));
                    return found;
                }
            }
        }
        return null;
    }

    private static JsonArray select(JsonArray from, Predicate<JsonObject> keep) {
        JsonArray out = new JsonArray();
        for (JsonElement e : from) {
            if (keep.test(e.getAsJsonObject())) {
                out.add(e.deepCopy());
            }
        }
        return out;
    }

    private static JsonArray byCountry(JsonArray items, String countryGuid) {
        if (countryGuid == null || countryGuid.isEmpty()) {
            return items;
        }
        JsonArray own = select(items, o -> countryGuid.equalsIgnoreCase(Exchange.str(o, "country_guid")));
        return own.size() > 0 ? own : items;
    }

    private JsonArray array(String file) {
        return read(file).getAsJsonArray();
    }

    private JsonObject object(String file) {
        return read(file).getAsJsonObject();
    }

    private JsonElement read(String file) {
        Path path = dir.resolve(file);
        try {
            return JsonParser.parseString(new String(Files.readAllBytes(path), StandardCharsets.UTF_8));
        } catch (IOException | RuntimeException e) {
            throw new IllegalStateException("backend stand-in: cannot read reference data " + path + ": " + e, e);
        }
    }

    private static Path findDataDir() {
        List<Path> candidates = new ArrayList<>();
        String property = System.getProperty("backend.data");
        if (property != null && !property.isEmpty()) {
            candidates.add(Paths.get(property));
        }
        Path cwd = Paths.get("").toAbsolutePath();
        candidates.add(cwd.resolve("stubs/backend/data"));
        candidates.add(cwd.resolve("data"));
        try {
            Path code = Paths.get(ReferenceData.class.getProtectionDomain().getCodeSource().getLocation().toURI());
            for (Path p = code; p != null; p = p.getParent()) {
                candidates.add(p.resolve("stubs/backend/data"));
            }
        } catch (URISyntaxException | RuntimeException ignored) {
            // no code source (unusual class loader): the other candidates still apply
        }
        for (Path p : candidates) {
            if (Files.isRegularFile(p.resolve("breeds.json"))) {
                return p;
            }
        }
        throw new IllegalStateException("backend stand-in: reference data not found; tried " + candidates
                + " (set -Dbackend.data=<dir>)");
    }
}
