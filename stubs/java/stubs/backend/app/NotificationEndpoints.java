// Part of the app's backend stand-in (stubs.backend.app): a small REST server on 127.0.0.1 with real state.
package stubs.backend.app;

import java.time.Instant;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Part of the app backend stand-in: the notification service of {@code app.sync.NotificationApi}
 * (prefix "notification/"). Keeps the published notifications and, per member, the slugs read and
 * deleted; lists pages of 10 (newest first) filtered by category, the guest list only from the
 * device's active time on, and counts the member's unread ones.
 */
public final class NotificationEndpoints {
    static final int PAGE_SIZE = 10;
    private static final DateTimeFormatter UTC = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'")
            .withZone(java.time.ZoneOffset.UTC);

    /** One published notification. */
    public static final class Notice {
        final String slug, title, message, category, type;
        final Instant createdAt;

        Notice(String slug, String title, String message, String category, String type, Instant createdAt) {
            this.slug = slug;
            this.title = title;
            this.message = message;
            this.category = category;
            this.type = type;
            this.createdAt = createdAt;
        }
    }

    private final AppBackend backend;
    private final List<Notice> notices = new ArrayList<>();
    private final Map<String, Set<String>> read = new HashMap<>();     // phone -> slugs
    private final Map<String, Set<String>> deleted = new HashMap<>();  // phone -> slugs
    private final Map<String, Set<String>> devices = new HashMap<>();  // phone -> push tokens
    private final Map<String, Map<String, Boolean>> subscribed = new HashMap<>();  // phone -> category -> on
    /** The categories of the notification settings (NotificationType values), all on until changed. */
    static final List<String> CATEGORIES = List.of("GENERAL", "PROMOTION", "SPECIAL_PRIVILEGE", "POINT_USAGE", "OIL_PRICE", "MY_TREE", "CHALLENGE");

    NotificationEndpoints(AppBackend backend) {
        this.backend = backend;
    }

    /**
     * Publishes a notification; category is a CategoryMenu key, type a NotificationType name.
     * Returns its slug.
     */
    public synchronized String publish(String category, String type, String title, String message, Instant createdAt) {
        String slug = "noti-" + (notices.size() + 1);
        notices.add(new Notice(slug, title, message, category, type, createdAt.truncatedTo(ChronoUnit.SECONDS)));
        return slug;
    }

    /** The member's subscription of one category (true until the member turns it off). */
    public synchronized boolean isSubscribed(String phone, String category) {
        return subscribed.getOrDefault(phone, Map.of()).getOrDefault(category, true);
    }

    /** The push tokens the member's devices have registered. */
    public synchronized Set<String> deviceTokens(String phone) {
        return new HashSet<>(devices.getOrDefault(phone, Set.of()));
    }

    void register() {
        backend.route("POST", "notification/v1/notifications/devices", call -> {
            AppBackend.Member m = call.member();
            if (m == null) return unauthorized();
            synchronized (this) {
                devices.computeIfAbsent(m.phoneNumber, k -> new HashSet<>()).add(call.field("deviceToken"));
            }
            return AppBackend.Reply.ok(null);
        });
        backend.route("POST", "notification/v1/notifications/devices/deregister", call -> {
            AppBackend.Member m = call.member();
            if (m == null) return unauthorized();
            synchronized (this) {
                devices.getOrDefault(m.phoneNumber, new HashSet<>()).remove(call.field("deviceToken"));
            }
            return AppBackend.Reply.ok(null);
        });
        // A guest (no member) gets every category on; a member gets the saved choices.
        backend.route("GET", "notification/v1/notifications/categories", call -> {
            AppBackend.Member m = call.member();
            List<Map<String, Object>> list = new ArrayList<>();
            for (String c : CATEGORIES) {
                list.add(Map.of("category", c, "isSubscribed", m == null || isSubscribed(m.phoneNumber, c)));
            }
            return AppBackend.Reply.ok(Map.of("subscribedCategories", list));
        });
        backend.route("PUT", "notification/v1/notifications/categories", call -> {
            AppBackend.Member m = call.member();
            if (m == null) return unauthorized();
            synchronized (this) {
                // The whole list is checked before any of it is saved.
                Map<String, Boolean> sent = new HashMap<>();
                for (com.google.gson.JsonElement e : call.json().getAsJsonArray("subscribedCategories")) {
                    String c = e.getAsJsonObject().get("category").getAsString();
                    if (!CATEGORIES.contains(c)) return AppBackend.Reply.error(400, "UNKNOWN_CATEGORY", "No such category: " + c);
                    sent.put(c, e.getAsJsonObject().get("isSubscribed").getAsBoolean());
                }
                subscribed.computeIfAbsent(m.phoneNumber, k -> new HashMap<>()).putAll(sent);
            }
            return AppBackend.Reply.ok(null);
        });
        backend.route("POST", "notification/v1/notifications/list", call -> list(call, null));
        backend.route("POST", "notification/v1/notifications/member/list", call -> {
            AppBackend.Member m = call.member();
            return m == null ? unauthorized() : list(call, m);
        });
        backend.route("GET", "notification/v1/notifications/unread-count", call -> {
            AppBackend.Member m = call.member();
            if (m == null) return unauthorized();
            int total = 0;
            synchronized (this) {
                for (Notice n : visible(m)) {
                    if (!readBy(m).contains(n.slug)) total++;
                }
            }
            return AppBackend.Reply.ok(Map.of("total", total));
        });
        backend.route("PUT", "notification/v1/notifications/read-all", call -> {
            AppBackend.Member m = call.member();
            if (m == null) return unauthorized();
            synchronized (this) {
                for (Notice n : notices) readBy(m).add(n.slug);
            }
            return AppBackend.Reply.ok(null);
        });
        backend.route("PUT", "notification/v1/notifications/{slug}/read", call -> {
            AppBackend.Member m = call.member();
            if (m == null) return unauthorized();
            synchronized (this) {
                if (find(call.pathParams.get("slug")) == null) return notFound();
                readBy(m).add(call.pathParams.get("slug"));
            }
            return AppBackend.Reply.ok(null);
        });
        backend.route("DELETE", "notification/v1/notifications", call -> {
            AppBackend.Member m = call.member();
            if (m == null) return unauthorized();
            synchronized (this) {
                for (Notice n : notices) set(deleted, m).add(n.slug);
            }
            return AppBackend.Reply.ok(null);
        });
        backend.route("DELETE", "notification/v1/notifications/{slug}", call -> {
            AppBackend.Member m = call.member();
            if (m == null) return unauthorized();
            synchronized (this) {
                if (find(call.pathParams.get("slug")) == null) return notFound();
                set(deleted, m).add(call.pathParams.get("slug"));
            }
            return AppBackend.Reply.ok(null);
        });
        backend.route("GET", "notification/v1/notifications/{slug}", call -> {
            Notice n;
            synchronized (this) {
                n = find(call.pathParams.get("slug"));
            }
            if (n == null) return notFound();
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("slug", n.slug);
            d.put("title", n.title);
            d.put("message", n.message);
            d.put("createdAt", UTC.format(n.createdAt));
            return AppBackend.Reply.ok(d);
        });
    }

