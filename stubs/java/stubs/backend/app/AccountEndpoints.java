// Part of the app's backend stand-in (stubs.backend.app): a small REST server on 127.0.0.1 with real state.
package stubs.backend.app;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Part of the app backend stand-in: the recovery and register flows of {@code account.api.AuthApi}
 * (start with an OTP, verify, confirm). Recovery finds the member by phone number and ID number
 * (the member's profile "thaiId"), a deleted account too, which its confirm restores; register adds a new member with a new card. Keeps the OTPs and
 * the recover/register codes it hands out. Also serves the signed-in member's profile (GET user/v1/users/me).
 */
public final class AccountEndpoints {
    private final AppBackend backend;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, String[]> otps = new HashMap<>();       // refCode -> {phone, thaiId, otp}
    private final Map<String, String[]> codes = new HashMap<>();      // recover/register code -> {phone, thaiId}
    private int nextCard = 8000001;
    /** Deleted accounts by phone number: their login is refused as deleted until account recovery restores them. */
    public final Map<String, AppBackend.Member> deleted = new HashMap<>();

    AccountEndpoints(AppBackend backend) {
        this.backend = backend;
    }

    /** The interest catalogue members pick from (GET user/v1/interests), one category per slug. */
    public final List<Map<String, Object>> interests = new ArrayList<>();

    private void seedInterests() {
        String[][] categories = {{"oils", "Oils", "Diesel"}, {"drinks", "Drinks", "Coffee"}, {"others", "Others", "Car wash"}, {"vehicles", "Vehicles", "Pickup"}};
        for (int i = 0; i < categories.length; i++) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", categories[i][0] + "-1");
            item.put("slug", categories[i][0]);
            item.put("title", categories[i][2]);
            item.put("iconUrl", "");
            item.put("selected", false);
            item.put("order", 1);
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("id", categories[i][0]);
            c.put("slug", categories[i][0]);
            c.put("title", categories[i][1]);
            c.put("description", "");
            c.put("remark", "");
            c.put("categoryName", categories[i][1]);
            c.put("order", i + 1);
            c.put("items", new ArrayList<>(List.of(item)));
            interests.add(c);
        }
    }

    void register() {
        backend.route("GET", "user/v1/users/me", this::profile);
        // Deleting the account: the member and its logins are gone.
        backend.route("DELETE", "user/v1/users/me", call -> {
            AppBackend.Member m = call.member();
            if (m == null) return AppBackend.Reply.error(401, "UNAUTHORIZED", "No valid login");
            deleted.put(m.phoneNumber, backend.members.remove(m.phoneNumber));
            return AppBackend.Reply.ok(null);
        });
        // The member's same-price choice, read back as the profile's samePriceFlag.
        backend.route("POST", "user/v1/users/me/same-price-flag", call -> {
            AppBackend.Member m = call.member();
            if (m == null) return AppBackend.Reply.error(401, "UNAUTHORIZED", "No valid login");
            m.profile.put("samePriceFlag", call.json().get("samePriceFlag").getAsBoolean());
            return AppBackend.Reply.ok(null);
        });
        seedInterests();
        backend.route("GET", "user/v1/interests", call -> AppBackend.Reply.ok(new ArrayList<>(interests)));
        // The member's chosen interests: the ids of the items sent under each slug.
        backend.route("POST", "user/v1/users/interests", call -> {
            AppBackend.Member m = call.member();
            if (m == null) return AppBackend.Reply.error(401, "UNAUTHORIZED", "No valid login");
            List<String> chosen = new ArrayList<>();
            for (String slug : new String[] {"oils", "drinks", "others", "vehicles"}) {
                if (call.json().has(slug)) {
                    call.json().getAsJsonArray(slug).forEach(e -> chosen.add(e.getAsJsonObject().get("id").getAsString()));
                }
            }
            m.profile.put("interests", chosen);
            return AppBackend.Reply.ok(null);
        });
        backend.route("POST", "user/v1/auth/recover", call -> {
            AppBackend.Member m = memberFor(call.field("phoneNumber"), call.field("thaiId"));
            if (m == null) {
                return AppBackend.Reply.error(404, "siebel/login-request-error-50001", "No member with this phone number and ID number");
            }
            return AppBackend.Reply.ok(map("refCode", sendOtp(m.phoneNumber, call.field("thaiId"))));
        });
        backend.route("POST", "user/v1/auth/recover/verify", call -> {
            String[] who = checkOtp(call);
            if (who == null) {
                // An unknown or used reference code is expired (90005); a wrong code is incorrect (90002).
                String code = otpFor(call.field("refCode")) == null ? "90005" : "90002";
                return AppBackend.Reply.error(400, "siebel/login-verify-error-" + code, "Wrong or expired OTP");
            }
            String recoverCode = newCode(who);
            Map<String, Object> data = map("recoverCode", recoverCode);
            data.put("cardNumbers", find(who[0]).cardNumbers);
            return AppBackend.Reply.ok(data);
        });
        backend.route("POST", "user/v1/auth/recover/confirm", call -> {
            String[] who = takeCode(call.field("recoverCode"), call.field("phoneNumber"));
            if (who == null || !find(who[0]).cardNumbers.contains(call.field("cardNumber"))) {
                return AppBackend.Reply.error(401, "RECOVER_CODE_INVALID", "Unknown recover code or card");
            }
            // A deleted account is a member again once recovered.
            if (deleted.containsKey(who[0])) backend.members.put(who[0], deleted.remove(who[0]));
            Map<String, Object> data = backend.auth.issueTokens(who[0], "ssoIdToken", "ssoRefreshToken");
            data.put("sessionId", UUID.randomUUID().toString());
            return AppBackend.Reply.ok(data);
        });
        backend.route("POST", "user/v1/auth/register", call -> {
            String phone = call.field("phoneNumber");
            if (phone == null || backend.members.containsKey(phone)) {
                return AppBackend.Reply.error(409, "REGISTER_PHONE_USED", "This phone number is already a member");
            }
            return AppBackend.Reply.ok(map("refCode", sendOtp(phone, call.field("thaiId"))));
        });
        backend.route("POST", "user/v1/auth/register/verify", call -> {
            String[] who = checkOtp(call);
            if (who == null) {
                return AppBackend.Reply.error(400, "OTP_INCORRECT", "Wrong or expired OTP");
            }
            return AppBackend.Reply.ok(map("registerCode", newCode(who)));
        });
        backend.route("POST", "user/v1/auth/register/confirm", call -> {
            String[] who = takeCode(call.field("registerCode"), call.field("phoneNumber"));
            if (who == null || call.field("dob") == null) {
                return AppBackend.Reply.error(401, "REGISTER_CODE_INVALID", "Unknown register code or no date of birth");
            }
            String card;
            synchronized (this) {
                card = String.valueOf(nextCard++);
            }
            AppBackend.Member m = backend.auth.addMember(who[0], call.field("dob"), card);
            for (String key : new String[] {"thaiId", "firstNameTH", "lastNameTH", "firstNameEN", "lastNameEN", "email"}) {
                if (call.field(key) != null) m.profile.put(key, call.field(key));
            }
            // The interests picked while registering: the ids of the items sent under each slug.
            if (call.json().has("interest") && call.json().get("interest").isJsonObject()) {
                List<String> chosen = new ArrayList<>();
                for (String slug : new String[] {"oils", "drinks", "others", "vehicles"}) {
                    if (call.json().getAsJsonObject("interest").has(slug)) {
                        call.json().getAsJsonObject("interest").getAsJsonArray(slug).forEach(e -> chosen.add(e.getAsJsonObject().get("id").getAsString()));
                    }
                }
                m.profile.put("interests", chosen);
            }
            Map<String, Object> data = map("memberCard", card);
            data.put("sessionId", UUID.randomUUID().toString());
            return AppBackend.Reply.ok(data);
        });
    }

    /** The signed-in member's profile ({@code UserApi.getUserProfile}): what register and recovery keep, and the points balance. */
    private AppBackend.Reply profile(AppBackend.Call call) {
        AppBackend.Member m = call.member();
        if (m == null) {
            return AppBackend.Reply.error(401, "UNAUTHORIZED", "No signed-in member");
        }
        Map<String, Object> data = new LinkedHashMap<>(m.profile);
        data.put("phoneNumber", m.phoneNumber);
        data.put("dob", m.dob);
        if (!m.cardNumbers.isEmpty()) data.put("membershipCardNumber", m.cardNumbers.get(0));
        data.put("totalPoints", java.math.BigDecimal.valueOf(backend.rewards.balance(m.phoneNumber)).stripTrailingZeros().toPlainString());
        return AppBackend.Reply.ok(data);
    }

    private AppBackend.Member memberFor(String phone, String thaiId) {
        AppBackend.Member m = phone == null ? null : find(phone);
        return m != null && thaiId != null && thaiId.equals(m.profile.get("thaiId")) ? m : null;
    }

    /** The member with this phone number, a deleted one too. */
    private AppBackend.Member find(String phone) {
        AppBackend.Member m = backend.members.get(phone);
        return m != null ? m : deleted.get(phone);
    }

    private synchronized String sendOtp(String phone, String thaiId) {
        String refCode = randomCode(6, "ABCDEFGHJKLMNPQRSTUVWXYZ");
        String otp = randomCode(6, "0123456789");
        otps.put(refCode, new String[] {phone, thaiId, otp});
        System.out.println("[app backend] OTP for " + phone + " (ref " + refCode + "): " + otp);
        return refCode;
    }

    /** The {phone, thaiId} whose OTP the call gives right (the OTP is used up), or null. */
    private synchronized String[] checkOtp(AppBackend.Call call) {
        String[] sent = otps.get(call.field("refCode"));
        if (sent == null || !sent[0].equals(call.field("phoneNumber")) || !sent[2].equals(call.field("otpCode"))) {
            return null;
        }
        otps.remove(call.field("refCode"));
        return new String[] {sent[0], sent[1]};
    }

    private synchronized String newCode(String[] who) {
        String code = UUID.randomUUID().toString();
        codes.put(code, who);
        return code;
    }

    private synchronized String[] takeCode(String code, String phone) {
        String[] who = code == null ? null : codes.get(code);
        if (who == null || !who[0].equals(phone)) return null;
        return codes.remove(code);
    }

    /** The OTP "sent by SMS" for a reference code, or null. */
    public synchronized String otpFor(String refCode) {
        String[] sent = otps.get(refCode);
        return sent == null ? null : sent[2];
    }

    private String randomCode(int length, String alphabet) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) sb.append(alphabet.charAt(random.nextInt(alphabet.length())));
        return sb.toString();
    }

    private static Map<String, Object> map(String key, Object value) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put(key, value);
        return m;
    }
}
