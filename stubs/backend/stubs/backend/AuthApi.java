// Stand-in for Supabase Auth (GoTrue, /auth/v1) as supabase-kt 3 calls it: e-mail sign-up whose
// 6-digit confirmation code goes to the log (the stand-in for mail), OTP verification, resend,
// password sign-in, session refresh, the current user, logout. A plain stand-in: no real security.
package stubs.backend;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.sql.Connection;
import java.util.Base64;
import java.util.HexFormat;
import java.util.Map;
import stubs.backend.SupabaseStandIn.ApiError;
import stubs.backend.SupabaseStandIn.Call;

final class AuthApi {
    private static final int EXPIRES_IN = 3600;
    private final SupabaseStandIn s;
    private final SecureRandom random = new SecureRandom();

    AuthApi(SupabaseStandIn s) { this.s = s; }

    void handle(Call call, String route) throws Exception {
        switch (call.method + " " + route) {
            case "POST signup" -> call.send(200, s.inTransaction(null, c -> signup(c, SupabaseStandIn.jsonFields(c, call.bodyString()))));
            case "POST verify" -> call.send(200, s.inTransaction(null, c -> verify(c, SupabaseStandIn.jsonFields(c, call.bodyString()))));
            case "POST resend" -> call.send(200, s.inTransaction(null, c -> resend(c, SupabaseStandIn.jsonFields(c, call.bodyString()))));
            case "POST token" -> call.send(200, s.inTransaction(null, c -> token(c, call.param("grant_type"), SupabaseStandIn.jsonFields(c, call.bodyString()))));
            case "GET user" -> call.send(200, s.inTransaction(null, c -> user(c, call.bearer())));
            case "POST logout" -> { s.inTransaction(null, c -> logout(c, call.bearer(), call.param("scope"))); call.send(204, null); }
            default -> throw error(404, "not_found", "Not served by the stand-in: " + call.method + " /auth/v1/" + route);
        }
    }

    static ApiError error(int status, String code, String message) {
        return new ApiError(status, "{\"code\":" + status + ",\"error_code\":\"" + code + "\",\"msg\":" + SupabaseStandIn.quote(message) + "}");
    }

    private String signup(Connection c, Map<String, String> f) throws Exception {
        String email = email(f);
        String password = f.get("password");
        if (password == null || password.length() < 6) {
            throw new ApiError(422, "{\"code\":422,\"error_code\":\"weak_password\",\"msg\":\"Password should be at least 6 characters.\",\"weak_password\":{\"reasons\":[\"length\"]}}");
        }
        if ("true".equals(SupabaseStandIn.queryString(c, "select (email_confirmed_at is not null)::text from auth.users where email = ?", email))) {
            throw error(422, "user_already_exists", "User already registered");
        }
        String code = newCode();
        String id = SupabaseStandIn.queryString(c, """
            insert into auth.users (email, password_hash, confirmation_token, confirmation_sent_at, raw_user_meta_data)
            values (?, ?, ?, now(), coalesce(?::jsonb, '{}'))
            on conflict (email) do update set password_hash = excluded.password_hash,
              confirmation_token = excluded.confirmation_token, confirmation_sent_at = now(),
              raw_user_meta_data = excluded.raw_user_meta_data, updated_at = now()
            returning id::text""", email, hash(password, null), code, f.get("data"));
        mail(email, code);
        return SupabaseStandIn.queryString(c, "select auth.user_json(u)::text from auth.users u where id = ?::uuid", id);
    }

    private String verify(Connection c, Map<String, String> f) throws Exception {
        String type = f.getOrDefault("type", "");
        if (!type.equals("signup") && !type.equals("email")) throw error(400, "validation_failed", "Verify type not served by the stand-in: " + type);
        String id = SupabaseStandIn.queryString(c, """
            update auth.users set email_confirmed_at = coalesce(email_confirmed_at, now()), confirmation_token = null,
              last_sign_in_at = now(), updated_at = now()
            where email = ? and confirmation_token = ? and confirmation_sent_at > now() - interval '1 hour'
            returning id::text""", email(f), f.getOrDefault("token", "").trim());
        if (id == null) throw error(403, "otp_expired", "Token has expired or is invalid");
        return session(c, id);
    }

    private String resend(Connection c, Map<String, String> f) throws Exception {
        String email = email(f);
        String code = newCode();
        String id = SupabaseStandIn.queryString(c, """
            update auth.users set confirmation_token = ?, confirmation_sent_at = now(), updated_at = now()
            where email = ? and email_confirmed_at is null returning id::text""", code, email);
        if (id != null) mail(email, code);
        return "{}";
    }

