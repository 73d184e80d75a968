// Stand-in for the legacy app's backend (member CRM, station/oil services, content and campaign
// feeds): the state it keeps and the answers it computes. Seeded with a small plain data set.
package stubs.backend.legacy;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

/**
 * Keeps every member, session, device, lookup table, station, price list, feed and campaign in
 * plain in-memory collections that the constructor seeds with fixed data, with dates set relative
 * to the current clock. find, login, device and resetPassword read and change those collections
 * directly, and points, CO2 totals and tier are recomputed from a member's transactions on each
 * call. IMG is read while the constructor builds image links, so it must be set before a
 * LegacyState is created, or every seeded link starts with "null".
 */
class LegacyState {
    static final String DAY = "MM/dd/yyyy", TIME = "MM/dd/yyyy HH:mm:ss", STAMP = "yyyy-MM-dd HH:mm:ss";
    /** Kilograms of CO2 saved per litre bought (the member's tree grows from their sum). */
    static final double CO2_PER_LITRE = 0.14;
    /** Images live on the stand-in itself (LegacyBackend.start sets its base), which answers each with a placeholder. */
    static String IMG;

    static class Member {
        String memId, card, idCard, mobile, password, prefix, fNameTh, lNameTh, fNameEn, lNameEn, email, birthday, joined;
        String picture; // path of the uploaded picture, or null
        final List<Map<String, Object>> transactions = new ArrayList<>();
        final List<Map<String, Object>> notifications = new ArrayList<>();
        /** Loyalty-hub pushes (ObjectType, CreateTime, Object) and the campaigns already redeemed. */
        final List<Map<String, Object>> hubNotifications = new ArrayList<>();
        final List<Integer> redeemed = new ArrayList<>();

        int points() {
            int sum = 0;
            for (Map<String, Object> t : transactions) sum += (Integer) t.get("AwardPoints") - (Integer) t.get("RedeemPoints");
            return sum;
        }

        String co2Total() {
            double sum = 0;
            for (Map<String, Object> t : transactions) sum += (Integer) t.get("Quantity") * CO2_PER_LITRE;
            return String.format(Locale.US, "%.2f", sum);
        }

        String tier() {
            return points() >= 1000 ? "Gold" : "Silver";
        }
    }

    /** A phone registered for pushes: its push token, its member (if signed in) and its tags. */
    static class Device {
        String pushToken;
        Member member;
        final List<String> tags = new ArrayList<>();
    }

    final List<Member> members = new ArrayList<>();
    /** Devices by the session token the loyalty hub gave them. */
    final Map<String, Device> devices = new HashMap<>();
    /** Push tokens and user ids registered with the push service. */
    final List<String> pushDevices = new ArrayList<>(), pushUsers = new ArrayList<>();
    final Map<String, Member> tokens = new HashMap<>();
    final Map<String, byte[]> pictures = new HashMap<>();
    /** Text messages "sent" to members' mobiles (mobile -> last message), e.g. a reset password. */
    final Map<String, String> sms = new HashMap<>();
    /** Dropdown and lookup tables, by the SOAP method that lists them. */
    final Map<String, List<Map<String, Object>>> tables = new HashMap<>();
    final List<Map<String, Object>> stations = new ArrayList<>();
    /** Notifications for every user (the CRM notification list), newest last. */
    final List<Map<String, Object>> broadcasts = new ArrayList<>();
    final Map<String, Object> oilPrices = new LinkedHashMap<>();
    /** Content feeds by file name (".../prnews.json" -> "prnews"). */
    final Map<String, List<Map<String, Object>>> content = new HashMap<>();
    final List<Map<String, Object>> campaigns = new ArrayList<>();
    final List<Map<String, Object>> categories = new ArrayList<>();
    /** The home's CMS popup campaigns, each shown from date_start to date_end to its audience (all, guests or members). */
    final List<Map<String, Object>> cmsPopups = new ArrayList<>();

    static Map<String, Object> row(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static String format(String pattern, long time) {
        return new SimpleDateFormat(pattern, Locale.US).format(new Date(time));
    }

    /** The Thai day as dd/MM/yyyy with the Buddhist-era year (Gregorian + 543), as the oil price page reads it. */
    static String buddhistDay(long time) {
        SimpleDateFormat f = new SimpleDateFormat("dd/MM/", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("Asia/Bangkok"));
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("Asia/Bangkok"), Locale.US);
        c.setTimeInMillis(time);
        return f.format(new Date(time)) + (c.get(Calendar.YEAR) + 543);
    }

