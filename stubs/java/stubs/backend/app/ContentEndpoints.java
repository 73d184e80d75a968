// Part of the app's backend stand-in (stubs.backend.app): a small REST server on 127.0.0.1 with real state.
package stubs.backend.app;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the app backend stand-in: the CMS content of the home part (promotions: highlight
 * banners, the paged and filtered list, detail; birthday privileges; the home page, its
 * main-benefit banners, popups and oil price card). Holds a small plain data set;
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

    /** Oil prices, baht per litre: {code, name, yesterday, today, tomorrow, point back}. */
    public final List<Object[]> oils = new ArrayList<>();

    /** Home popups, in the order the app shows them: the HomePopupSpecResponse shape. */
    public final List<Map<String, Object>> popups = new ArrayList<>();

    /**
     * Adds a home popup; each content is {fileType, file path, aspect ratio or null, action or null}.
     * File paths are served under this backend's base URL.
     */
    public Map<String, Object> addPopup(String id, boolean closable, Integer showCount, String[]... contents) {
        List<Object> items = new ArrayList<>();
        for (String[] c : contents) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("fileType", c[0]);
            m.put("fileUrl", backend.baseUrl() + c[1]);
            m.put("fileAspectRatio", c[2]);
            if (c[3] != null) {
                m.put("action", c[3]);
                m.put("actionType", "WEB_VIEW");
            }
            items.add(m);
        }
        Map<String, Object> popup = new LinkedHashMap<>();
        popup.put("id", id);
        popup.put("closable", closable);
        popup.put("showCount", showCount);
        popup.put("contents", items);
        popups.add(popup);
        return popup;
    }

    ContentEndpoints(AppBackend backend) {
        this.backend = backend;
        oils.add(new Object[] {"G95", "Gasohol 95", 35.34, 35.34, 35.94, 2});
        oils.add(new Object[] {"G91", "Gasohol 91", 34.98, 34.98, 34.98, 0});
        oils.add(new Object[] {"B7", "Diesel B7", 32.44, 32.44, 31.94, 1});
        promotions.add(new Promotion("P001", "Double points on premium fuel", "2026-01-01T00:00:00", "2099-12-31T23:59:59", true, true, "member"));
        promotions.add(new Promotion("P002", "Free car wash with 1,000 baht fill", "2026-03-01T00:00:00", "2099-12-31T23:59:59", true, false, "member"));
        promotions.add(new Promotion("P003", "Coffee 20% off", "2020-06-01T00:00:00", "2020-12-31T23:59:59", false, false, "mine"));
        promotions.add(new Promotion("P004", "Diesel price lock weekend", "2026-11-01T00:00:00", "2099-02-28T23:59:59", true, true, "member"));
        promotions.add(new Promotion("P005", "Tyre check for new members", "2026-01-15T00:00:00", "2099-12-15T23:59:59", false, false, "mine", "member"));
        birthdayPrivileges.add(new String[] {"B001", "Birthday coffee", "available"});
        birthdayPrivileges.add(new String[] {"B002", "Birthday 100 points", "claimed"});
    }

    void register() {
        registerOilPrice();
        registerHome();
        backend.route("GET", "cms/v1/cms/home/popups", call -> AppBackend.Reply.ok(new ArrayList<>(popups)));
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
            boolean highlightOnly = "true".equals(call.query.get("isHomepageHighlightPromotion"));
            List<Promotion> matched = new ArrayList<>();
            for (Promotion p : current()) {
                if (type != null && !type.isEmpty() && !p.types.contains(type)) continue;
                if (oilOnly && !p.oilPriceBanner) continue;
                if (highlightOnly && !p.highlight) continue;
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

    private void registerOilPrice() {
        backend.route("GET", "oil-price/v1/oil-prices", call -> {
            List<Object> all = new ArrayList<>();
            List<Object> received = new ArrayList<>();
            boolean announced = false;
            boolean changedToday = false;
            for (Object[] o : oils) {
                double yesterday = (Double) o[2], today = (Double) o[3], tomorrow = (Double) o[4];
                announced |= tomorrow != today;
                changedToday |= today != yesterday;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("oilCode", o[0]);
                m.put("oilName", o[1]);
                m.put("pointBack", o[5]);
                m.put("isReceivedPoint", (Integer) o[5] > 0);
                m.put("priceYesterday", yesterday);
                m.put("priceToday", today);
                m.put("priceTomorrow", tomorrow);
                m.put("priceDifYesterday", Math.round((today - yesterday) * 100) / 100.0);
                m.put("priceDifTomorrow", Math.round((tomorrow - today) * 100) / 100.0);
                m.put("iconWeb3", backend.baseUrl() + "img/oil/" + o[0] + ".png");
                m.put("iconWeb4", backend.baseUrl() + "img/oil/" + o[0] + "-small.png");
                all.add(m);
                if ((Integer) o[5] > 0) received.add(m);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("oilPriceId", LocalDate.now().toString());
            data.put("banner", banner("OB1", "WEBVIEW"));
            data.put("bannerPoint", banner("OB2", "INTERNAL"));
            data.put("dateTimeNow", java.time.LocalDateTime.now().withNano(0).toString());
            // An announced change shows today and tomorrow; a change that took effect today alone
            // shows yesterday and today.
            data.put("screenType", !announced && changedToday ? "UpcomingDay" : "PresentDay");
            data.put("alert", Map.of("message", announced ? "Prices change tomorrow at 05:00" : ""));
            data.put("remark", Map.of("message", "Prices in Bangkok and its vicinity"));
            data.put("screenLabel", Map.of("label1", "Date", "label2", "Today", "label3", "Tomorrow",
                    "label4", "Change", "subtitleBahtLiter", "Baht/litre", "subtitleOilType", "Fuel"));
            data.put("userOilList", received);
            data.put("oilList", all);
            return AppBackend.Reply.ok(data);
        });
    }

    /**
     * Home menu entries: {id, name, link, priority}, all sent as the page's menus (the app keeps the
     * member's seven favourites among them on the device); "see more" names the all-services sheet.
     */
    public final List<String[]> homeMenus = new ArrayList<>(Arrays.asList(
            new String[] {"M1", "Stations", "galrifen://app/station-map", "1"},
            new String[] {"M2", "Oil price", "galrifen://app/oil-price", "2"},
            new String[] {"M3", "Promotions", "galrifen://app/promotion", "3"},
            new String[] {"M4", "My coupons", "galrifen://app/member-reward/my-coupon", "4"},
            new String[] {"M5", "News", "galrifen://app/news", "5"},
            new String[] {"M6", "Challenges", "galrifen://app/challenge-list", "6"},
            new String[] {"M7", "My Tree", "galrifen://app/my-tree", "7"},
            new String[] {"M8", "Notifications", "galrifen://app/notification", "8"}));

    /** The home's main-benefit banners: {message, file path under this backend, action type, link}. */
    public final List<String[]> mainBenefitBanners = new ArrayList<>(java.util.Collections.singletonList(
            new String[] {"Points at every fill", "img/home/benefit/1.png", "WEBVIEW", "https://example.com/benefits"}));

    /**
     * The home page (HomeResponseModel): the member the token names gets their profile, greeting
     * and points; a guest gets the register invitation and the guest wallet. The offer banner is
     * the first highlighted promotion running today; the home oil price card is the first oil.
     */
    private void registerHome() {
        backend.route("GET", "cms/v2/users/home", call -> {
            AppBackend.Member member = call.member();
            String wallet = member == null ? RewardEndpoints.GUEST : member.phoneNumber;
            Map<String, Object> data = new LinkedHashMap<>();
            Map<String, Object> points = new LinkedHashMap<>();
            points.put("currentPoint", String.format(java.util.Locale.US, "%,.2f", backend.rewards.balance(wallet)));
            if (member != null) {
                Map<String, Object> profile = new LinkedHashMap<>(member.profile);
                profile.put("phoneNumber", member.phoneNumber);
                profile.put("dob", member.dob);
                data.put("profile", profile);
                Object name = member.profile.get("firstNameEN");
                data.put("greetingMessage", Map.of("title", "Hello" + (name == null ? "" : ", " + name),
                        "message", "Welcome back"));
            } else {
                data.put("greetingMessage", Map.of("title", "Hello", "message", "Sign in to collect points"));
                data.put("registerMemberForGuest", Map.of("title", "Become a member",
                        "description", "Collect points at every fill", "imageUrl", backend.baseUrl() + "img/home/register.png"));
            }
            data.put("greenMilesPoint", points);
            for (Promotion p : current()) {
                if (p.highlight) {
                    data.put("offerBanner", Map.of("message", p.title, "imageUrl", backend.baseUrl() + "img/promotion/" + p.id + "/banner.png",
                            "actionType", "PROMOTION_DETAIL", "link", p.id, "linkText", "See more"));
                    break;
                }
            }
            List<Object> menus = new ArrayList<>();
            for (String[] m : homeMenus) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", m[0]);
                item.put("slug", m[1].toLowerCase(java.util.Locale.US).replace(' ', '-'));
                item.put("name", m[1]);
                item.put("iconUrl", backend.baseUrl() + "img/home/menu/" + m[0] + ".png");
                item.put("actionType", "INTERNAL");
                item.put("link", m[2]);
                item.put("priority", m[3]);
                menus.add(item);
            }
            Map<String, Object> seeMore = Map.of("id", "ALL", "slug", "all-services", "name", "All services");
            Map<String, Object> homeMenu = new LinkedHashMap<>();
            homeMenu.put("menus", menus);
            homeMenu.put("seeMore", seeMore);
            data.put("homeMenu", homeMenu);
            return AppBackend.Reply.ok(data);
        });
        backend.route("GET", "cms/v1/cms/banners/main-benefit-homepage", call -> {
            List<Object> out = new ArrayList<>();
            for (String[] b : mainBenefitBanners) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("message", b[0]);
                m.put("fileUrl", backend.baseUrl() + b[1]);
                m.put("actionType", b[2]);
                m.put("link", b[3]);
                out.add(m);
            }
            return AppBackend.Reply.ok(out);
        });
        backend.route("GET", "cms/v1/users/home/oil-price", call -> {
            Object[] o = oils.get(0);
            double today = (Double) o[3], tomorrow = (Double) o[4];
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("oilCode", o[0]);
            m.put("oilName", o[1]);
            m.put("priceYesterday", String.format(java.util.Locale.US, "%.2f", (Double) o[2]));
            m.put("priceToday", String.format(java.util.Locale.US, "%.2f", today));
            m.put("priceTomorrow", String.format(java.util.Locale.US, "%.2f", tomorrow));
            m.put("icon", backend.baseUrl() + "img/oil/" + o[0] + ".png");
            m.put("placeholderUrl", backend.baseUrl() + "img/oil/" + o[0] + "-small.png");
            m.put("isSamePrice", today == tomorrow);
            m.put("screenLabel", Map.of("labelTodayHome", "Today", "labelTomorrowHome", "Tomorrow"));
            return AppBackend.Reply.ok(m);
        });
    }

    private Map<String, Object> banner(String id, String actionType) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", id);
        m.put("image", backend.baseUrl() + "img/oil/banner-" + id + ".png");
        m.put("action", "https://example.invalid/oil/" + id);
        m.put("actionType", actionType);
        return m;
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