    private String token(Connection c, String grantType, Map<String, String> f) throws Exception {
        if ("refresh_token".equals(grantType)) {
            // no rotation: the old tokens stay valid, so requests still in flight keep their user
            String id = SupabaseStandIn.queryString(c, "select user_id::text from auth.sessions where refresh_token = ?", f.getOrDefault("refresh_token", ""));
            if (id == null) throw error(400, "refresh_token_not_found", "Invalid Refresh Token: Refresh Token Not Found");
            return session(c, id);
        }
        if (!"password".equals(grantType)) throw error(400, "validation_failed", "grant_type not served by the stand-in: " + grantType);
        String email = email(f);
        String stored = SupabaseStandIn.queryString(c, "select password_hash from auth.users where email = ?", email);
        if (stored == null || !stored.equals(hash(f.getOrDefault("password", ""), stored.substring(0, stored.indexOf('$'))))) {
            throw error(400, "invalid_credentials", "Invalid login credentials");
        }
        String id = SupabaseStandIn.queryString(c, "update auth.users set last_sign_in_at = now() where email = ? and email_confirmed_at is not null returning id::text", email);
        if (id == null) throw error(400, "email_not_confirmed", "Email not confirmed");
        return session(c, id);
    }

    private String user(Connection c, String token) throws Exception {
        String json = SupabaseStandIn.queryString(c, "select auth.user_json(u)::text from auth.sessions s join auth.users u on u.id = s.user_id where s.access_token = ?", token);
        if (json == null) throw error(403, "session_not_found", "Session from session_id claim in JWT does not exist");
        return json;
    }

    private Void logout(Connection c, String token, String scope) throws Exception {
        String sql = switch (scope == null ? "global" : scope) {
            case "local" -> "delete from auth.sessions where access_token = ?";
            case "others" -> "delete from auth.sessions where user_id = (select user_id from auth.sessions where access_token = ?) and access_token <> ?";
            default -> "delete from auth.sessions where user_id = (select user_id from auth.sessions where access_token = ?)";
        };
        try (var ps = c.prepareStatement(sql)) {
            // A call without a bearer token is not refused here and still ends in 204, whereas
            // GoTrue answers 401 to a logout without a valid JWT.
            for (int i = 1; i <= ps.getParameterMetaData().getParameterCount(); i++) ps.setString(i, token == null ? "" : token);
            ps.executeUpdate();
        }
        return null;
    }

    /** A new session for the user, as the JSON that supabase-kt reads as UserSession. */
    private String session(Connection c, String userId) throws Exception {
        String email = SupabaseStandIn.queryString(c, "select email from auth.users where id = ?::uuid", userId);
        long now = System.currentTimeMillis() / 1000;
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        // The session_id claim is random and stored nowhere, and user() finds the session by the
        // whole access token; GoTrue puts the auth.sessions row id in this claim and looks the
        // session up by it.
        String claims = "{\"sub\":\"" + userId + "\",\"aud\":\"authenticated\",\"role\":\"authenticated\",\"aal\":\"aal1\",\"email\":"
            + SupabaseStandIn.quote(email) + ",\"iat\":" + now + ",\"exp\":" + (now + EXPIRES_IN) + ",\"session_id\":\"" + randomToken(8) + "\"}";
        // The third part is random bytes rather than the HMAC over header and claims with which
        // GoTrue signs its HS256 tokens, so it is not a valid signature.
        String access = b64.encodeToString("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8)) + "."
            + b64.encodeToString(claims.getBytes(StandardCharsets.UTF_8)) + "." + randomToken(32);
        String refresh = randomToken(16);
        SupabaseStandIn.queryString(c, "insert into auth.sessions (access_token, refresh_token, user_id) values (?, ?, ?::uuid) returning 1", access, refresh, userId);
        return SupabaseStandIn.queryString(c, """
            select json_build_object('access_token', ?::text, 'token_type', 'bearer', 'expires_in', ?::int,
              'expires_at', ?::bigint, 'refresh_token', ?::text, 'user', auth.user_json(u))::text
            from auth.users u where u.id = ?::uuid""", access, EXPIRES_IN, now + EXPIRES_IN, refresh, userId);
    }

    private static String email(Map<String, String> f) {
        String email = f.getOrDefault("email", "").trim().toLowerCase();
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw error(400, "validation_failed", "Unable to validate email address: invalid format");
        return email;
    }

    private void mail(String email, String code) {
        s.lastOtp.put(email, code);
        System.out.println("OTP for " + email + ": " + code);
    }

    private String newCode() { return String.format("%06d", random.nextInt(1_000_000)); }

    private String randomToken(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    /** salt$sha256(salt + password); a new salt when salt is null. */
    private String hash(String password, String salt) throws Exception {
        if (salt == null) salt = randomToken(8);
        // Salted SHA-256 in hex, where GoTrue stores bcrypt hashes; token() checks a password by
        // rehashing it with the salt before the dollar sign.
        byte[] d = MessageDigest.getInstance("SHA-256").digest((salt + password).getBytes(StandardCharsets.UTF_8));
        return salt + "$" + HexFormat.of().formatHex(d);
    }
}