    LegacyState() {
        long now = System.currentTimeMillis(), day = 86_400_000L;
        tables.put("GetProvinceJSON", Arrays.asList(row("ProvinceID", 1, "ProvinceCode", "10", "ProvinceName", "Bangkok"),
                row("ProvinceID", 2, "ProvinceCode", "50", "ProvinceName", "Chiang Mai")));
        // an amphur's ProvinceID is its province's code, which the amphur look-ups send (forProvinceId(mCode))
        tables.put("GetAmphurJSON", Arrays.asList(row("AmphurID", 11, "AmphurCode", "1001", "AmphurName", "Phra Nakhon", "ProvinceID", "10"),
                row("AmphurID", 12, "AmphurCode", "1033", "AmphurName", "Khlong Toei", "ProvinceID", "10"),
                row("AmphurID", 21, "AmphurCode", "5001", "AmphurName", "Mueang Chiang Mai", "ProvinceID", "50")));
        tables.put("GetDistinctJSON", Arrays.asList(row("DistrictID", 111, "DistrictName", "Wat Bowon", "DistrictCode", "100101", "AmphurID", 11),
                row("DistrictID", 121, "DistrictName", "Khlong Tan", "DistrictCode", "103301", "AmphurID", 12),
                row("DistrictID", 211, "DistrictName", "Si Phum", "DistrictCode", "500101", "AmphurID", 21)));
        tables.put("GetPrefixJSON", Arrays.asList(row("PrefixID", 1, "PrefixName", "Mr."), row("PrefixID", 2, "PrefixName", "Mrs."), row("PrefixID", 3, "PrefixName", "Ms.")));
        tables.put("GetOilJSON", Arrays.asList(row("OilID", 1, "OilCode", "G95", "OilName", "Gasohol 95", "Icon", IMG + "g95.png"),
                row("OilID", 2, "OilCode", "DSL", "OilName", "Diesel", "Icon", IMG + "dsl.png")));
        tables.put("GetStationServiceJSON", Arrays.asList(row("StationServiceID", 1, "StationServiceCode", "CW", "StationServiceName", "Car wash"),
                row("StationServiceID", 2, "StationServiceCode", "AIR", "StationServiceName", "Air pump")));
        tables.put("GetStoresJSON", Arrays.asList(row("StoresID", 1, "StoresCode", "CAFE", "StoresName", "Cafe"),
                row("StoresID", 2, "StoresCode", "MART", "StoresName", "Mini mart")));
        tables.put("GetIdentifyCardTypeJSON", Arrays.asList(row("IdCardTypeID", 1, "IdCardTypeName", "National ID"), row("IdCardTypeID", 2, "IdCardTypeName", "Passport")));
        tables.put("GetMemCardTypeJSON", Arrays.asList(row("MemCardTypeID", 1, "MemCardTypeCode", "STD", "MemCardTypeNameEN", "Standard", "MemCardTypeNameTH", "Standard TH"),
                row("MemCardTypeID", 2, "MemCardTypeCode", "FLT", "MemCardTypeNameEN", "Fleet", "MemCardTypeNameTH", "Fleet TH")));
        tables.put("GetFoundationJSON", Arrays.asList(row("FoundationID", 1, "FoundationCode", "F01", "FoundationName", "Forest Fund"),
                row("FoundationID", 2, "FoundationCode", "F02", "FoundationName", "School Lunch Fund")));
        tables.put("GetStationPictureJSON", Arrays.asList(row("StationID", 1, "PictureName", "front", "ImagesPath", IMG + "station1_front.png"),
                row("StationID", 1, "PictureName", "shop", "ImagesPath", IMG + "station1_shop.png"),
                row("StationID", 2, "PictureName", "front", "ImagesPath", IMG + "station2_front.png")));

        stations.add(station(1, "S001", "Riverside Station", 1, 11, "Phra Nakhon", 13.7563, 100.5018, Arrays.asList("G95", "DSL"), Arrays.asList("CW"), Arrays.asList("CAFE")));
        stations.add(station(2, "S002", "Rama IV Station", 1, 12, "Khlong Toei", 13.7220, 100.5600, Arrays.asList("G95"), Arrays.asList("AIR"), Arrays.asList("MART")));
        stations.add(station(3, "S003", "Nimman Station", 2, 21, "Mueang Chiang Mai", 18.7961, 98.9680, Arrays.asList("DSL"), Arrays.asList("CW", "AIR"), Arrays.asList("CAFE", "MART")));

        oilPrices.put("Banner", IMG + "oil_banner.png");
        oilPrices.put("OilRemark", "Prices in baht per litre");
        oilPrices.put("OilPriceID", 1);
        oilPrices.put("ScreenType", 1);
        oilPrices.put("OilList", Arrays.asList(price("OilName", "Gasohol 95", 35.05, 35.45, 35.15), price("OilName", "Diesel", 31.94, 31.94, 32.44)));
        oilPrices.put("GasList", Arrays.asList(price("GasName", "LPG", 22.29, 22.29, 22.29)));
        updateOilDates(now);

        Member m = member("1", "7896613000634636", "1100100200301", "0812345678", "pass1234", "Mr.", "Somchai", "Jaidee");
        m.email = "somchai@example.org";
        m.birthday = format("1985-MM-14", now + 183 * day); // born six months away: no birthday popup over his home
        m.joined = format(DAY, now - 400 * day);
        m.transactions.add(transaction(m, now - 20 * day, "S001", "Gasohol 95", 40, 1400, 140, 0));
        m.transactions.add(transaction(m, now - 5 * day, "S002", "Diesel", 30, 960, 96, 0));
        m.transactions.add(transaction(m, now - 3_600_000L, "S001", "Gasohol 95", 30, 1050, 105, 0));
        m.notifications.add(row("id", "n1", "type", "transaction", "bzb_type", "", "subject", "You earned 96 points at Rama IV Station",
                "image", "", "url", "", "url_service", "", "transaction_id", "T2", "campaign_id", "", "content_id", ""));
        m.redeemed.add(100004);
        m.hubNotifications.add(row("ObjectType", "message", "CreateTime", (int) ((now - day) / 1000), "Object", row("message", "Welcome to the loyalty hub")));
        m.hubNotifications.add(row("ObjectType", "campaign", "CreateTime", (int) (now / 1000 - 60), "Object",
                row("ID", "100001", "Name", "Free coffee", "FullImageUrl", IMG + "campaign100001.png")));
        members.add(m);
        Member m2 = member("2", "7896613000999001", "3100500600702", "0898765432", "secret99", "Ms.", "Malee", "Suksan");
        m2.email = "malee@example.org";
        m2.birthday = format("1990-MM-02", now); // born in this month: the home greets her with the birthday popup
        m2.joined = format(DAY, now - 30 * day);
        members.add(m2);

        broadcasts.add(row("id", "b1", "type", "oil", "bzb_type", "", "subject", "Oil prices change tomorrow at 05:00", "image", "",
                "url", "", "url_service", "", "transaction_id", "", "campaign_id", "", "content_id", ""));
        broadcasts.add(row("id", "b2", "type", "news", "bzb_type", "", "subject", "Station opening in Chiang Mai", "image", IMG + "content1.png",
                "url", "", "url_service", "", "transaction_id", "", "campaign_id", "", "content_id", "1"));
        content.put("prnews", Arrays.asList(item("1", "Station opening in Chiang Mai", now - 3 * day, "pr_news_date"), item("2", "Greener fuel blend", now - 10 * day, "pr_news_date")));
        content.put("promotion", Arrays.asList(item("1", "Double points weekend", now - day, "sequence_number"), item("2", "Free car wash", now - 2 * day, "sequence_number")));
        content.put("media", Arrays.asList(item("1", "How we blend fuel", now - 7 * day, "media_date")));
        content.get("media").get(0).put("youtube", "blendFuel01"); // the video's YouTube id
        content.put("privilegecategory", Arrays.asList(item("1", "Dining", now, "sequence_number"), item("2", "Travel", now, "sequence_number")));
        content.put("privilege", Arrays.asList(item("1", "10% off at partner cafes", now, "category_id"), item("2", "Hotel discount", now, "category_id")));
        content.put("activity", Arrays.asList(item("1", "Tree planting day", now + 14 * day, "activity_date")));
        content.put("specialforyou", Arrays.asList(item("1", "Birthday bonus points", now, "sequence_number")));
        content.put("tips", Arrays.asList(row("id", "1", "img_url", IMG + "tip1.png", "sequence", 1, "link_url", "/tips/1"),
                row("id", "2", "img_url", IMG + "tip2.png", "sequence", 2, "link_url", "/tips/2")));
        content.put("birthday_promo", Arrays.asList(row("id", "1", "img_url", IMG + "hbd.png", "sequence", 1, "link_url", "/campaign/100003",
                "create_date", format(DAY, now - 7 * day))));
        content.get("privilege").get(1).put("category_id", "2");

        cmsPopups.add(cmsPopup("1", "Today's fuel prices", "all", now - day, now + 30 * day, 1, "galrifen_cms://oil_price"));
        cmsPopups.add(cmsPopup("2", "Become a member", "guests", now - day, now + 30 * day, 2, "galrifen_cms://member_register"));
        cmsPopups.add(cmsPopup("3", "Give your points", "members", now - day, now + 30 * day, 2, "galrifen_cms://donation"));
        cmsPopups.add(cmsPopup("4", "Songkran rally", "all", now - 60 * day, now - 30 * day, 3, "galrifen_cms://oil_price"));

        categories.add(row("id", 100, "name", "Privileges", "name_en", "Privileges", "name_th", "Privileges TH", "config", "campaign_bangchakprivilege", "menu", "menu_bangchakprivilege"));
        categories.add(row("id", 200, "name", "Partner deals", "name_en", "Partner deals", "name_th", "Partner deals TH", "config", "campaign_bzbs", "menu", "menu_bzbs"));
        // Six-digit IDs: the app puts "-large" after each copy of the ID in a campaign's image link
        // (AppUtils.replaceBzbImageUrl), so none may appear in the stand-in's 127.0.0.1:port.
        campaigns.add(campaign(100001, "Free coffee", 100, 300, now + 30 * day));
        campaigns.add(campaign(100002, "Car wash voucher", 100, 500, now + 60 * day));
        campaigns.add(campaign(100003, "Movie ticket", 200, 800, now + 15 * day));
        campaigns.add(campaign(100004, "Birthday gift", 300, 0, now + 30 * day)); // category 300: the birthday dashboard
    }