    /** A page of the list; the body is the app's NotificationWrapperEntity shape (not under "data"). */
    private synchronized AppBackend.Reply list(AppBackend.Call call, AppBackend.Member m) {
        int page = call.json().has("page") ? call.json().get("page").getAsInt() : 1;
        String category = call.field("category");
        long since = m == null && call.json().has("timeStamp") && !call.json().get("timeStamp").isJsonNull()
                ? call.json().get("timeStamp").getAsLong() : 0L;
        List<Notice> matching = new ArrayList<>();
        for (Notice n : m == null ? newestFirst(notices) : visible(m)) {
            if (category != null && !category.equals("ALL") && !category.equals(n.category)) continue;
            if (n.createdAt.toEpochMilli() < since) continue;
            matching.add(n);
        }
        List<Map<String, Object>> items = new ArrayList<>();
        int from = Math.max(0, (page - 1) * PAGE_SIZE);
        for (int i = from; i < Math.min(matching.size(), from + PAGE_SIZE); i++) {
            Notice n = matching.get(i);
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("slug", n.slug);
            item.put("title", n.title);
            item.put("message", n.message);
            item.put("image", "");
            item.put("dateTime", UTC.format(n.createdAt));
            item.put("category", n.category);
            item.put("notificationType", n.type);
            item.put("action", "");
            item.put("isRead", m != null && readBy(m).contains(n.slug));
            item.put("isDragged", false);
            items.add(item);
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("nextPage", from + PAGE_SIZE < matching.size() ? page + 1 : null);
        body.put("items", items);
        return new AppBackend.Reply(200, body);
    }

    private List<Notice> visible(AppBackend.Member m) {
        List<Notice> out = new ArrayList<>();
        for (Notice n : newestFirst(notices)) {
            if (!set(deleted, m).contains(n.slug)) out.add(n);
        }
        return out;
    }

    private static List<Notice> newestFirst(List<Notice> in) {
        List<Notice> out = new ArrayList<>(in);
        out.sort((a, b) -> b.createdAt.compareTo(a.createdAt));
        return out;
    }

    private Notice find(String slug) {
        for (Notice n : notices) {
            if (n.slug.equals(slug)) return n;
        }
        return null;
    }

    private Set<String> readBy(AppBackend.Member m) {
        return set(read, m);
    }

    private static Set<String> set(Map<String, Set<String>> map, AppBackend.Member m) {
        return map.computeIfAbsent(m.phoneNumber, k -> new HashSet<>());
    }

    private static AppBackend.Reply unauthorized() {
        return AppBackend.Reply.error(401, "UNAUTHORIZED", "Login required");
    }

    private static AppBackend.Reply notFound() {
        return AppBackend.Reply.error(404, "NOTIFICATION_NOT_FOUND", "No such notification");
    }
}
