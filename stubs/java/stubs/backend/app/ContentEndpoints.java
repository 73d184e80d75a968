package stubs.backend.app;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the app backend stand-in: the CMS content of the home part (promotions: highlight
 * banners, the paged and filtered list, detail; birthday privileges). Holds a small plain data set;
 * answers are computed from the request (paging, ids, filters, today's date).
 */
public final class ContentEndpoints {
    /** One promotion of the data set. */
    public static final class Promotion {
        final String id;
        final String title;
        final String startDate;
        final String endDate;
        final List<String> types;
        final boolean highlight;
        final boolean oilPriceBanner;

        Promotion(String id, String title, String startDate, String endDate, boolean highlight,
                boolean oilPriceBanner, String... types) {
            this.id = id;
            this.title = title;
            this.startDate = startDate;
            this.endDate = endDate;
            this.highlight = highlight;
            this.oilPriceBanner = oilPriceBanner;
            this.types = Arrays.asList(types);
        }

        Map<String, Object> summary(String base) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", id);
            m.put("title", title);
            m.put("startDate", startDate);
            m.put("endDate", endDate);
            m.put("thumbnailUrl", base + "img/promotion/" + id + "/thumb.png");
            m.put("bannerUrl", base + "img/promotion/" + id + "/banner.png");
            m.put("action", id);
            m.put("actionType", "PROMOTION_DETAIL");
            return m;
        }
    }

    private final AppBackend backend;
    public final List<Promotion> promotions = new ArrayList<>();
    /** Birthday privileges: {id, name, redeemStatus}; valid in the member's birthday month. */
    public final List<String[]> birthdayPrivileges = new ArrayList<>();

    ContentEndpoints(AppBackend backend) {
        this.backend = backend;
        promotions.add(new Promotion("P001", "Double points on premium fuel", "2026-01-01T00:00:00", "2099-12-31T23:59:59", true, true, "member"));
        promotions.add(new Promotion("P002", "Free car wash with 1,000 baht fill", "2026-03-01T00:00:00", "2099-12-31T23:59:59", true, false, "member"));
        promotions.add(new Promotion("P003", "Coffee 20% off", "2020-06-01T00:00:00", "2020-12-31T23:59:59", false, false, "mine"));
        promotions.add(new Promotion("P004", "Diesel price lock weekend", "2026-11-01T00:00:00", "2099-02-28T23:59:59", true, true, "member"));
        promotions.add(new Promotion("P005", "Tyre check for new members", "2026-01-15T00:00:00", "2099-12-15T23:59:59", false, false, "mine", "member"));
        birthdayPrivileges.add(new String[] {"B001", "Birthday coffee", "available"});
        birthdayPrivileges.add(new String[] {"B002", "Birthday 100 points", "claimed"});
    }

    void register() {
        backend.route("GET", "cms/v1/promotions/highlight", call -> {
            List<Object> out = new ArrayList<>();
            for (Promotion p : current()) {
                if (p.highlight) out.add(p.summary(backend.baseUrl()));
            }
            return AppBackend.Reply.ok(out);
        });
        backend.route("GET", "cms/v1/promotions", call -> {
            String type = call.query.get("promotionType");
            boolean oilOnly = "true".equals(call.query.get("isOilPriceBanner"));
            List<Promotion> matched = new ArrayList<>();
            for (Promotion p : current()) {
                if (type != null && !type.isEmpty() && !p.types.contains(type)) continue;
                if (oilOnly && !p.oilPriceBanner) continue;
                matched.add(p);
            }
            String limit = call.query.get("limit");
            if (limit != null && Integer.parseInt(limit) < matched.size()) {
                matched = matched.subList(0, Integer.parseInt(limit));
            }
            int page = Math.max(1, intOr(call.query.get("page"), 1));
            int size = Math.max(1, intOr(call.query.get("size"), matched.size() == 0 ? 1 : matched.size()));
            int from = Math.min((page - 1) * size, matched.size());
            int to = Math.min(from + size, matched.size());
            List<Object> out = new ArrayList<>();
            for (Promotion p : matched.subList(from, to)) out.add(p.summary(backend.baseUrl()));
            Map<String, Object> meta = new LinkedHashMap<>();
            meta.put("nextPage", to < matched.size() ? page + 1 : null);
            meta.put("currentCount", to);
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("data", out);
            body.put("meta", meta);
            return new AppBackend.Reply(200, body);
        });
        backend.route("GET", "cms/v1/promotions/{id}", call -> {
            for (Promotion p : promotions) {
                if (p.id.equals(call.pathParams.get("id"))) {
                    Map<String, Object> m = p.summary(backend.baseUrl());
                    m.put("subtitle", p.title);
                    m.put("urlList", m.get("bannerUrl"));
                    m.put("description", p.title + ", from " + p.startDate.substring(0, 10) + " to " + p.endDate.substring(0, 10) + ".");
                    m.put("buttonName", "Use now");
                    m.put("promotionType", p.types);
                    return AppBackend.Reply.ok(m);
                }
            }
            return AppBackend.Reply.error(404, "PROMOTION_NOT_FOUND", "No promotion " + call.pathParams.get("id"));
        });
        backend.route("POST", "cms/v1/birthday-privileges", call -> {
            LocalDate today = LocalDate.now();
            LocalDate start = today.withDayOfMonth(1);
            LocalDate end = today.withDayOfMonth(today.lengthOfMonth());
            List<Object> out = new ArrayList<>();
            for (String[] b : birthdayPrivileges) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", b[0]);
                m.put("name", b[1]);
                m.put("startDate", start + "T00:00:00");
                m.put("expireDate", end + "T23:59:59");
                m.put("fullImageUrl", backend.baseUrl() + "img/birthday/" + b[0] + ".png");
                m.put("redeemStatus", b[2]);
                out.add(m);
            }
            return AppBackend.Reply.ok(out);
        });
    }

    /** Promotions running today. */
    private List<Promotion> current() {
        String now = LocalDate.now() + "T00:00:00";
        List<Promotion> out = new ArrayList<>();
        for (Promotion p : promotions) {
            if (p.endDate.compareTo(now) >= 0) out.add(p);
        }
        return out;
    }

    private static int intOr(String s, int dflt) {
        return s == null || s.isEmpty() ? dflt : Integer.parseInt(s);
    }
}