    private Member member(String memId, String card, String idCard, String mobile, String password, String prefix, String first, String last) {
        Member m = new Member();
        m.memId = memId;
        m.card = card;
        m.idCard = idCard;
        m.mobile = mobile;
        m.password = password;
        m.prefix = prefix;
        m.fNameEn = m.fNameTh = first;
        m.lNameEn = m.lNameTh = last;
        return m;
    }

    private Map<String, Object> transaction(Member m, long time, String stationCode, String product, int qty, int baht, int award, int redeem) {
        Map<String, Object> s = stationByCode(stationCode);
        return row("TransactionId", "T" + (m.transactions.size() + 1), "TransactionDtm", format(TIME, time), "time", time,
                "MemberCard", m.card, "MemberNumber", m.memId, "MerchantName", s.get("StationNameENG"), "MerchantNameTH", s.get("StationName"),
                "StationCode", stationCode, "ProductName", product, "Quantity", qty, "Amount", baht, "AwardPoints", award, "RedeemPoints", redeem,
                "Type", redeem > 0 ? "Redemption" : "Accrual", "Status", "Processed", "TransactionChannel", "POS",
                "CO2Reduce", String.format(Locale.US, "%.2f", qty * CO2_PER_LITRE));
    }

    private static Map<String, Object> station(int id, String code, String name, int provinceId, int amphurId, String amphur, double lat, double lng,
                                               List<String> oils, List<String> services, List<String> stores) {
        List<Map<String, Object>> oilList = new ArrayList<>(), serviceList = new ArrayList<>(), storeList = new ArrayList<>();
        for (String o : oils) oilList.add(row("OilCode", o, "OilName", o, "OilNameENG", o, "Icon", IMG + "" + o + ".png"));
        for (String s : services) serviceList.add(row("StationServiceCode", s, "StationServiceName", s, "StationServiceNameENG", s));
        for (String s : stores) storeList.add(row("StoresCode", s, "StoresName", s, "StoresNameENG", s, "Icon", IMG + "" + s + ".png"));
        return row("StationID", id, "StationCode", code, "StationName", name, "StationNameENG", name, "RegionID", provinceId, "ProvinceID", provinceId,
                "AmphurID", amphurId, "AmphurName", amphur, "StationLat", lat, "StationLong", lng, "BrandID", 2, "sor", code, "StationSOR", code,
                "AddressName", name + ", " + amphur, "Tel", "02-000-000" + id, "OilList", oilList, "StationServiceList", serviceList, "StoresList", storeList);
    }

