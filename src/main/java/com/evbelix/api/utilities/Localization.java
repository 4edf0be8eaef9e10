/*
 * Maps a category, an English text and a language name to a fixed translation through nested
 * string switches. translate screens out nulls and picks the category; translateDistance then
 * picks the text and, inside it, the language. A miss at any level returns the English input, so
 * an untranslated text is shown rather than an empty one.
 */
package com.evbelix.api.utilities;

/**
 * Code-side translations for texts that are built without a Context. The language is the display
 * name of the device language in that language itself, as returned by
 * Locale.getDefault().getDisplayLanguage() and compared elsewhere in the app: "Türkçe",
 * "русский", "українська"; anything else gets the English text.
 */
public class Localization {

    /**
     * Translates one English text of the given category. Category "Distance" knows
     * "Less than 1 mile", "mile" and "Less than 1 km". An unknown category, text or language
     * returns the English text unchanged; a null text returns "".
     */
    public static String translate(String category, String english, String language) {
        if (english == null) {
            return "";
        }
        // A switch on a null String throws NullPointerException, so null category or language must
        // return before the switch.
        if (category == null || language == null) {
            return english;
        }
        switch (category) {
            case "Distance":
                return translateDistance(english, language);
            default:
                return english;
        }
    }

    private static String translateDistance(String english, String language) {
        // Matching is exact and case-sensitive: "less than 1 mile" reaches the default and comes
        // back unchanged. english and language are non-null here only because translate checked
        // them first.
        switch (english) {
            case "Less than 1 mile":
                switch (language) {
                    case "Türkçe":
                        return "1 milden az";
                    case "русский":
                        return "Меньше 1 мили";
                    case "українська":
                        return "Менше 1 милі";
                    default:
                        return english;
                }
            case "mile":
                switch (language) {
                    case "Türkçe":
                        return "mil";
                    case "русский":
                        return "миль";
                    case "українська":
                        return "миль";
                    default:
                        return english;
                }
            case "Less than 1 km":
                switch (language) {
                    case "Türkçe":
                        return "1 km'den az";
                    case "русский":
                        return "Меньше 1 км";
                    case "українська":
                        return "Менше 1 км";
                    default:
                        return english;
                }
            default:
                return english;
        }
    }
}
