// Stand-in for Supabase Storage (/storage/v1) as supabase-kt 3 calls it: object upload
// (POST, or PUT to replace; header x-upsert) and download, also through the public URL
// (object/public/<bucket>/<path>) that BucketApi.publicUrl builds. Any bucket name is accepted;
// the bytes live in the table storage.objects.
package stubs.backend;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import stubs.backend.SupabaseStandIn.ApiError;
import stubs.backend.SupabaseStandIn.Call;

final class StorageApi {
    private StorageApi() { }

    static void handle(SupabaseStandIn s, Call call, String route) throws Exception {
        if (!route.startsWith("object/")) throw error(404, "not_found", "Not served by the stand-in: /storage/v1/" + route);
        String key = route.substring(7);
        boolean download = call.method.equals("GET") || call.method.equals("HEAD");
        if (download && (key.startsWith("public/") || key.startsWith("authenticated/"))) key = key.substring(key.indexOf('/') + 1);
        int slash = key.indexOf('/');
        if (slash <= 0 || slash == key.length() - 1) throw error(400, "invalid_key", "Expected object/<bucket>/<path>");
        String bucket = key.substring(0, slash), name = key.substring(slash + 1);
        if (download) {
            Object[] found = s.inTransaction(null, c -> {
                try (PreparedStatement ps = c.prepareStatement("select content_type, data from storage.objects where bucket_id = ? and name = ?")) {
                    ps.setString(1, bucket);
                    ps.setString(2, name);
                    try (ResultSet rs = ps.executeQuery()) { return rs.next() ? new Object[] {rs.getString(1), rs.getBytes(2)} : null; }
                }
            });
            if (found == null) throw new ApiError(404, "{\"statusCode\":404,\"error\":\"not_found\",\"message\":\"Object not found\"}");
            call.send(200, found[0] == null ? "application/octet-stream" : (String) found[0], (byte[]) found[1]);
            return;
        }
        if (!call.method.equals("POST") && !call.method.equals("PUT")) throw error(400, "invalid_method", "Not served: " + call.method);
        boolean replace = call.method.equals("PUT"), upsert = "true".equalsIgnoreCase(call.header("x-upsert"));
        byte[] data = call.body();
        String user = s.userOf(call), type = call.header("Content-Type");
        String sql = replace
            ? "update storage.objects set content_type = ?, data = ?, owner = ?::uuid, updated_at = now() where bucket_id = ? and name = ? returning id::text"
            : "insert into storage.objects (content_type, data, owner, bucket_id, name) values (?, ?, ?::uuid, ?, ?) on conflict (bucket_id, name) do "
              + (upsert ? "update set content_type = excluded.content_type, data = excluded.data, owner = excluded.owner, updated_at = now()" : "nothing")
              + " returning id::text";
        String id = s.inTransaction(user, c -> SupabaseStandIn.queryString(c, sql, type, data, user, bucket, name));
        if (id == null && replace) throw error(404, "not_found", "Object not found");
        if (id == null) throw error(409, "Duplicate", "The resource already exists");
        call.send(200, "{\"Key\":" + SupabaseStandIn.quote(bucket + "/" + name) + ",\"Id\":\"" + id + "\"}");
    }

    /** Storage errors come as HTTP 400 with the real status inside, as supabase-kt expects. */
    private static ApiError error(int status, String error, String message) {
        return new ApiError(400, "{\"statusCode\":" + status + ",\"error\":" + SupabaseStandIn.quote(error) + ",\"message\":" + SupabaseStandIn.quote(message) + "}");
    }
}
