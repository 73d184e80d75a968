// Part of the app's backend stand-in (stubs.backend.app): a small REST server on 127.0.0.1 with real state.
package stubs.backend.app;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Part of the app backend stand-in: the login flow of {@code account.api.AuthApi} (start, OTP
 * verify, confirm) and the token refresh that the app's auth interceptors call. Keeps the OTPs,
 * login codes and the id/refresh tokens it hands out; id tokens expire after
 * {@link #idTokenTtlMillis}.
 */
public final class AuthEndpoints {
    public static final String REFRESH_PATH = "user/v1/auth/refresh-token";

    private final AppBackend backend;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, String[]> otps = new HashMap<>();          // refCode -> {phone, otp}
    private final Map<String, String> loginCodes = new HashMap<>();      // loginCode -> phone
    private final Map<String, Object[]> idTokens = new HashMap<>();      // idToken -> {phone, expiry}
    private final Map<String, String> refreshTokens = new HashMap<>();   // refreshToken -> phone
    public long idTokenTtlMillis = 15 * 60 * 1000L;

    AuthEndpoints(AppBackend backend) {
        this.backend = backend;
    }

    void register() {
        backend.route("POST", "user/v1/auth/login", call -> {
            AppBackend.Member m = backend.members.get(call.field("phoneNumber"));
            AppBackend.Member gone = backend.account.deleted.get(call.field("phoneNumber"));
            if (m == null && gone != null && gone.dob.equals(call.field("dob"))) {
                return AppBackend.Reply.error(403, "user/account-deleted", "This account was deleted; recover it with the ID number");
            }
            if (m == null || !m.dob.equals(call.field("dob"))) {
                return AppBackend.Reply.error(404, "MEMBER_NOT_FOUND", "No member with this phone number and date of birth");
            }
            String refCode = randomCode(6, "ABCDEFGHJKLMNPQRSTUVWXYZ");
            String otp = randomCode(6, "0123456789");
            synchronized (this) {
                otps.put(refCode, new String[] {m.phoneNumber, otp});
            }
            System.out.println("[app backend] OTP for " + m.phoneNumber + " (ref " + refCode + "): " + otp);
            return AppBackend.Reply.ok(map("refCode", refCode));
        });
        backend.route("POST", "user/v1/auth/login/verify", call -> {
            String[] sent;
            synchronized (this) {
                sent = otps.get(call.field("refCode"));
            }
            if (sent == null || !sent[0].equals(call.field("phoneNumber"))) {
                return AppBackend.Reply.error(400, "siebel/login-verify-error-90005", "Unknown or used reference code");
            }
            if (!sent[1].equals(call.field("otpCode"))) {
                return AppBackend.Reply.error(400, "siebel/login-verify-error-90002", "Wrong OTP");
            }
            String loginCode = UUID.randomUUID().toString();
            synchronized (this) {
                otps.remove(call.field("refCode"));
                loginCodes.put(loginCode, sent[0]);
            }
            Map<String, Object> data = map("loginCode", loginCode);
            data.put("cardNumbers", backend.members.get(sent[0]).cardNumbers);
            return AppBackend.Reply.ok(data);
        });
        backend.route("POST", "user/v1/auth/login/confirm", call -> {
            String phone;
            synchronized (this) {
                phone = loginCodes.remove(call.field("loginCode"));
            }
            if (phone == null || !phone.equals(call.field("phoneNumber"))) {
                return AppBackend.Reply.error(401, "LOGIN_CODE_INVALID", "Unknown login code");
            }
            Map<String, Object> data = issueTokens(phone, "ssoIdToken", "ssoRefreshToken");
            data.put("sessionId", UUID.randomUUID().toString());
            return AppBackend.Reply.ok(data);
        });
        backend.route("POST", REFRESH_PATH, call -> {
            String phone;
            synchronized (this) {
                // A refresh token is good for one refresh.
                phone = refreshTokens.remove(call.field("refreshToken"));
            }
            if (phone == null) {
                return AppBackend.Reply.error(401, "REFRESH_TOKEN_INVALID", "Unknown refresh token");
            }
            return AppBackend.Reply.ok(issueTokens(phone, "idToken", "refreshToken"));
        });
    }

    /** Adds a member who can log in. */
    public AppBackend.Member addMember(String phoneNumber, String dob, String... cardNumbers) {
        AppBackend.Member m = new AppBackend.Member(phoneNumber, dob);
        for (String c : cardNumbers) m.cardNumbers.add(c);
        backend.members.put(phoneNumber, m);
        return m;
    }

    /** The OTP "sent by SMS" for a reference code, or null. */
    public synchronized String otpFor(String refCode) {
        String[] sent = otps.get(refCode);
        return sent == null ? null : sent[1];
    }

    /** Hands out a fresh id/refresh token pair for a member. */
    public synchronized Map<String, Object> issueTokens(String phone, String idKey, String refreshKey) {
        String idToken = UUID.randomUUID().toString();
        String refreshToken = UUID.randomUUID().toString();
        idTokens.put(idToken, new Object[] {phone, System.currentTimeMillis() + idTokenTtlMillis});
        refreshTokens.put(refreshToken, phone);
        Map<String, Object> data = map(idKey, idToken);
        data.put(refreshKey, refreshToken);
        return data;
    }

    synchronized AppBackend.Member memberForIdToken(String idToken) {
        Object[] t = idTokens.get(idToken);
        if (t == null || (Long) t[1] < System.currentTimeMillis()) return null;
        return backend.members.get((String) t[0]);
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
