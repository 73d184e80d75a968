// Part of the app's backend stand-in (stubs.backend.app): a small REST server on 127.0.0.1 with real state.
package stubs.backend.app;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Part of the app backend stand-in: the station service (route prefix location/) of the station
 * map part: stations with their filter flags, search by keyword/flags/area/radius, the stations in
 * a rectangle (trip planner), a straight-line route, provinces, store brands and each member's
 * favourite stations (kept per member; calls without a signed-in member share one list).
 */
@SuppressWarnings("unchecked")
public final class StationEndpoints {
    /** One station of the data set. */
    public static final class Station {
        final String id;
        final String name;
        final String address;
        final String provinceId;
        final String districtId;
        final double lat;
        final double lon;
        final boolean standAloneInthanin;
        final List<String> flags;

        Station(String id, String name, String address, String provinceId, String districtId,
                double lat, double lon, boolean standAloneInthanin, String... flags) {
            this.id = id;
            this.name = name;
            this.address = address;
            this.provinceId = provinceId;
            this.districtId = districtId;
            this.lat = lat;
            this.lon = lon;
            this.standAloneInthanin = standAloneInthanin;
            this.flags = Arrays.asList(flags);
        }
    }

    private final AppBackend backend;
    public final List<Station> stations = new ArrayList<>();
    /** Favourite station ids by member phone number ("" = no signed-in member). */
    public final Map<String, Set<String>> favorites = new LinkedHashMap<>();
    /** Provinces {id, name} and districts {province id, id, name}. */
    public final List<String[]> provinces = Arrays.asList(new String[] {"10", "Bangkok"}, new String[] {"50", "Chiang Mai"});
    public final List<String[]> districts = Arrays.asList(new String[] {"10", "1014", "Phaya Thai"},
            new String[] {"10", "1017", "Huai Khwang"}, new String[] {"10", "1030", "Chatuchak"},
            new String[] {"50", "5001", "Mueang Chiang Mai"});

    /** Station promotions {station id, title, promotion id}, served a page of PROMOTION_PAGE at a time. */
    public final List<String[]> promotions = new ArrayList<>(Arrays.asList(new String[] {"S001", "Free coffee with 30 L", "P1"},
            new String[] {"S001", "Double points on EV charging", "P2"}, new String[] {"S001", "Car wash 20% off", "P3"}));
    static final int PROMOTION_PAGE = 2;

    /** Store business groups {id, name, flag} and each store's group (store id -> group id). */
    public final List<String[]> businessGroups = Arrays.asList(new String[] {"1", "Food and drinks", "FOOD"}, new String[] {"2", "Car care", "CARCARE"});
    public final Map<String, String> storeGroup = new LinkedHashMap<>(Map.of("CAFE", "1", "CARWASH", "2"));

    StationEndpoints(AppBackend backend) {
        this.backend = backend;
        stations.add(new Station("S001", "Vibhavadi Station", "99 Vibhavadi Rangsit Rd, Chatuchak", "10", "1030", 13.8200, 100.5600, false, "OIL", "G95", "B7", "CAFE", "EV"));
        stations.add(new Station("S002", "Rama 9 Station", "1 Rama 9 Rd, Huai Khwang", "10", "1017", 13.7570, 100.5650, false, "OIL", "G91", "B7", "CARWASH"));
        stations.add(new Station("S003", "Inthanin Ari", "12 Phahonyothin Soi 7, Phaya Thai", "10", "1014", 13.7800, 100.5440, true, "CAFE"));
        stations.add(new Station("S004", "Chiang Mai Station", "3 Superhighway Rd, Mueang", "50", "5001", 18.8000, 98.9800, false, "OIL", "G95", "EV"));
    }

