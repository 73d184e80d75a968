// Part of the app's backend stand-in (stubs.backend.app): a small REST server on 127.0.0.1 with real state.
package stubs.backend.app;

import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the app backend stand-in: points, the reward catalogue and each member's coupons
 * (prefix "point-redemption/", the reward menu under "cms/" and a reward code's coupon under
 * "challenge/"). A member is the one the bearer token names, else the one guest wallet. Redeeming
 * a campaign takes its points from the wallet and gives the member a coupon; a coupon is
 * "available" until used or past its expiry date. A campaign marked otpRequired first answers an
 * OTP reference (redeemOtpFor gives the code sent), and verify-otp redeems it; a premium product is
 * redeemed to the delivery address in the request (kept in deliveries).
 */
public final class RewardEndpoints {
    static final String GUEST = "guest";

    /** A reward the member can redeem with points. */
    public static final class Campaign {
        public final String id;
        public final String name;
        public final String campaignType;
        public final double pointPerUnit;
        public final String expireDate;
        /** Redeeming asks for an OTP first (the coupon is given once the code is checked). */
        public boolean otpRequired;
        /** The campaign's redeem type (8: redeemed on its web page, in the app's web view). */
        public int type;
        /** A bonus the member claims (such as the birthday bonus): claiming gives its points instead of taking them. */
        public boolean requiredRedeem;
        /** The seconds its coupon lasts once redeemed (null: no expiry). */
        public Long expiredIn;

        Campaign(String id, String name, String campaignType, double pointPerUnit, String expireDate) {
            this.id = id;
            this.name = name;
            this.campaignType = campaignType;
            this.pointPerUnit = pointPerUnit;
            this.expireDate = expireDate;
        }
    }

    /** A coupon a member got by redeeming a campaign. */
    static final class Coupon {
        final String id;
        final String redeemKey;
        final Campaign campaign;
        final String startDate;
        Instant usedAt;

        Coupon(String id, String redeemKey, Campaign campaign, String startDate) {
            this.id = id;
            this.redeemKey = redeemKey;
            this.campaign = campaign;
            this.startDate = startDate;
        }

        boolean expired() {
            return usedAt == null && Instant.parse(campaign.expireDate).isBefore(Instant.now());
        }

        String status() {
            return usedAt != null ? "used" : expired() ? "expired" : "available";
        }
    }

    private final AppBackend backend;
    private final Map<String, Campaign> campaigns = new LinkedHashMap<>();
    private final Map<String, Double> points = new LinkedHashMap<>();
    private final Map<String, List<Coupon>> coupons = new LinkedHashMap<>();
    private final List<Map<String, Object>> categories = new ArrayList<>();
    private final Map<String, Map<String, Object>> transactions = new LinkedHashMap<>();
    private final Map<String, String> payTokens = new LinkedHashMap<>();
    private final Map<String, java.util.Set<String>> favorites = new LinkedHashMap<>();
    private int nextCoupon = 1;
    /** Redeem OTPs sent and not yet checked: refCode -> {member, campaignId, otp, wrong tries}. */
    private final Map<String, String[]> redeemOtps = new LinkedHashMap<>();
    private int nextOtp = 1;
    /** Premium products sent out: each delivery's campaignId, member, names, address, zipcode, contact number. */
    public final List<Map<String, Object>> deliveries = new ArrayList<>();
    /** The donation projects (name, action: the donation page, thumbnailUrl), 10 a page, and the "see all" page. */
    private final List<Map<String, Object>> donations = new ArrayList<>();
    public String donationSeeMoreUrl;

