// Part of the app's backend stand-in (stubs.backend.app): a small REST server on 127.0.0.1 with real state.
package stubs.backend.app;

import com.google.gson.JsonElement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the app backend stand-in: the consent documents of {@code account.api.ConsentApi}
 * (prefix "user/"): app-consent (privacy settings), app-pn (privacy notice), app-tc and bcp-tc
 * (terms). The operator publishes purposes ({@link #addPurpose}); each member's answers (by bearer
 * token, else the anonymous device) are kept per purpose and sent back as userAcceptStatus.
 */
public final class ConsentEndpoints {
    private final AppBackend backend;
    private final Map<String, List<Map<String, Object>>> purposes = new LinkedHashMap<>(); // document -> purposes
    private final Map<String, Map<String, String[]>> answers = new HashMap<>(); // who -> purpose id -> {status, version}

    ConsentEndpoints(AppBackend backend) {
        this.backend = backend;
    }

    /** Publishes a purpose in a document ("app-consent", "app-pn", "app-tc", "bcp-tc"). */
    public synchronized void addPurpose(String document, String purposeId, String label, int version) {
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("id", purposeId);
        p.put("label", label);
        p.put("name", label);
        p.put("description", label);
        p.put("content", label);
        p.put("status", "ACTIVE");
        p.put("version", version);
        purposes.computeIfAbsent(document, k -> new ArrayList<>()).add(p);
    }

    private static String who(AppBackend.Call call) {
        AppBackend.Member m = call.member();
        return m == null ? "" : m.phoneNumber;
    }

    private synchronized AppBackend.Reply document(String document, AppBackend.Call call) {
        List<Map<String, Object>> list = purposes.get(document);
        if (list == null) return AppBackend.Reply.error(404, "NOT_FOUND", "No consent document " + document);
        Map<String, String[]> mine = answers.getOrDefault(who(call), Map.of());
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> p : list) {
            Map<String, Object> q = new LinkedHashMap<>(p);
            String[] a = mine.get((String) p.get("id"));
            if (a != null) {
                q.put("userAcceptStatus", a[0]);
                q.put("userAcceptedVersion", Integer.parseInt(a[1]));
            }
            out.add(q);
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("id", "cp-" + document);
        d.put("version", 1);
        d.put("name", document);
        d.put("status", "ACTIVE");
        d.put("purposes", out);
        return AppBackend.Reply.ok(d);
    }

    void register() {
        for (String document : new String[] {"app-consent", "app-pn", "app-tc", "bcp-tc"}) {
            backend.route("GET", "user/v1/consents/" + document, call -> document(document, call));
        }
        backend.route("POST", "user/v1/consents/update", call -> {
            JsonElement consents = call.json().get("consents");
            if (call.field("collectionPointId") == null || consents == null || !consents.isJsonArray()) {
                return AppBackend.Reply.error(400, "BAD_REQUEST", "collectionPointId and consents are required");
            }
            synchronized (this) {
                Map<String, String[]> mine = answers.computeIfAbsent(who(call), k -> new HashMap<>());
                for (JsonElement e : consents.getAsJsonArray()) {
                    String status = e.getAsJsonObject().get("transactionType").getAsString();
                    if (!status.equals("CONFIRMED") && !status.equals("WITHDRAWN")) {
                        return AppBackend.Reply.error(400, "BAD_REQUEST", "Unknown transactionType " + status);
                    }
                    mine.put(e.getAsJsonObject().get("id").getAsString(),
                            new String[] {status, e.getAsJsonObject().get("version").getAsString()});
                }
            }
            return AppBackend.Reply.ok(null);
        });
    }
}
