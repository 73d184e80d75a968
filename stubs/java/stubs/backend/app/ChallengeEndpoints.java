// Part of the app's backend stand-in (stubs.backend.app): a small REST server on 127.0.0.1 with real state.
package stubs.backend.app;

import com.google.gson.JsonObject;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the app backend stand-in: the challenge service of {@code app.challenge.api.ChallengeApi}
 * and {@code RewardApi} (prefix "challenge/"). Keeps the published challenges (one mission each,
 * tiers with rewards), each reward's remaining quota and per-member limit, and each member's
 * redemptions. Lists challenges by status ("active": not started or in progress or rewards pending;
 * "ended": the rest) in pages; a redeem checks the reward is reached (its challenge's score meets
 * the tier), the quota, the member's limit, and for a PREMIUM reward the delivery details.
 * Requests without a known bearer token count as one guest member.
 */
public final class ChallengeEndpoints {
    private static final class Reward {
        final String id, name, type;
        int remaining;
        final int limitPerUser;

        Reward(String id, String name, String type, int remaining, int limitPerUser) {
            this.id = id;
            this.name = name;
            this.type = type;
            this.remaining = remaining;
            this.limitPerUser = limitPerUser;
        }
    }

    private static final class Challenge {
        final String id, name, status, unit;
        final int score;
        final int[] targets;
        final Reward[] rewards;

        Challenge(String id, String name, String status, String unit, int score, int[] targets, Reward[] rewards) {
            this.id = id;
            this.name = name;
            this.status = status;
            this.unit = unit;
            this.score = score;
            this.targets = targets;
            this.rewards = rewards;
        }
    }

    private final AppBackend backend;
    private final List<Challenge> challenges = new ArrayList<>();
    private final Map<String, List<Map<String, Object>>> history = new HashMap<>(); // phone ("" = guest) -> redemptions
    private final Map<String, Double> treeCo2 = new HashMap<>(); // phone -> CO2 (kg) the member's tree has saved
    private final Map<String, Map<String, Object>> treeSeen = new HashMap<>(); // phone -> My Tree stats last served
    private int nextTransaction = 1;

    ChallengeEndpoints(AppBackend backend) {
        this.backend = backend;
        challenges.add(new Challenge("ch-1", "Fill up 5 times", "IN_PROGRESS", "times", 3, new int[]{5},
                new Reward[]{new Reward("rw-1", "50 THB coupon", "CASH_COUPON", 100, 1)}));
        challenges.add(new Challenge("ch-2", "Green driver", "COMPLETED_REWARDS_PENDING", "litres", 120, new int[]{100},
                new Reward[]{new Reward("rw-2", "Tree planting kit", "PREMIUM", 1, 1)}));
        challenges.add(new Challenge("ch-3", "Summer trip", "NOT_COMPLETED_EXPIRED", "km", 10, new int[]{300},
                new Reward[]{new Reward("rw-3", "Car wash", "PRIVILEGE", 10, 1)}));
    }

    /** Publishes one more challenge (one mission, one tier of [target] with its reward: one left, one per member). */
    public synchronized void publish(String id, String name, String status, String unit, int score, int target,
                                     String rewardId, String rewardName, String rewardType) {
        challenges.add(new Challenge(id, name, status, unit, score, new int[]{target},
                new Reward[]{new Reward(rewardId, rewardName, rewardType, 1, 1)}));
    }

    /** Adds [kg] of saved CO2 to the member's tree (My Tree). */
    public synchronized void addTreeCo2(String phone, double kg) {
        treeCo2.merge(phone, kg, Double::sum);
    }

    /** My Tree stats of [co2] kg: a tree every 12000 kg, grown in four steps of 3000 kg after the first. */
    private static Map<String, Object> treeStats(double co2) {
        Map<String, Object> m = new LinkedHashMap<>();
        double left = co2 % 12000;
        m.put("count", (int) (co2 / 12000));
        m.put("step", String.valueOf(Math.min(4, (int) (left / 3000)) + 1));
        m.put("co2", co2);
        m.put("nextCo2", 3000 - left % 3000);
        return m;
    }