    /** Publishes a donation project whose page is at {@code action}. */
    public synchronized void addDonation(String name, String action) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("name", name);
        d.put("action", action);
        d.put("thumbnailUrl", "");
        donations.add(d);
    }

    RewardEndpoints(AppBackend backend) {
        this.backend = backend;
    }

    /** Puts a campaign in the catalogue; expireDate is an ISO instant. */
    public synchronized Campaign addCampaign(String id, String name, String campaignType, double pointPerUnit, String expireDate) {
        Campaign c = new Campaign(id, name, campaignType, pointPerUnit, expireDate);
        campaigns.put(id, c);
        return c;
    }

    /** Adds a reward menu entry (the CMS's reward categories). */
    public synchronized void addCategory(String id, String name, String action, String actionType) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", id);
        m.put("categoryName", name);
        m.put("iconUrl", "");
        m.put("action", action);
        m.put("actionType", actionType);
        categories.add(m);
    }

    /** Credits points to a member's wallet (GUEST for the guest wallet); returns the balance. */
    public synchronized double earn(String member, double amount) {
        record("ACCRUAL", "Collect points", amount, 0);
        return points.merge(member, amount, Double::sum);
    }

    /** Logs a points transaction; returns its id (the transactions are kept across members). */
    private String record(String type, String productName, double award, double redeem) {
        String id = "TX" + (transactions.size() + 1);
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("surveyTxId", "S" + id);
        t.put("transactionId", id);
        t.put("iconImage", "");
        t.put("productName", productName);
        t.put("productPart", "");
        t.put("type", type);
        t.put("awardPoints", String.valueOf(award));
        t.put("redeemPoints", String.valueOf(redeem));
        t.put("transactionDtm", Instant.now().truncatedTo(java.time.temporal.ChronoUnit.MILLIS).toString());
        t.put("merchantName", "Stand-in station");
        t.put("merchantId", "M1");
        t.put("quantity", "1");
        transactions.put(id, t);
        return id;
    }

    /** Logs a challenge reward a member received (a premium product or points) as a transaction; returns its id. */
    synchronized String challengeReward(String rewardName, boolean premium) {
        return record(premium ? "REDEMPTION" : "ACCRUAL", rewardName, 0, 0);
    }

    /** The id of the last transaction logged, or null. */
    public synchronized String lastTransactionId() {
        String last = null;
        for (String id : transactions.keySet()) last = id;
        return last;
    }

    public synchronized double balance(String member) {
        return points.getOrDefault(member, 0.0);
    }

    /**
     * Redeems a campaign for a member: takes its points and returns the new coupon's id, or
     * throws IllegalStateException when the campaign is unknown, expired or the points are short.
     */
    public synchronized String redeem(String member, String campaignId) {
        Campaign c = campaigns.get(campaignId);
        if (c == null) throw new IllegalStateException("NOT_FOUND");
        if (Instant.parse(c.expireDate).isBefore(Instant.now())) throw new IllegalStateException("NOT_AVAILABLE");
        double balance = balance(member);
        if (balance < c.pointPerUnit) throw new IllegalStateException("INSUFFICIENT_POINT");
        points.put(member, balance - c.pointPerUnit);
        record("REDEMPTION", c.name, 0, c.pointPerUnit);
        int n = nextCoupon++;
        Coupon coupon = new Coupon("CP" + n, "RK" + n, c, Instant.now().toString());
        coupons.computeIfAbsent(member, k -> new ArrayList<>()).add(0, coupon);
        return coupon.id;
    }

    /** The OTP sent for a redeem's reference code (what the member reads from the SMS), null when none. */
    public synchronized String redeemOtpFor(String refCode) {
        String[] sent = redeemOtps.get(refCode);
        return sent == null ? null : sent[2];
    }

    /** Marks a member's coupon used; false when it is unknown, used or expired. */
    public synchronized boolean use(String member, String couponId) {
        Coupon c = find(member, couponId, null);
        if (c == null || !c.status().equals("available")) return false;
        c.usedAt = Instant.now();
        return true;
    }

    private Coupon find(String member, String id, String redeemKey) {
        for (Coupon c : coupons.getOrDefault(member, List.of())) {
            if (c.id.equals(id) || c.redeemKey.equals(redeemKey)) return c;
        }
        return null;
    }

    private static String member(AppBackend.Call call) {
        AppBackend.Member m = call.member();
        return m == null ? GUEST : m.phoneNumber;
    }

    private static int intQuery(AppBackend.Call call, String name, int fallback) {
        String v = call.query.get(name);
        return v == null || v.isEmpty() ? fallback : Integer.parseInt(v);
    }

    private static Map<String, Object> couponJson(Coupon c, boolean detail) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", c.id);
        m.put("redeemKey", c.redeemKey);
        m.put("referenceCode", c.campaign.id);
        m.put("name", c.campaign.name);
        m.put("qty", 1.0);
        m.put("pointPerUnit", c.campaign.pointPerUnit);
        m.put("startDate", c.startDate);
        m.put("expiredDate", c.campaign.expireDate);
        m.put("thumbnailUrl", "");
        if (detail) {
            m.put("campaignType", c.campaign.campaignType);
            m.put("isUsed", c.usedAt != null);
            m.put("isExpired", c.expired());
            m.put("isNeedActivation", false);
            if (c.campaign.expiredIn != null) m.put("expiredIn", c.campaign.expiredIn);
            m.put("serial", c.redeemKey);
            m.put("currentDate", Instant.now().toString());
            m.put("endedAt", c.campaign.expireDate);
        }
        return m;
    }

    /** A page of a list as {"data": [...], "meta": {"nextPage"}} (nextPage null on the last page). */
    private static AppBackend.Reply page(List<?> all, int page, int limit) {
        int from = Math.min(all.size(), (page - 1) * limit);
        int to = Math.min(all.size(), from + limit);
        Map<String, Object> meta = new LinkedHashMap<>();
        meta.put("nextPage", to < all.size() ? page + 1 : null);
        meta.put("currentCount", to);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("data", new ArrayList<>(all.subList(from, to)));
        body.put("meta", meta);
        return new AppBackend.Reply(200, body);
    }

    /** The campaigns of one type on offer, still open, matching the "search" query, in the order the "sort" query names. */
    private AppBackend.Reply catalogue(AppBackend.Call call, String type) {
        List<Campaign> list = new ArrayList<>();
        synchronized (this) {
            for (Campaign c : campaigns.values()) {
                boolean searched = call.path.contains("/types/") && c.name.toLowerCase().contains(type.toLowerCase());
                if ((c.campaignType.equals(type) || searched) && Instant.parse(c.expireDate).isAfter(Instant.now())
                        && c.name.toLowerCase().contains(call.query.getOrDefault("search", "").toLowerCase())) list.add(c);
            }
        }
        String sort = call.query.getOrDefault("sort", "recommended");
        if (sort.equals("lowestPoint")) list.sort(java.util.Comparator.comparingDouble(c -> c.pointPerUnit));
        if (sort.equals("highestPoint")) list.sort(java.util.Comparator.comparingDouble((Campaign c) -> c.pointPerUnit).reversed());
        if (sort.equals("latest")) java.util.Collections.reverse(list);
        List<Map<String, Object>> json = new ArrayList<>();
        for (Campaign c : list) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", c.id);
            m.put("referenceCode", c.id);
            m.put("name", c.name);
            m.put("qty", 1.0);
            m.put("pointPerUnit", c.pointPerUnit);
            m.put("expireDate", c.expireDate);
            m.put("thumbnailUrl", "");
            m.put("campaignType", c.campaignType);
            json.add(m);
        }
        return page(json, intQuery(call, "page", 1), intQuery(call, "limit", 10));
    }

    void register() {
        registerPoints();
        backend.route("GET", "point-redemption/v1/transactions/{transactionId}", call -> {
            synchronized (this) {
                Map<String, Object> t = transactions.get(call.pathParams.get("transactionId"));
                return t == null ? AppBackend.Reply.error(404, "NOT_FOUND", "No such transaction") : AppBackend.Reply.ok(new LinkedHashMap<>(t));
            }
        });
        backend.route("POST", "point-redemption/v1/transactions/survey-link", call -> {
            // The survey names a transaction by its survey id (or its own id).
            String txId = call.field("txId");
            synchronized (this) {
                boolean known = txId != null && (transactions.containsKey(txId)
                        || transactions.values().stream().anyMatch(t -> txId.equals(t.get("surveyTxId"))));
                if (!known) return AppBackend.Reply.error(404, "NOT_FOUND", "No such transaction");
            }
            return AppBackend.Reply.ok(backend.baseUrl() + "survey/" + txId);
        });
        backend.route("POST", "point-redemption/v1/point-pay/token", call -> {
            String qr = call.field("qr");
            if (qr == null || qr.isEmpty()) return AppBackend.Reply.error(400, "INVALID_QR", "A QR code is required");
            Map<String, Object> m = new LinkedHashMap<>();
            synchronized (this) {
                String token = "PT" + (payTokens.size() + 1) + "-" + Integer.toHexString((qr + member(call)).hashCode());
                payTokens.put(token, qr);
                m.put("token", token);
            }
            return AppBackend.Reply.ok(m);
        });
        backend.route("GET", "point-redemption/v1/my-coupons", call -> {
            String status = call.query.getOrDefault("status", "available");
            List<Map<String, Object>> list = new ArrayList<>();
            synchronized (this) {
                for (Coupon c : coupons.getOrDefault(member(call), List.of())) {
                    if (c.status().equals(status)) list.add(couponJson(c, false));
                }
            }
            return page(list, intQuery(call, "page", 1), intQuery(call, "limit", 10));
        });
        backend.route("GET", "point-redemption/v1/my-coupons/{id}", call -> {
            synchronized (this) {
                // A coupon is looked up by its id or, for its code, by its redeem key.
                Coupon c = find(member(call), call.pathParams.get("id"), call.pathParams.get("id"));
                return c == null ? AppBackend.Reply.error(404, "NOT_FOUND", "No such coupon") : AppBackend.Reply.ok(couponJson(c, true));
            }
        });
        backend.route("GET", "challenge/v1/rewards/{rewardId}/coupon", call -> {
            synchronized (this) {
                Coupon c = find(member(call), null, call.pathParams.get("rewardId"));
                return c == null ? AppBackend.Reply.error(404, "NOT_FOUND", "No such reward") : AppBackend.Reply.ok(couponJson(c, true));
            }
        });
        backend.route("GET", "point-redemption/v1/points", call -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("points", balance(member(call)));
            return AppBackend.Reply.ok(m);
        });
        backend.route("POST", "point-redemption/v1/campaigns/{itemId}/redeem", call -> {
            String member = member(call);
            synchronized (this) {
                Campaign wanted = campaigns.get(call.pathParams.get("itemId"));
                if (wanted != null && wanted.requiredRedeem && Instant.parse(wanted.expireDate).isAfter(Instant.now())) {
                    // A claimed bonus credits its points; the answer names the bonus's transaction.
                    points.merge(member, wanted.pointPerUnit, Double::sum);
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("campaignId", wanted.id);
                    m.put("name", wanted.name);
                    m.put("pointPerUnit", wanted.pointPerUnit);
                    m.put("transactionId", record("ACCRUAL", wanted.name, wanted.pointPerUnit, 0));
                    m.put("isOTPRequired", false);
                    return AppBackend.Reply.ok(m);
                }
                if (wanted != null && wanted.otpRequired && balance(member) >= wanted.pointPerUnit) {
                    // No points move yet: the member gets an OTP, verify-otp redeems.
                    String ref = "R" + (nextOtp++);
                    redeemOtps.put(ref, new String[] {member, wanted.id, String.format("%06d", new java.util.Random().nextInt(1000000)), "0"});
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("campaignId", wanted.id);
                    m.put("name", wanted.name);
                    m.put("isOTPRequired", true);
                    m.put("otpRefCode", ref);
                    return AppBackend.Reply.ok(m);
                }
                String id;
                try {
                    id = redeem(member, call.pathParams.get("itemId"));
                } catch (IllegalStateException e) {
                    return AppBackend.Reply.error(e.getMessage().equals("NOT_FOUND") ? 404 : 400, e.getMessage(), "Cannot redeem");
                }
                return redeemed(member, id);
            }
        });
        backend.route("POST", "point-redemption/v1/campaigns/{itemId}/redeem/verify-otp", call -> {
            // The code of the redeem's OTP: right redeems the campaign; wrong counts a try (three end the OTP).
            String member = member(call);
            synchronized (this) {
                String[] sent = redeemOtps.get(call.field("otpRefCode"));
                if (sent == null || !sent[0].equals(member) || !sent[1].equals(call.pathParams.get("itemId"))) {
                    return AppBackend.Reply.error(500, "otp/already-verified-or-expired", "OTP expired");
                }
                if (!sent[2].equals(call.field("otpValue"))) {
                    int tries = Integer.parseInt(sent[3]) + 1;
                    sent[3] = String.valueOf(tries);
                    if (tries < 3) return AppBackend.Reply.error(500, "otp/incorrect-code", "Incorrect OTP");
                    redeemOtps.remove(call.field("otpRefCode"));
                    AppBackend.Reply r = AppBackend.Reply.error(500, "otp/too-many-wrong-attempts", "Too many wrong OTPs");
                    ((Map<String, Object>) r.body).put("errData", Map.of("otpBlockDuration", 300));
                    return r;
                }
                redeemOtps.remove(call.field("otpRefCode"));
                String id;
                try {
                    id = redeem(member, sent[1]);
                } catch (IllegalStateException e) {
                    return AppBackend.Reply.error(400, e.getMessage(), "Cannot redeem");
                }
                return redeemed(member, id);
            }
        });
        backend.route("POST", "point-redemption/v1/premium-products/{id}/redeem", call -> {
            // A premium product is sent to the address in the request: its points are taken and the delivery kept.
            String member = member(call);
            synchronized (this) {
                Campaign c = campaigns.get(call.pathParams.get("id"));
                if (c == null || !c.campaignType.equals("premium")) return AppBackend.Reply.error(404, "NOT_FOUND", "No such product");
                if (Instant.parse(c.expireDate).isBefore(Instant.now())) return AppBackend.Reply.error(400, "NOT_AVAILABLE", "Cannot redeem");
                if (call.field("address") == null || call.field("address").isBlank()) return AppBackend.Reply.error(400, "NO_ADDRESS", "No delivery address");
                double balance = balance(member);
                if (balance < c.pointPerUnit) return AppBackend.Reply.error(400, "INSUFFICIENT_POINT", "Cannot redeem");
                points.put(member, balance - c.pointPerUnit);
                String tx = record("REDEMPTION", c.name, 0, c.pointPerUnit);
                Map<String, Object> d = new LinkedHashMap<>();
                d.put("campaignId", c.id);
                d.put("member", member);
                for (String k : new String[] {"shippingFirstName", "shippingLastName", "address", "zipcode", "contactNumber"}) d.put(k, call.field(k));
                deliveries.add(d);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("campaignId", c.id);
                m.put("serial", "PS" + deliveries.size());
                m.put("currentDate", Instant.now().toString());
                m.put("redeemDate", Instant.now().toString());
                m.put("redeemKey", "PK" + deliveries.size());
                m.put("qty", 1);
                m.put("name", c.name);
                m.put("fullImageUrl", "");
                m.put("pricePerUnit", 0.0);
                m.put("pointPerUnit", c.pointPerUnit);
                m.put("transactionId", tx);
                m.put("isOTPRequired", false);
                return AppBackend.Reply.ok(m);
            }
        });
        backend.route("GET", "point-redemption/v1/campaigns/coupons", call -> catalogue(call, "cash_coupon"));
        backend.route("GET", "point-redemption/v1/premium-products", call -> catalogue(call, "premium"));
        // The reward search: the open campaigns of the type named, or whose name holds the words.
        backend.route("GET", "point-redemption/v1/campaigns/types/{type}", call -> catalogue(call, call.pathParams.get("type")));
        backend.route("GET", "point-redemption/v1/categories", call -> AppBackend.Reply.ok(new ArrayList<>()));
        backend.route("POST", "point-redemption/v1/campaigns/{itemId}/confirm", call -> {
            // The member confirms a coupon (named by its redeem key) used.
            synchronized (this) {
                Coupon c = find(member(call), null, call.pathParams.get("itemId"));
                if (c == null) return AppBackend.Reply.error(404, "NOT_FOUND", "No such coupon");
                return use(member(call), c.id) ? AppBackend.Reply.ok(true) : AppBackend.Reply.error(400, "NOT_AVAILABLE", "Coupon used or expired");
            }
        });
        backend.route("GET", "point-redemption/v1/rewards/banners", call -> {
            List<Map<String, Object>> list = new ArrayList<>();
            synchronized (this) {
                for (Campaign c : campaigns.values()) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("bannerUrl", "");
                    m.put("id", c.id);
                    m.put("campaignType", c.campaignType);
                    list.add(m);
                }
            }
            return AppBackend.Reply.ok(list);
        });
        backend.route("GET", "cms/v1/rewards/categories", call -> {
            synchronized (this) {
                return AppBackend.Reply.ok(new ArrayList<>(categories));
            }
        });
        backend.route("GET", "point-redemption/v1/campaigns/{itemId}", call -> {
            // One campaign with the member's view of it: their points, favourite and whether they can redeem it.
            String member = member(call);
            synchronized (this) {
                Campaign c = campaigns.get(call.pathParams.get("itemId"));
                if (c == null) return AppBackend.Reply.error(404, "NOT_FOUND", "No such campaign");
                boolean open = Instant.parse(c.expireDate).isAfter(Instant.now());
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", c.id);
                m.put("name", c.name);
                m.put("detail", "");
                m.put("condition", "");
                m.put("qty", 1.0);
                m.put("pointPerUnit", c.pointPerUnit);
                m.put("expireDate", c.expireDate);
                m.put("redeemStatus", !open ? "notAvailable" : !c.requiredRedeem && balance(member) < c.pointPerUnit ? "insufficientPoint" : "available");
                m.put("isFavorite", favorites.getOrDefault(member, java.util.Set.of()).contains(c.id));
                m.put("currentPoint", balance(member));
                m.put("campaignType", c.campaignType);
                m.put("isNeedActivation", false);
                m.put("isRequiredRedeem", c.requiredRedeem);
                m.put("type", c.type);
                m.put("userTiers", new ArrayList<>());
                return AppBackend.Reply.ok(m);
            }
        });
        backend.route("POST", "point-redemption/v1/campaigns/{itemId}/favorite", call -> {
            // Toggles the campaign in the member's favourites; answers whether it is one now.
            synchronized (this) {
                String id = call.pathParams.get("itemId");
                if (!campaigns.containsKey(id)) return AppBackend.Reply.error(404, "NOT_FOUND", "No such campaign");
                java.util.Set<String> set = favorites.computeIfAbsent(member(call), k -> new java.util.LinkedHashSet<>());
                if (!set.remove(id)) set.add(id);
                return AppBackend.Reply.ok(set.contains(id));
            }
        });
        backend.route("GET", "point-redemption/v1/donations", call -> {
            int page = call.query.containsKey("page") ? Integer.parseInt(call.query.get("page")) : 1;
            Map<String, Object> m = new LinkedHashMap<>();
            synchronized (this) {
                m.put("seeMoreUrl", donationSeeMoreUrl);
                m.put("items", new ArrayList<>(donations.subList(Math.min(donations.size(), (page - 1) * 10), Math.min(donations.size(), page * 10))));
            }
            return AppBackend.Reply.ok(m);
        });
    }

    // Privileges (campaigns of type "privilege") by category, and the member's point history.
    private final Map<String, String> privilegeCategories = new LinkedHashMap<>();
    private final Map<String, String> campaignCategory = new LinkedHashMap<>();

    /** Adds a privilege category (the privilege list's category chips). */
    public synchronized void addPrivilegeCategory(String id, String name) {
        privilegeCategories.put(id, name);
    }

    /** Puts a privilege in the catalogue under a category; expireDate is an ISO instant. */
    public synchronized Campaign addPrivilege(String id, String name, String categoryId, double pointPerUnit, String expireDate) {
        campaignCategory.put(id, categoryId);
        return addCampaign(id, name, "privilege", pointPerUnit, expireDate);
    }

    private void registerPoints() {
        backend.route("GET", "point-redemption/v1/transactions", call -> {
            // The points transactions, newest first, of the type the "userId" query names (none = all).
            String type = call.query.getOrDefault("userId", "");
            List<Map<String, Object>> list = new ArrayList<>();
            synchronized (this) {
                for (Map<String, Object> t : transactions.values()) {
                    if (type.isEmpty() || type.equalsIgnoreCase((String) t.get("type"))) list.add(0, new LinkedHashMap<>(t));
                }
            }
            return AppBackend.Reply.ok(list);
        });
        backend.route("GET", "point-redemption/v1/categories/options", call -> {
            List<Map<String, Object>> list = new ArrayList<>();
            synchronized (this) {
                privilegeCategories.forEach((id, name) -> {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("categoryId", id);
                    m.put("categoryName", name);
                    list.add(m);
                });
            }
            return AppBackend.Reply.ok(list);
        });
        backend.route("GET", "point-redemption/v1/privileges", call -> {
            // The open privileges of the categories named (comma separated; none = all), sorted.
            String categories = call.query.getOrDefault("categories", "");
            List<String> wanted = categories.isEmpty() ? List.of() : List.of(categories.split(","));
            List<Campaign> list = new ArrayList<>();
            synchronized (this) {
                for (Campaign c : campaigns.values()) {
                    if (c.campaignType.equals("privilege") && Instant.parse(c.expireDate).isAfter(Instant.now())
                            && (wanted.isEmpty() || wanted.contains(campaignCategory.get(c.id)))) list.add(c);
                }
            }
            String sort = call.query.getOrDefault("sort", "recommended");
            if (sort.equals("lowestPoint")) list.sort(java.util.Comparator.comparingDouble(c -> c.pointPerUnit));
            if (sort.equals("highestPoint")) list.sort(java.util.Comparator.comparingDouble((Campaign c) -> c.pointPerUnit).reversed());
            if (sort.equals("latest")) java.util.Collections.reverse(list);
            List<Map<String, Object>> json = new ArrayList<>();
            synchronized (this) {
                for (Campaign c : list) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("id", c.id);
                    m.put("referenceCode", c.id);
                    m.put("name", c.name);
                    m.put("qty", 1.0);
                    m.put("pointPerUnit", c.pointPerUnit);
                    m.put("expireDate", c.expireDate);
                    m.put("thumbnailUrl", "");
                    m.put("categoryId", campaignCategory.get(c.id));
                    m.put("categoryName", privilegeCategories.get(campaignCategory.get(c.id)));
                    m.put("campaignType", c.campaignType);
                    json.add(m);
                }
            }
            return page(json, intQuery(call, "page", 1), intQuery(call, "limit", 10));
        });
    }

    /** The answer to a redeem that went through: the member's new coupon and its transaction. */
    private AppBackend.Reply redeemed(String member, String id) {
        Coupon c = find(member, id, null);
        Map<String, Object> m = couponJson(c, true);
        m.put("campaignId", c.campaign.id);
        m.put("transactionId", lastTransactionId());
        m.put("redeemDate", c.startDate);
        m.put("fullImageUrl", "");
        m.put("isOTPRequired", false);
        return AppBackend.Reply.ok(m);
    }
}