    private static Map<String, Object> price(String nameKey, String name, double yesterday, double today, double tomorrow) {
        return row(nameKey, name, "PriceYesterday", yesterday, "PriceToday", today, "PriceTomorrow", tomorrow,
                "PriceDifYesterday", Math.round((today - yesterday) * 100) / 100.0, "PriceDifTomorrow", Math.round((tomorrow - today) * 100) / 100.0,
                "OilPriceOlden", yesterday, "OilPriceNow", today, "OilPriceNew", tomorrow, "OilPriceDif", Math.round((tomorrow - today) * 100) / 100.0,
                "Icon", IMG + "" + name.replace(' ', '_') + ".png");
    }

    void updateOilDates(long now) {
        oilPrices.put("OilDateNow", buddhistDay(now));
        oilPrices.put("OilPriceDate", format(DAY, now + 86_400_000L));
        oilPrices.put("OilPriceTime", "05:00");
        oilPrices.put("OilMessageDate", format(DAY, now));
        oilPrices.put("OilMessageTime", "17:00");
    }

    private static Map<String, Object> item(String id, String subject, long date, String extraKey) {
        return row("id", id, "subject_en", subject, "subject_th", subject, "detail_en", subject + ".", "detail_th", subject + ".",
                "date_en", format(DAY, date), "date_th", format(DAY, date), "image", IMG + "content" + id + ".png",
                "update_date", format(STAMP, date), "publish_date", format(STAMP, date),
                extraKey, extraKey.equals("activity_date") ? format("yyyy-MM-dd", date) : extraKey.endsWith("date") ? format(STAMP, date) : id);
    }