    void register() {
        backend.route("GET", "challenge/v1/my-tree/how-to-tips", call ->
                AppBackend.Reply.ok(List.of(Map.of("fileUrl", backend.baseUrl() + "static/my-tree-how-to.png"))));
        backend.route("GET", "challenge/v1/my-tree/stats", call -> {
            AppBackend.Member m = call.member();
            if (m == null) return AppBackend.Reply.error(401, "UNAUTHORIZED", "members only");
            synchronized (this) {
                Map<String, Object> current = treeStats(treeCo2.getOrDefault(m.phoneNumber, 0.0));
                Map<String, Object> d = new LinkedHashMap<>();
                d.put("previous", treeSeen.getOrDefault(m.phoneNumber, treeStats(0)));
                d.put("current", current);
                d.put("treeChallengeId", "ch-2");
                treeSeen.put(m.phoneNumber, current);
                return AppBackend.Reply.ok(d);
            }
        });
        backend.route("GET", "challenge/v1/challenges", call -> {
            boolean ended = "ended".equals(call.query.get("status"));
            int page = call.query.containsKey("page") ? Integer.parseInt(call.query.get("page")) : 1;
            int size = Integer.parseInt(call.query.getOrDefault("pageSize", "10"));
            List<Map<String, Object>> all = new ArrayList<>();
            for (Challenge c : challenges) {
                boolean isEnded = c.status.contains("RECEIVED") || c.status.endsWith("EXPIRED");
                if (isEnded == ended) all.add(listItem(c));
            }
            int from = Math.min((page - 1) * size, all.size()), to = Math.min(from + size, all.size());
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("data", all.subList(from, to));
            reply.put("meta", to < all.size() ? Map.of("nextPage", page + 1) : Map.of());
            return new AppBackend.Reply(200, reply);
        });
        backend.route("GET", "challenge/v1/challenges/{id}", call -> {
            Challenge c = challenge(call.pathParams.get("id"));
            if (c == null) return AppBackend.Reply.error(404, "CHALLENGE_NOT_FOUND", "no such challenge");
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("id", c.id);
            d.put("imageUrl", "");
            d.put("name", c.name);
            d.put("desc", c.name + ": reach " + c.targets[c.targets.length - 1] + " " + c.unit);
            d.put("status", c.status);
            d.put("startDate", "2026-01-01T00:00:00Z");
            d.put("endDate", "2026-12-31T23:59:59Z");
            d.put("statusTitle", c.status);
            d.put("statusDescription", "");
            d.put("termsAndConds", "<p>One reward per member.</p>");
            d.put("reward", reward(c.rewards[c.rewards.length - 1], call));
            d.put("missions", List.of(mission(c, call)));
            return AppBackend.Reply.ok(d);
        });
        backend.route("GET", "challenge/v1/rewards/redeem-history", call -> {
            int page = Integer.parseInt(call.query.getOrDefault("page", "1"));
            int limit = Integer.parseInt(call.query.getOrDefault("limit", "10"));
            synchronized (this) {
                List<Map<String, Object>> mine = redemptions(call);
                int from = Math.min((page - 1) * limit, mine.size()), to = Math.min(from + limit, mine.size());
                Map<String, Object> reply = new LinkedHashMap<>();
                reply.put("data", new ArrayList<>(mine.subList(from, to)));
                reply.put("meta", to < mine.size() ? Map.of("nextPage", page + 1) : Map.of());
                return new AppBackend.Reply(200, reply);
            }
        });
        backend.route("POST", "challenge/v1/rewards/{id}/redeem", call -> {
            String rewardId = call.pathParams.get("id");
            synchronized (this) {
                for (Challenge c : challenges) {
                    for (int i = 0; i < c.rewards.length; i++) {
                        Reward r = c.rewards[i];
                        if (!r.id.equals(rewardId)) continue;
                        if (c.score < c.targets[i]) return AppBackend.Reply.error(400, "REWARD_NOT_REACHED", "the tier is not reached");
                        if (r.remaining <= 0) return AppBackend.Reply.error(500, "bcp-challenge/reward-quota-exceeded", "no rewards left");
                        if (redeemedBy(call, r) >= r.limitPerUser) return AppBackend.Reply.error(400, "ALREADY_REDEEMED", "limit per member reached");
                        if (r.type.equals("PREMIUM")) {
                            JsonObject body = call.json();
                            for (String f : new String[]{"firstname", "lastname", "address", "contactNumber", "zipcode"}) {
                                if (!body.has(f) || body.get(f).getAsString().isBlank()) {
                                    return AppBackend.Reply.error(400, "DELIVERY_DETAILS", f + " is required");
                                }
                            }
                        }
                        r.remaining--;
                        Map<String, Object> t = new LinkedHashMap<>();
                        // Premium and point rewards are transactions of the member (their detail is the transactions' detail).
                        boolean coupon = r.type.endsWith("COUPON") || r.type.equals("PRIVILEGE");
                        t.put("transactionId", coupon ? "tx-" + nextTransaction++ : backend.rewards.challengeReward(r.name, r.type.equals("PREMIUM")));
                        t.put("redeemDate", Instant.now().toString());
                        t.put("rewardId", r.id);
                        t.put("imageUrl", "");
                        t.put("rewardType", r.type);
                        t.put("providerRewardId", "prov-" + r.id);
                        t.put("redeemKey", r.type.equals("PREMIUM") ? "" : "CODE-" + t.get("transactionId"));
                        t.put("name", r.name);
                        redemptions(call).add(0, t);
                        return AppBackend.Reply.ok(t);
                    }
                }
            }
            return AppBackend.Reply.error(404, "REWARD_NOT_FOUND", "no such reward");
        });
    }

