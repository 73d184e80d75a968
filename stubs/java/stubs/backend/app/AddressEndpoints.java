// Part of the app's backend stand-in (stubs.backend.app): a small REST server on 127.0.0.1 with real state.
package stubs.backend.app;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the app backend stand-in: the address service of {@code address.AddressApi} (prefix
 * "user/"). Serves a small Thai area tree (province -> district -> sub-district with postal codes)
 * and keeps each member's address book: one main address (the profile's, set by PUT addresses/main,
 * which cannot be deleted) and any number of sub addresses. Requests without a known bearer token
 * share one guest book.
 */
public final class AddressEndpoints {
    private static final String[][] PROVINCES = {{"10", "กรุงเทพมหานคร", "Bangkok"}, {"50", "เชียงใหม่", "Chiang Mai"}};
    private static final String[][] DISTRICTS = {
            {"10", "1001", "พระนคร", "Phra Nakhon"}, {"10", "1033", "คลองเตย", "Khlong Toei"},
            {"50", "5001", "เมืองเชียงใหม่", "Mueang Chiang Mai"}};
    private static final String[][] SUB_DISTRICTS = {
            {"1001", "100101", "พระบรมมหาราชวัง", "Phra Borom Maha Ratchawang", "10200"},
            {"1033", "103301", "คลองเตย", "Khlong Toei", "10110"},
            {"1033", "103302", "คลองตัน", "Khlong Tan", "10110"},
            {"5001", "500101", "ศรีภูมิ", "Si Phum", "50200"}};
    private static final String[] FIELDS = {"firstNameTH", "lastNameTH", "phoneNumber", "houseNo",
            "villageAndAlley", "road", "subDistrict", "district", "province", "postalCode"};

    private final AppBackend backend;
    private final Map<String, List<Map<String, Object>>> books = new HashMap<>(); // phone ("" = guest) -> addresses
    private int nextId = 1;

    AddressEndpoints(AppBackend backend) {
        this.backend = backend;
    }

