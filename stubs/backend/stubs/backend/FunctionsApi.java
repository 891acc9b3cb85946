// Stand-in for the project's edge functions (/functions/v1/<name>): only `delete-account`, which
// deletes the calling user's auth account, their sessions and their rows in the app's tables.
package stubs.backend;

import java.sql.Connection;
import java.sql.PreparedStatement;
import stubs.backend.SupabaseStandIn.ApiError;
import stubs.backend.SupabaseStandIn.Call;

final class FunctionsApi {
    private FunctionsApi() { }

    static void handle(SupabaseStandIn s, Call call, String name) throws Exception {
        if (!name.equals("delete-account") || !call.method.equals("POST")) {
            throw new ApiError(404, "{\"code\":\"NOT_FOUND\",\"message\":\"Requested function was not found\"}");
        }
        String user = s.userOf(call);
        if (user == null) throw new ApiError(401, "{\"code\":401,\"message\":\"Invalid JWT\"}");
        s.inTransaction(user, c -> {
            // the profile row; its club memberships, event participations, posts and own events go with it
            // (on delete cascade), clubs they created stay without creator
            exec(c, "delete from public.users where id = ?::uuid", user);
            exec(c, "delete from auth.users where id = ?::uuid", user); // and its sessions
            return null;
        });
        call.send(200, "{\"success\":true}");
    }

    private static void exec(Connection c, String sql, String user) throws Exception {
        try (PreparedStatement ps = c.prepareStatement(sql)) { ps.setString(1, user); ps.executeUpdate(); }
    }
}