    private Challenge challenge(String id) {
        for (Challenge c : challenges) if (c.id.equals(id)) return c;
        return null;
    }

    private List<Map<String, Object>> redemptions(AppBackend.Call call) {
        AppBackend.Member m = call.member();
        return history.computeIfAbsent(m == null ? "" : m.phoneNumber, k -> new ArrayList<>());
    }

    private synchronized int redeemedBy(AppBackend.Call call, Reward r) {
        int n = 0;
        for (Map<String, Object> t : redemptions(call)) if (r.id.equals(t.get("rewardId"))) n++;
        return n;
    }

    private Map<String, Object> listItem(Challenge c) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", c.id);
        m.put("imageUrl", "");
        m.put("name", c.name);
        m.put("status", c.status);
        m.put("startDate", "2026-01-01T00:00:00Z");
        m.put("endDate", "2026-12-31T23:59:59Z");
        m.put("mission", missionBase(c));
        return m;
    }

    private Map<String, Object> missionBase(Challenge c) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", c.id + "-m");
        m.put("name", c.name);
        m.put("scoreUnit", c.unit);
        m.put("currentScore", c.score);
        List<Map<String, Object>> tiers = new ArrayList<>();
        for (int i = 0; i < c.targets.length; i++) {
            Map<String, Object> t = new LinkedHashMap<>();
            t.put("id", c.id + "-t" + (i + 1));
            t.put("name", "Tier " + (i + 1));
            t.put("desc", "Reach " + c.targets[i] + " " + c.unit);
            t.put("scoreTarget", c.targets[i]);
            tiers.add(t);
        }
        m.put("tiers", tiers);
        return m;
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> mission(Challenge c, AppBackend.Call call) {
        Map<String, Object> m = missionBase(c);
        List<Map<String, Object>> tiers = (List<Map<String, Object>>) m.get("tiers");
        for (int i = 0; i < tiers.size(); i++) tiers.get(i).put("reward", reward(c.rewards[i], call));
        return m;
    }

    private Map<String, Object> reward(Reward r, AppBackend.Call call) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", r.id);
        m.put("imageUrl", "");
        m.put("rewardType", r.type);
        m.put("name", r.name);
        m.put("desc", r.name);
        int used = redeemedBy(call, r);
        m.put("quotaRedeemCount", used);
        m.put("remainingQuota", r.remaining);
        m.put("limitPerUser", r.limitPerUser);
        Challenge owner = null;
        int tier = 0;
        for (Challenge c : challenges) for (int i = 0; i < c.rewards.length; i++) if (c.rewards[i] == r) { owner = c; tier = i; }
        String status = used >= r.limitPerUser ? "REDEEMED"
                : owner != null && owner.status.endsWith("EXPIRED") ? "EXPIRED"
                : owner != null && owner.score >= owner.targets[tier] && r.remaining > 0 ? "REDEEMABLE" : "NOT_AVAILABLE";
        m.put("redeemStatus", status);
        return m;
    }
}
