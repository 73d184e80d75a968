// Part of the app's backend stand-in (stubs.backend.app): a small REST server on 127.0.0.1 with real state.
package stubs.backend.app;

import java.time.Year;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the app backend stand-in: the member tier of {@code account.api.UserApi.getUserTierInfo}
 * (GET user/v1/users/me/tier-info). Keeps the litres each member refuelled this year (regular and
 * premium fuel); a member whose litres of either kind reach the tier's target moves up to the next
 * tier (kept in the profile's "userTier"/"userTierLabel"). Tiers run green, exclusive, premium,
 * gold; gold has no next tier, so it shows no progress.
 */
public final class TierEndpoints {
    /** Tier keys in order, their labels and the litres of regular / premium fuel that reach the next. */
    static final String[] KEYS = {"green", "exclusive", "premium", "gold"};
    static final String[] LABELS = {"Green", "Exclusive", "Premium", "Gold"};
    static final double[] REGULAR_TARGET = {300, 600, 1200};
    static final double[] PREMIUM_TARGET = {150, 300, 600};

    private final AppBackend backend;
    private final Map<String, double[]> litres = new HashMap<>();   // phone -> {regular, premium}

    TierEndpoints(AppBackend backend) {
        this.backend = backend;
    }

    void register() {
        backend.route("GET", "user/v1/users/me/tier-info", call -> {
            AppBackend.Member m = call.member();
            if (m == null) return AppBackend.Reply.error(401, "UNAUTHORIZED", "No valid login");
            return AppBackend.Reply.ok(tierInfo(m));
        });
    }

    /** The member's tier index (0 = green): the profile's "userTier", green when it has none. */
    static int tierOf(AppBackend.Member m) {
        int i = List.of(KEYS).indexOf(String.valueOf(m.profile.get("userTier")));
        return Math.max(i, 0);
    }

    /** Records a refuel of the member; moves the member up while the litres reach the tier's target. */
    public synchronized void refuel(AppBackend.Member m, double amount, boolean premium) {
        double[] l = litres.computeIfAbsent(m.phoneNumber, k -> new double[2]);
        l[premium ? 1 : 0] += amount;
        int tier = tierOf(m);
        while (tier < REGULAR_TARGET.length && (l[0] >= REGULAR_TARGET[tier] || l[1] >= PREMIUM_TARGET[tier])) {
            tier++;
        }
        m.profile.put("userTier", KEYS[tier]);
        m.profile.put("userTierLabel", LABELS[tier]);
    }

    private synchronized Map<String, Object> tierInfo(AppBackend.Member m) {
        double[] l = litres.getOrDefault(m.phoneNumber, new double[2]);
        int tier = tierOf(m);
        boolean hasNext = tier < REGULAR_TARGET.length;
        String year = String.valueOf(Year.now().getValue());
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("tierDesc", LABELS[tier]);
        Map<String, Object> content = new LinkedHashMap<>();
        Map<String, Object> home = new LinkedHashMap<>();
        home.put("currentTierLabel", LABELS[tier] + " member");
        home.put("currentTierTagUrl", "");
        home.put("moreInfoLabel", "Tier benefits");
        home.put("infoIconUrl", "");
        content.put("home", home);
        content.put("currentTierInfoPopupUrl", "");
        content.put("currentTierExpCardLabel", "Valid until 31/12/" + year);
        content.put("termAndCondHeader", "How tiers work");
        content.put("termAndCond", "Refuel within the year to reach the next tier.");
        if (hasNext) {
            data.put("nonPremiumLiter", l[0]);
            data.put("nonPremiumTargetLiter", REGULAR_TARGET[tier]);
            data.put("nonPremiumProgressPerc", Math.min(100.0, 100.0 * l[0] / REGULAR_TARGET[tier]));
            data.put("premiumLiter", l[1]);
            data.put("premiumTargetLiter", PREMIUM_TARGET[tier]);
            data.put("premiumProgressPerc", Math.min(100.0, 100.0 * l[1] / PREMIUM_TARGET[tier]));
            progress(content, "regular", "Regular fuel", List.of("Diesel", "Gasohol 95"), l[0], REGULAR_TARGET[tier], tier, year);
            progress(content, "premium", "Premium fuel", List.of("Premium Diesel"), l[1], PREMIUM_TARGET[tier], tier, year);
        }
        Map<String, Object> app = new LinkedHashMap<>();
        app.put("showRegularProgress", hasNext);
        app.put("showPremiumProgress", hasNext);
        app.put("content", content);
        data.put("app", app);
        return data;
    }

    private static void progress(Map<String, Object> content, String kind, String title, List<String> fuels,
                                 double done, double target, int tier, String year) {
        content.put(kind + "ProgressTitle", title);
        content.put(kind + "FuelTypes", fuels);
        content.put(kind + "NextTierLabel", "Next: " + LABELS[tier + 1]);
        content.put(kind + "NextTierTagUrl", "");
        content.put(kind + "CurrentScoreLabel", litresLabel(done));
        content.put(kind + "NextTierScoreLabel", litresLabel(target));
        content.put(kind + "UnitLabel", "L");
        content.put(kind + "ProgressLeftLabel", LABELS[tier]);
        content.put(kind + "ProgressRightLabel", LABELS[tier + 1]);
        content.put(kind + "TierExpireLabel", "Counts until 31/12/" + year);
    }

    private static String litresLabel(double v) {
        return java.math.BigDecimal.valueOf(v).stripTrailingZeros().toPlainString();
    }
}