    void register() {
        backend.route("GET", "user/v1/thai-addresses/provinces", call -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (String[] p : PROVINCES) out.add(row("provinceCode", p[0], "provinceNameTH", p[1], "provinceNameEN", p[2]));
            return AppBackend.Reply.ok(out);
        });
        backend.route("GET", "user/v1/thai-addresses/provinces/{provinceId}/districts", call -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (String[] d : DISTRICTS) {
                if (d[0].equals(call.pathParams.get("provinceId"))) out.add(row("districtCode", d[1], "districtNameTH", d[2], "districtNameEN", d[3]));
            }
            return AppBackend.Reply.ok(out);
        });
        backend.route("GET", "user/v1/thai-addresses/provinces/{provinceId}/districts/{districtId}/sub-districts", call -> {
            List<Map<String, Object>> out = new ArrayList<>();
            String province = call.pathParams.get("provinceId"), district = call.pathParams.get("districtId");
            for (String[] s : SUB_DISTRICTS) {
                if (s[0].equals(district) && district.startsWith(province)) {
                    Map<String, Object> r = row("subDistrictCode", s[1], "subDistrictNameTH", s[2], "subDistrictNameEN", s[3]);
                    r.put("postalCodes", List.of(Integer.parseInt(s[4])));
                    out.add(r);
                }
            }
            return AppBackend.Reply.ok(out);
        });
        backend.route("GET", "user/v1/addresses", call -> {
            synchronized (this) {
                List<Map<String, Object>> out = new ArrayList<>();
                for (Map<String, Object> a : book(call)) if (Boolean.TRUE.equals(a.get("solidAddress"))) out.add(withProfile(a, call.member()));
                for (Map<String, Object> a : book(call)) if (!Boolean.TRUE.equals(a.get("solidAddress"))) out.add(a);
                return AppBackend.Reply.ok(out);
            }
        });
        backend.route("POST", "user/v1/addresses", call -> {
            String missing = missingField(call.json(), true);
            if (missing != null) return invalid(missing);
            synchronized (this) {
                Map<String, Object> a = new LinkedHashMap<>();
                a.put("id", "addr-" + nextId++);
                a.put("solidAddress", false);
                fill(a, call.json());
                book(call).add(a);
            }
            return AppBackend.Reply.ok(null);
        });
        backend.route("PUT", "user/v1/addresses/main", call -> {
            String missing = missingField(call.json(), false);
            if (missing != null) return invalid(missing);
            synchronized (this) {
                Map<String, Object> main = null;
                for (Map<String, Object> a : book(call)) if (Boolean.TRUE.equals(a.get("solidAddress"))) main = a;
                if (main == null) {
                    main = new LinkedHashMap<>();
                    main.put("id", "addr-" + nextId++);
                    main.put("solidAddress", true);
                    book(call).add(main);
                }
                fill(main, call.json());
            }
            return AppBackend.Reply.ok(null);
        });
        backend.route("PUT", "user/v1/addresses/{addressId}", call -> {
            String missing = missingField(call.json(), true);
            if (missing != null) return invalid(missing);
            synchronized (this) {
                Map<String, Object> a = find(call);
                if (a == null) return AppBackend.Reply.error(404, "ADDRESS_NOT_FOUND", "no such address");
                fill(a, call.json());
            }
            return AppBackend.Reply.ok(null);
        });
        backend.route("DELETE", "user/v1/addresses/{addressId}", call -> {
            synchronized (this) {
                Map<String, Object> a = find(call);
                if (a == null) return AppBackend.Reply.error(404, "ADDRESS_NOT_FOUND", "no such address");
                if (Boolean.TRUE.equals(a.get("solidAddress"))) {
                    return AppBackend.Reply.error(400, "MAIN_ADDRESS", "the main address cannot be deleted");
                }
                book(call).remove(a);
            }
            return AppBackend.Reply.ok(null);
        });
    }

    private List<Map<String, Object>> book(AppBackend.Call call) {
        AppBackend.Member m = call.member();
        return books.computeIfAbsent(m == null ? "" : m.phoneNumber, k -> new ArrayList<>());
    }

    private Map<String, Object> find(AppBackend.Call call) {
        for (Map<String, Object> a : book(call)) if (a.get("id").equals(call.pathParams.get("addressId"))) return a;
        return null;
    }

    /** The first required field the body lacks; the main address carries no name or phone (the profile's). */
    private static String missingField(JsonObject body, boolean personal) {
        for (int i = personal ? 0 : 3; i < FIELDS.length; i++) {
            String f = FIELDS[i];
            if (f.equals("villageAndAlley") || f.equals("road")) continue;
            if (!body.has(f) || body.get(f).isJsonNull() || body.get(f).getAsString().isBlank()) return f;
        }
        return null;
    }

    /** The main address as answered: the member's profile names and phone beside its stored fields. */
    private static Map<String, Object> withProfile(Map<String, Object> main, AppBackend.Member m) {
        Map<String, Object> out = new LinkedHashMap<>(main);
        if (m == null) return out;
        for (String key : new String[] {"firstNameTH", "lastNameTH", "firstNameEN", "lastNameEN"}) {
            if (m.profile.get(key) != null) out.put(key, m.profile.get(key));
        }
        out.put("phoneNumber", m.phoneNumber);
        return out;
    }

    private static void fill(Map<String, Object> a, JsonObject body) {
        for (String f : FIELDS) {
            if (body.has(f) && !body.get(f).isJsonNull()) a.put(f, body.get(f).getAsString());
        }
    }

    private static AppBackend.Reply invalid(String field) {
        return AppBackend.Reply.error(400, "INVALID_ADDRESS", field + " is required");
    }

    private static Map<String, Object> row(String k1, String v1, String k2, String v2, String k3, String v3) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put(k1, v1);
        m.put(k2, v2);
        m.put(k3, v3);
        return m;
    }
}