    void register() {
        backend.route("GET", "location/v1/stations/{id}", call -> station(call));
        backend.route("GET", "location/v1/stations/{id}/info", call -> station(call));
        backend.route("GET", "location/v1/stations", call -> {
            String keyword = lower(call.query.get("keyword"));
            Set<String> wanted = split(call.query.get("filters"));
            String province = call.query.get("provinceId");
            String district = call.query.get("districtId");
            double lat = doubleOr(call.query.get("lat"), Double.NaN);
            double lng = doubleOr(call.query.get("lng"), Double.NaN);
            Set<String> storeIds = split(call.query.get("storeIds"));
            String radius = call.query.get("radius");
            double radiusKm = radius == null ? Double.NaN : Double.parseDouble(radius.replace("km", "").trim());
            List<Object> out = new ArrayList<>();
            for (Station s : stations) {
                if (keyword != null && !lower(s.name).contains(keyword) && !lower(s.address).contains(keyword)) continue;
                if (!hasAll(s, wanted)) continue;
                if (!storeIds.isEmpty() && s.flags.stream().noneMatch(storeIds::contains)) continue;
                if (province != null && !province.equals(s.provinceId)) continue;
                if (district != null && !district.equals(s.districtId)) continue;
                double km = Double.isNaN(lat) ? Double.NaN : km(lat, lng, s.lat, s.lon);
                if (!Double.isNaN(radiusKm) && !Double.isNaN(km) && km > radiusKm) continue;
                out.add(json(s, call, km));
            }
            return AppBackend.Reply.ok(out);
        });
        backend.route("POST", "location/v1/stations/trip-planner", call -> {
            JsonObject box = call.json().getAsJsonObject("boundingBox");
            JsonObject tl = box.getAsJsonObject("topLeft");
            JsonObject br = box.getAsJsonObject("bottomRight");
            double top = tl.get("lat").getAsDouble(), left = tl.get("lon").getAsDouble();
            double bottom = br.get("lat").getAsDouble(), right = br.get("lon").getAsDouble();
            double fromLat = call.json().get("currentLat").getAsDouble();
            double fromLon = call.json().get("currentLng").getAsDouble();
            List<Object> out = new ArrayList<>();
            for (Station s : stations) {
                if (s.lat <= top && s.lat >= bottom && s.lon >= left && s.lon <= right) {
                    out.add(json(s, call, km(fromLat, fromLon, s.lat, s.lon)));
                }
            }
            return AppBackend.Reply.ok(out);
        });
        backend.route("POST", "location/v1/route", call -> {
            JsonObject start = call.json().getAsJsonObject("start");
            JsonObject end = call.json().getAsJsonObject("end");
            double aLat = start.get("lat").getAsDouble(), aLon = start.get("lon").getAsDouble();
            double bLat = end.get("lat").getAsDouble(), bLon = end.get("lon").getAsDouble();
            double metres = km(aLat, aLon, bLat, bLon) * 1000;
            Map<String, Object> route = new LinkedHashMap<>();
            route.put("geoPoints", Arrays.asList(point(aLat, aLon), point((aLat + bLat) / 2, (aLon + bLon) / 2), point(bLat, bLon)));
            Map<String, Object> bound = new LinkedHashMap<>();
            bound.put("topLeft", point(Math.max(aLat, bLat), Math.min(aLon, bLon)));
            bound.put("bottomRight", point(Math.min(aLat, bLat), Math.max(aLon, bLon)));
            route.put("bound", bound);
            JsonObject body = call.json();
            route.put("radius", body.has("maximumDistance") ? body.get("maximumDistance").getAsString() : "1.7km");
            route.put("duration", (int) Math.round(metres / (60_000.0 / 3600)));
            route.put("totalDistance", metres);
            return AppBackend.Reply.ok(route);
        });
        backend.route("GET", "location/v1/stations/{id}/promotions", call -> {
            if (find(call.pathParams.get("id")) == null) return AppBackend.Reply.error(404, "STATION_NOT_FOUND", "No station " + call.pathParams.get("id"));
            List<Object> all = new ArrayList<>();
            for (String[] p : promotions) {
                if (!p[0].equals(call.pathParams.get("id"))) continue;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("title", p[1]);
                m.put("imageUrl", backend.baseUrl() + "img/promotion/" + p[2] + ".png");
                m.put("actionType", "DEEPLINK");
                m.put("action", "galrifen://app/promotion/" + p[2]);
                all.add(m);
            }
            int page = (int) doubleOr(call.query.get("page"), 1);
            int from = Math.min((page - 1) * PROMOTION_PAGE, all.size()), to = Math.min(from + PROMOTION_PAGE, all.size());
            AppBackend.Reply reply = AppBackend.Reply.ok(all.subList(from, to));
            Map<String, Object> meta = new LinkedHashMap<>();
            meta.put("nextPage", to < all.size() ? page + 1 : null);
            ((Map<String, Object>) reply.body).put("meta", meta);
            return reply;
        });
        backend.route("GET", "location/v1/provinces", call -> {
            List<Object> out = new ArrayList<>();
            for (String[] p : provinces) out.add(named(p[0], p[1]));
            return AppBackend.Reply.ok(out);
        });
        backend.route("GET", "location/v1/provinces/{id}/districts", call -> {
            String province = call.pathParams.get("id");
            List<Object> out = new ArrayList<>();
            for (String[] d : districts) if (d[0].equals(province)) out.add(named(d[1], d[2]));
            if (out.isEmpty()) return AppBackend.Reply.error(404, "PROVINCE_NOT_FOUND", "No province " + province);
            return AppBackend.Reply.ok(out);
        });
        backend.route("GET", "location/v1/stores/nearby", call -> {
            // The stores of every station, nearest first, a page of pageSize at a time.
            double lat = doubleOr(call.query.get("lat"), 13.7563), lng = doubleOr(call.query.get("lng"), 100.5018);
            int page = (int) doubleOr(call.query.get("page"), 1), size = (int) doubleOr(call.query.get("pageSize"), 16);
            List<Station> near = new ArrayList<>(stations);
            near.sort((a, b) -> Double.compare(km(lat, lng, a.lat, a.lon), km(lat, lng, b.lat, b.lon)));
            List<Object> all = new ArrayList<>();
            for (Station s : near) {
                for (String f : s.flags) {
                    if (!storeGroup.containsKey(f)) continue;
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("sor", "SOR-" + s.id);
                    m.put("storeName", (f.equals("CAFE") ? "Cafe" : "Car wash") + " " + s.name);
                    m.put("picture", backend.baseUrl() + "img/store/" + f.toLowerCase(Locale.ROOT) + ".png");
                    m.put("distanceKm", String.format(Locale.ROOT, "%.1f", km(lat, lng, s.lat, s.lon)));
                    all.add(m);
                }
            }
            int from = Math.min((page - 1) * size, all.size()), to = Math.min(from + size, all.size());
            AppBackend.Reply reply = AppBackend.Reply.ok(all.subList(from, to));
            Map<String, Object> meta = new LinkedHashMap<>();
            meta.put("nextPage", to < all.size() ? page + 1 : null);
            ((Map<String, Object>) reply.body).put("meta", meta);
            return reply;
        });
        backend.route("GET", "location/v1/stores", call -> {
            List<Object> out = new ArrayList<>();
            Map<String, Object> cafe = named("CAFE", "Cafe");
            cafe.put("businessGroupId", storeGroup.get("CAFE"));
            cafe.put("categoryId", "RESTAURANTS_AND_DRINKS");
            cafe.put("mapIcon", backend.baseUrl() + "img/store/cafe.png");
            out.add(cafe);
            Map<String, Object> wash = named("CARWASH", "Car wash");
            wash.put("businessGroupId", storeGroup.get("CARWASH"));
            wash.put("categoryId", "CAR_CARE");
            wash.put("mapIcon", backend.baseUrl() + "img/store/carwash.png");
            out.add(wash);
            return AppBackend.Reply.ok(out);
        });
        backend.route("GET", "location/v1/filters", call -> {
            String img = backend.baseUrl() + "img/filter/";
            Map<String, Object> spec = new LinkedHashMap<>();
            List<Object> oils = new ArrayList<>();
            for (String[] o : new String[][] {{"G95", "Gasohol 95"}, {"G91", "Gasohol 91"}, {"B7", "Diesel B7"}}) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("oilCode", o[0]);
                m.put("oilNameEN", o[1]);
                m.put("iconWeb5", img + o[0] + ".png");
                m.put("flag", o[0]);
                oils.add(m);
            }
            spec.put("oils", flagged("OIL", oils));
            Map<String, Object> ev = new LinkedHashMap<>();
            ev.put("serviceId", 1);
            ev.put("serviceNameEN", "EV charger");
            ev.put("icon", img + "EV.png");
            ev.put("flag", "EV");
            spec.put("evChargers", flagged("EVS", Arrays.asList(ev)));
            spec.put("inthanin", flagged("CAFE", null));
            spec.put("carcare", flagged("CARWASH", null));
            List<Object> quick = new ArrayList<>();
            for (String[] q : new String[][] {{"Q1", "EV charger", "EV"}, {"Q2", "Cafe", "CAFE"}}) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", q[0]);
                m.put("nameEN", q[1]);
                m.put("nameTH", q[1]);
                m.put("iconUrl", img + q[2] + ".png");
                m.put("flag", q[2]);
                quick.add(m);
            }
            spec.put("quickFilters", flagged(null, quick));
            List<Object> groups = new ArrayList<>();
            List<Object> orders = new ArrayList<>();
            for (String[] g : businessGroups) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("businessGroupId", Integer.parseInt(g[0]));
                m.put("businessGroupNameTH", g[1]);
                m.put("businessGroupNameEN", g[1]);
                m.put("flag", g[2]);
                groups.add(m);
                Map<String, Object> order = new LinkedHashMap<>();
                order.put("businessGroupId", g[0]);
                order.put("businessGroupAllWordingTH", "All " + g[1].toLowerCase(Locale.ROOT));
                order.put("businessGroupAllWordingEN", "All " + g[1].toLowerCase(Locale.ROOT));
                orders.add(order);
            }
            spec.put("businessGroups", flagged(null, groups));
            spec.put("storeFilters", orders);
            return AppBackend.Reply.ok(spec);
        });
        backend.route("GET", "location/v1/favorites", call -> {
            List<Object> out = new ArrayList<>();
            for (String id : favoritesOf(call)) out.add(json(find(id), call, Double.NaN));
            return AppBackend.Reply.ok(out);
        });
        backend.route("POST", "location/v1/favorites", call -> {
            String id = call.field("locationId");
            if (id == null || find(id) == null) return AppBackend.Reply.error(404, "STATION_NOT_FOUND", "No station " + id);
            favoritesOf(call).add(id);
            return AppBackend.Reply.ok(null);
        });
        backend.route("DELETE", "location/v1/favorites/{id}", call -> {
            if (!favoritesOf(call).remove(call.pathParams.get("id"))) {
                return AppBackend.Reply.error(404, "FAVORITE_NOT_FOUND", "Not a favourite: " + call.pathParams.get("id"));
            }
            return AppBackend.Reply.ok(null);
        });
    }

    private AppBackend.Reply station(AppBackend.Call call) {
        Station s = find(call.pathParams.get("id"));
        if (s == null) return AppBackend.Reply.error(404, "STATION_NOT_FOUND", "No station " + call.pathParams.get("id"));
        double lat = doubleOr(call.query.get("lat"), Double.NaN);
        double lng = doubleOr(call.query.get("lng"), Double.NaN);
        return AppBackend.Reply.ok(json(s, call, Double.isNaN(lat) || Double.isNaN(lng) ? Double.NaN : km(lat, lng, s.lat, s.lon)));
    }

    /** A station has a wanted flag when it carries it, or, for a business group's flag, one of the group's stores. */
    private boolean hasAll(Station s, Set<String> wanted) {
        for (String flag : wanted) {
            if (s.flags.contains(flag)) continue;
            String group = null;
            for (String[] g : businessGroups) if (g[2].equals(flag)) group = g[0];
            boolean found = false;
            for (String f : s.flags) found |= group != null && group.equals(storeGroup.get(f));
            if (!found) return false;
        }
        return true;
    }

    private Station find(String id) {
        for (Station s : stations) if (s.id.equals(id)) return s;
        return null;
    }

    private synchronized Set<String> favoritesOf(AppBackend.Call call) {
        AppBackend.Member m = call.member();
        return favorites.computeIfAbsent(m == null ? "" : m.phoneNumber, k -> new LinkedHashSet<>());
    }

    private Map<String, Object> json(Station s, AppBackend.Call call, double km) {
        String base = backend.baseUrl();
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", s.id);
        m.put("locationSor", "SOR-" + s.id);
        m.put("locationName", s.name);
        m.put("address", s.address);
        m.put("point", stringPoint(s.lat, s.lon));
        m.put("mapIcon", base + "img/station/" + (s.standAloneInthanin ? "inthanin" : "station") + ".png");
        m.put("pictureImages", base + "img/station/" + s.id + ".png");
        if (!Double.isNaN(km)) m.put("currentDistanceKm", String.format(Locale.ROOT, "%.1f", km));
        List<Object> oils = new ArrayList<>();
        List<Object> services = new ArrayList<>();
        List<Object> stores = new ArrayList<>();
        for (String f : s.flags) {
            Map<String, Object> item = new LinkedHashMap<>();
            if (f.startsWith("G") || f.startsWith("B")) {
                item.put("oilType", f.startsWith("G") ? "Gasohol" : "Diesel");
                item.put("iconWeb5", base + "img/oil/" + f + ".png");
                oils.add(item);
            } else if (f.equals("CAFE") || f.equals("CARWASH")) {
                item.put("storeId", f);
                item.put("mapIcon", base + "img/store/" + f.toLowerCase(Locale.ROOT) + ".png");
                stores.add(item);
            } else if (!f.equals("OIL")) {
                item.put("mapIcon", base + "img/service/" + f + ".png");
                services.add(item);
            }
        }
        m.put("oils", oils);
        m.put("services", services);
        m.put("stores", stores);
        Map<String, Object> opening = new LinkedHashMap<>();
        for (String day : new String[] {"monday", "tuesday", "wednesday", "thursday", "friday", "saturday", "sunday"}) {
            Map<String, Object> hours = new LinkedHashMap<>();
            hours.put("isOpen", true);
            hours.put("openingHours", s.standAloneInthanin ? "07:00" : "00:00");
            hours.put("closingHours", s.standAloneInthanin ? "19:00" : "24:00");
            opening.put(day, hours);
        }
        m.put("opening", opening);
        m.put("isStandAloneInthanin", s.standAloneInthanin);
        m.put("isFavorite", favoritesOf(call).contains(s.id));
        return m;
    }

    private static Map<String, Object> flagged(String flag, List<Object> items) {
        Map<String, Object> m = new LinkedHashMap<>();
        if (flag != null) m.put("flag", flag);
        if (items != null) m.put("items", items);
        return m;
    }

    private static Map<String, Object> named(String id, String name) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", id);
        m.put("name", name);
        return m;
    }

    private static Map<String, Object> point(double lat, double lon) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("lat", lat);
        m.put("lon", lon);
        return m;
    }

    private static Map<String, Object> stringPoint(double lat, double lon) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("lat", String.valueOf(lat));
        m.put("lon", String.valueOf(lon));
        return m;
    }

    /** Great-circle distance in km. */
    static double km(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static String lower(String s) {
        return s == null || s.isEmpty() ? null : s.toLowerCase(Locale.ROOT);
    }

    private static Set<String> split(String s) {
        Set<String> out = new LinkedHashSet<>();
        if (s != null) for (String p : s.split(",")) if (!p.trim().isEmpty()) out.add(p.trim());
        return out;
    }

    private static double doubleOr(String s, double fallback) {
        return s == null ? fallback : Double.parseDouble(s);
    }
}
