// Part of the app's backend stand-in (stubs.backend.app): a small REST server on 127.0.0.1 with real state.
package stubs.backend.app;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Part of the app backend stand-in: the places service of the trip planner's address search
 * (route prefix places/, in the shape of a places autocomplete service): suggestions whose name or
 * address (English or Thai) holds the typed text, named in the languageCode query's language, and a place's
 * location by its id.
 */
public final class PlacesEndpoints {
    /** One place: id, English name and address, Thai name and address, latitude, longitude. */
    public static final class Place {
        public final String id;
        final String[] en;
        final String[] th;
        final double lat;
        final double lon;

        Place(String id, String nameEn, String addressEn, String nameTh, String addressTh, double lat, double lon) {
            this.id = id;
            this.en = new String[] {nameEn, addressEn};
            this.th = new String[] {nameTh, addressTh};
            this.lat = lat;
            this.lon = lon;
        }
    }

    private final AppBackend backend;
    public final List<Place> places = new ArrayList<>();

    PlacesEndpoints(AppBackend backend) {
        this.backend = backend;
        places.add(new Place("PL1", "Central World", "Ratchadamri Rd, Pathum Wan, Bangkok", "เซ็นทรัลเวิลด์", "ถนนราชดำริ ปทุมวัน กรุงเทพ", 13.7466, 100.5393));
        places.add(new Place("PL2", "Central Ladprao", "Phahonyothin Rd, Chatuchak, Bangkok", "เซ็นทรัลลาดพร้าว", "ถนนพหลโยธิน จตุจักร กรุงเทพ", 13.8160, 100.5610));
        places.add(new Place("PL3", "Hua Hin Beach", "Hua Hin, Prachuap Khiri Khan", "หาดหัวหิน", "หัวหิน ประจวบคีรีขันธ์", 12.5684, 99.9577));
    }

    void register() {
        backend.route("POST", "places/v1/places:autocomplete", call -> {
            String input = call.field("input");
            String text = input == null ? "" : input.trim().toLowerCase(Locale.ROOT);
            boolean thai = "th".equals(call.query.get("languageCode"));
            List<Object> suggestions = new ArrayList<>();
            for (Place p : places) {
                if (text.isEmpty() || !(matches(p.en, text) || matches(p.th, text))) continue;
                String[] t = thai ? p.th : p.en;
                Map<String, Object> format = new LinkedHashMap<>();
                format.put("mainText", Map.of("text", t[0]));
                format.put("secondaryText", Map.of("text", t[1]));
                Map<String, Object> prediction = new LinkedHashMap<>();
                prediction.put("placeId", p.id);
                prediction.put("structuredFormat", format);
                suggestions.add(Map.of("placePrediction", prediction));
            }
            return new AppBackend.Reply(200, Map.of("suggestions", suggestions));
        });
        backend.route("GET", "places/v1/places/{placeId}", call -> {
            for (Place p : places) {
                if (p.id.equals(call.pathParams.get("placeId"))) {
                    return new AppBackend.Reply(200, Map.of("location", Map.of("latitude", p.lat, "longitude", p.lon)));
                }
            }
            return AppBackend.Reply.error(404, "NOT_FOUND", "Place not found");
        });
    }

    private static boolean matches(String[] nameAndAddress, String text) {
        return nameAndAddress[0].toLowerCase(Locale.ROOT).contains(text) || nameAndAddress[1].toLowerCase(Locale.ROOT).contains(text);
    }
}