    /** A CMS popup campaign of one image page (CMSCampaignModel's fields, plus its audience). */
    private static Map<String, Object> cmsPopup(String id, String subject, String audience, long start, long end, int sequence, String link) {
        return row("id", id, "subject", subject, "pushnoti", "", "date_start", format(STAMP, start), "date_end", format(STAMP, end),
                "sequence", sequence, "audience", audience, "popup", List.of(row("subject", subject, "url", link, "detail", "", "image", IMG + "cms" + id + ".png",
                        "vdo", "", "vdo_type", "", "sequence", 1, "is_external_link", false, "is_vdo", false)));
    }

    private Map<String, Object> campaign(int id, String name, int categoryId, int points, long expire) {
        return row("ID", id, "Name", name, "Caption", name, "Detail", name + " for members.", "Condition", "One per member.",
                "CategoryId", categoryId, "CategoryID", categoryId, "CategoryName", categoryName(categoryId), "Type", 1, "PointPerUnit", points, "Qty", 100, "RedeemCount", 0,
                "FullImageUrl", IMG + "campaign" + id + ".png", "ExpireDate", expire / 1000, "StartDate", System.currentTimeMillis() / 1000,
                "CurrentDate", System.currentTimeMillis() / 1000, "AgencyName", "Partner " + id);
    }

    private String categoryName(int id) {
        for (Map<String, Object> c : categories) if (c.get("id").equals(id)) return (String) c.get("name");
        return "Birthday";
    }

    Map<String, Object> stationByCode(String code) {
        for (Map<String, Object> s : stations) if (code.equals(s.get("StationCode"))) return s;
        return null;
    }

    /** A member by card number, ID card number or mobile number; "Mobile" searches mobiles only. */
    Member find(String value, String type) {
        if (value == null) return null;
        for (Member m : members) {
            if ("Mobile".equalsIgnoreCase(type) ? value.equals(m.mobile)
                    : value.equals(m.card) || value.equals(m.idCard) || value.equals(m.memId) || (type == null && value.equals(m.mobile))) return m;
        }
        return null;
    }

    /** Checks the password and opens a session; null when the login or password is wrong. */
    String login(String login, String password) {
        Member m = find(login, null);
        if (m == null || password == null || !password.equals(m.password)) return null;
        String token = UUID.randomUUID().toString();
        tokens.put(token, m);
        return token;
    }

    /** Registers (or, for a known token, refreshes) a device; user_id is "memberId|..." when signed in. */
    String device(String token, String pushToken, String userId) {
        Device d = token == null ? null : devices.get(token);
        if (d == null) {
            d = new Device();
            token = UUID.randomUUID().toString();
            devices.put(token, d);
        }
        if (pushToken != null) d.pushToken = pushToken;
        if (userId != null) d.member = find(userId.split("\\|")[0], null);
        return token;
    }

    /** Sets a new password when the ID card and mobile belong to one member; the new password, or null. */
    String resetPassword(String idCard, String mobile) {
        Member m = find(idCard, null);
        if (m == null || !m.mobile.equals(mobile)) return null;
        m.password = String.format(Locale.US, "%06d", (int) (Math.random() * 1_000_000));
        sms.put(mobile, "Your new password is " + m.password);
        return m.password;
    }
}
