// Stand-in for PostgREST (/rest/v1/<table>) as supabase-kt 3 calls it: select with column lists and
// embedded resources through foreign keys, the filters eq/neq/gt/gte/lt/lte/like/ilike/is/in/cs/cd/ov
// (also negated and inside or=/and=), order, limit/offset and the Range header, Prefer count=exact,
// insert (also upsert), update and delete with Prefer return=representation or minimal.
// PostgreSQL does the JSON work; values go in as parameters, and every table and column name is
// checked against the database catalog before it is written into SQL text.
package stubs.backend;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.postgresql.util.PSQLException;
import org.postgresql.util.ServerErrorMessage;
import stubs.backend.SupabaseStandIn.ApiError;
import stubs.backend.SupabaseStandIn.Call;

final class RestApi {
    private record Fk(String name, String table, String column, String refTable, String refColumn) { }

    private static final class Table {
        final String name;
        final Map<String, String> types = new LinkedHashMap<>(); // column -> SQL type
        String pk;
        final List<Fk> fks = new ArrayList<>();
        Table(String name) { this.name = name; }
        String sql() { return "public.\"" + name + "\""; }
    }

    /** One entry of a select list: a column, `*`, or an embedded table with its own list. */
    private static final class Item {
        String alias, name, hint;
        List<Item> children;
    }

    /** SQL text and its parameters. */
    private static final class Sql {
        final StringBuilder text = new StringBuilder();
        final List<Object> params = new ArrayList<>();
        Sql add(String s) { text.append(s); return this; }
        Sql param(Object v) { text.append('?'); params.add(v); return this; }
        Sql add(Sql other) { text.append(other.text); params.addAll(other.params); return this; }
        PreparedStatement prepare(Connection c) throws SQLException {
            PreparedStatement ps = c.prepareStatement(text.toString());
            for (int i = 0; i < params.size(); i++) ps.setObject(i + 1, params.get(i));
            return ps;
        }
    }

    private static final Set<String> NOT_FILTERS = Set.of("select", "order", "limit", "offset", "on_conflict", "columns");
    private static final Pattern NAME = Pattern.compile("[A-Za-z_][A-Za-z0-9_]*");
    private static final Pattern LOGIC = Pattern.compile("(not\\.)?(and|or)\\((.*)\\)", Pattern.DOTALL);
    private static final Pattern LOGIC_KEY = Pattern.compile("(not\\.)?(and|or)");
    private static final Map<String, String> COMPARE = Map.of("eq", "=", "neq", "<>", "gt", ">", "gte", ">=", "lt", "<", "lte", "<=",
        "cs", "@>", "cd", "<@", "ov", "&&");
    private final Map<String, Table> tables = new HashMap<>();

    /** Reads the tables, columns, primary keys and single-column foreign keys of schema public. */
    RestApi(Connection c) throws SQLException {
        // Materialized views and partitioned and foreign tables (relkind m, p and f) are left out
        // here, though PostgREST serves them too.
        try (ResultSet rs = c.createStatement().executeQuery("""
                select cl.relname, a.attname, format_type(a.atttypid, a.atttypmod)
                from pg_class cl join pg_namespace n on n.oid = cl.relnamespace join pg_attribute a on a.attrelid = cl.oid
                where n.nspname = 'public' and cl.relkind in ('r', 'v') and a.attnum > 0 and not a.attisdropped
                order by cl.relname, a.attnum""")) {
            while (rs.next()) tables.computeIfAbsent(rs.getString(1), Table::new).types.put(rs.getString(2), rs.getString(3));
        }
        // Views carry no constraints, so no embedding works through a view here, whereas PostgREST
        // infers view relationships from the foreign keys of the base tables.
        try (ResultSet rs = c.createStatement().executeQuery("""
                select con.contype, con.conname, cl.relname, a.attname, rcl.relname, ra.attname
                from pg_constraint con join pg_class cl on cl.oid = con.conrelid join pg_namespace n on n.oid = cl.relnamespace
                join pg_attribute a on a.attrelid = con.conrelid and a.attnum = con.conkey[1]
                left join pg_class rcl on rcl.oid = con.confrelid
                left join pg_attribute ra on ra.attrelid = con.confrelid and ra.attnum = con.confkey[1]
                where n.nspname = 'public' and con.contype in ('p', 'f') and cardinality(con.conkey) = 1
                order by con.conname""")) {
            while (rs.next()) {
                Table t = tables.get(rs.getString(3));
                if (t == null) continue;
                if (rs.getString(1).equals("p")) t.pk = rs.getString(4);
                else t.fks.add(new Fk(rs.getString(2), t.name, rs.getString(4), rs.getString(5), rs.getString(6)));
            }
        }
    }

    void handle(SupabaseStandIn s, Call call, String route) throws Exception {
        // Only schema public is read: the Accept-Profile and Content-Profile headers, with which
        // PostgREST switches schema, are not looked at.
        Table t = tables.get(route);
        if (t == null) throw error(404, "PGRST205", "Could not find the table 'public." + route + "' in the schema cache");
        String prefer = String.join(",", call.ex.getRequestHeaders().getOrDefault("Prefer", List.of()));
        String accept = call.header("Accept");
        boolean single = accept != null && accept.contains("application/vnd.pgrst.object");
        boolean returnRows = prefer.contains("return=representation");
        String user = s.userOf(call);
        String[] result;
        try {
            switch (call.method) {
                case "GET", "HEAD" -> {
                    result = s.inTransaction(user, c -> select(c, t, call, prefer.contains("count=")));
                    call.ex.getResponseHeaders().set("Content-Range", result[3]);
                    reply(call, 200, result, single);
                }
                case "POST" -> {
                    String body = call.bodyString();
                    result = s.inTransaction(user, c -> insert(c, t, call, body, prefer, returnRows));
                    reply(call, 201, result, single);
                }
                case "PATCH" -> {
                    String body = call.bodyString();
                    result = s.inTransaction(user, c -> update(c, t, call, body, returnRows));
                    reply(call, returnRows ? 200 : 204, result, single);
                }
                case "DELETE" -> {
                    result = s.inTransaction(user, c -> delete(c, t, call, returnRows));
                    reply(call, returnRows ? 200 : 204, result, single);
                }
                // PUT, which PostgREST serves as a single-row upsert, ends here in 405.
                default -> throw error(405, "PGRST117", "Unsupported HTTP method: " + call.method);
            }
        } catch (SQLException e) {
            throw sqlError(e);
        }
    }

    /** result = {json array, row count, first row, content range} or null for no body. */
    private static void reply(Call call, int status, String[] result, boolean single) throws Exception {
        if (result == null) { call.send(status == 200 ? 204 : status, null); return; }
        if (single && !result[1].equals("1")) {
            throw error(406, "PGRST116", "JSON object requested, multiple (or no) rows returned", "The result contains " + result[1] + " rows");
        }
        call.send(status, single ? result[2] : result[0]);
    }

    private String[] select(Connection c, Table t, Call call, boolean count) throws Exception {
        long offset = parseLong(call.param("offset"), 0);
        long limit = parseLong(call.param("limit"), -1);
        String range = call.header("Range");
        if (range != null && range.matches("\\s*\\d+-\\d*\\s*")) {
            String[] ab = range.trim().split("-", -1);
            long from = Long.parseLong(ab[0]);
            long to = ab[1].isEmpty() ? -1 : Long.parseLong(ab[1]);
            if (call.param("offset") == null) offset = from;
            if (call.param("limit") == null && to >= from) limit = to - from + 1;
        }
        Sql paging = new Sql().add(order(t, call.param("order")));
        if (limit >= 0) paging.add(" limit ").param(limit);
        if (offset > 0) paging.add(" offset ").param(offset);
        String[] r = run(c, rows(t, call, t.sql(), new Sql().add(where(t, call)), paging));
        String total = "*";
        // Any count= preference gives an exact count here, count=planned and count=estimated
        // included, for which PostgREST uses planner estimates instead.
        if (count) try (PreparedStatement ps = new Sql().add("select count(*) from " + t.sql() + " t0").add(where(t, call)).prepare(c);
                        ResultSet rs = ps.executeQuery()) { rs.next(); total = rs.getString(1); }
        long n = Long.parseLong(r[1]);
        return new String[] {r[0], r[1], r[2], (n == 0 ? "*" : offset + "-" + (offset + n - 1)) + "/" + total};
    }

    private String[] insert(Connection c, Table t, Call call, String body, String prefer, boolean returnRows) throws Exception {
        boolean upsert = prefer.contains("resolution=merge-duplicates") || prefer.contains("resolution=ignore-duplicates");
        List<String> conflict = new ArrayList<>();
        if (upsert) {
            String onConflict = call.param("on_conflict");
            for (String col : (onConflict == null ? t.pk : onConflict).split(",")) conflict.add(column(t, col.trim()));
        }
        List<String> ids = new ArrayList<>();
        try (PreparedStatement ps = c.prepareStatement("""
                select e::text, array(select json_object_keys(e)) from (select ?::json as j) s,
                  json_array_elements(case json_typeof(j) when 'array' then j else json_build_array(j) end) e""")) {
            ps.setString(1, body);
            try (ResultSet rs = ps.executeQuery()) {
                while (rs.next()) {
                    // per row, so that keys missing from a row take the column default (Prefer missing=default)
                    List<String> cols = new ArrayList<>();
                    for (String key : (String[]) rs.getArray(2).getArray()) cols.add("\"" + column(t, key) + "\"");
                    Sql ins = new Sql().add("insert into " + t.sql());
                    if (cols.isEmpty()) ins.add(" default values");
                    else ins.add(" (" + String.join(", ", cols) + ") select " + String.join(", ", cols)
                        + " from json_populate_record(null::" + t.sql() + ", ?::json)").params.add(rs.getString(1));
                    if (upsert) {
                        List<String> sets = new ArrayList<>();
                        for (String col : cols) sets.add(col + " = excluded." + col);
                        ins.add(" on conflict (\"" + String.join("\", \"", conflict) + "\") do "
                            + (prefer.contains("ignore-duplicates") || sets.isEmpty() ? "nothing" : "update set " + String.join(", ", sets)));
                    }
                    ins.add(" returning \"" + t.pk + "\"::text");
                    try (PreparedStatement p2 = ins.prepare(c); ResultSet r2 = p2.executeQuery()) { while (r2.next()) ids.add(r2.getString(1)); }
                }
            }
        }
        return returnRows ? rowsById(c, t, call, ids) : null;
    }

    private String[] update(Connection c, Table t, Call call, String body, boolean returnRows) throws Exception {
        List<String> sets = new ArrayList<>();
        try (PreparedStatement ps = c.prepareStatement("select json_object_keys(?::json)")) {
            ps.setString(1, body);
            try (ResultSet rs = ps.executeQuery()) { while (rs.next()) { String col = column(t, rs.getString(1)); sets.add("\"" + col + "\" = r.\"" + col + "\""); } }
        }
        List<String> ids = new ArrayList<>();
        if (!sets.isEmpty()) {
            Sql u = new Sql().add("update " + t.sql() + " t0 set " + String.join(", ", sets) + " from json_populate_record(null::" + t.sql() + ", ")
                .param(body).add("::json) r").add(where(t, call)).add(" returning t0.\"" + t.pk + "\"::text");
            try (PreparedStatement ps = u.prepare(c); ResultSet rs = ps.executeQuery()) { while (rs.next()) ids.add(rs.getString(1)); }
        }
        return returnRows ? rowsById(c, t, call, ids) : null;
    }

    private String[] delete(Connection c, Table t, Call call, boolean returnRows) throws Exception {
        Sql d = new Sql().add("delete from " + t.sql() + " t0").add(where(t, call));
        if (!returnRows) {
            try (PreparedStatement ps = d.prepare(c)) { ps.executeUpdate(); }
            return null;
        }
        Sql q = new Sql().add("with m as (").add(d).add(" returning t0.*) ").add(rows(t, call, "m", new Sql(), new Sql()));
        return run(c, q);
    }

    private String[] rowsById(Connection c, Table t, Call call, List<String> ids) throws Exception {
        java.sql.Array arr = c.createArrayOf("text", ids.toArray());
        Sql where = new Sql().add(" where t0.\"" + t.pk + "\"::text = any(").param(arr).add(")");
        Sql order = new Sql().add(" order by array_position(").param(arr).add(", t0.\"" + t.pk + "\"::text)");
        return run(c, rows(t, call, t.sql(), where, order));
    }

    /** select json_agg of the select list over `from t0 where … order/limit`: {json, count, first}. */
    private Sql rows(Table t, Call call, String from, Sql where, Sql tail) {
        String select = call.param("select") == null ? "*" : call.param("select");
        Sql q = new Sql().add("select coalesce(json_agg(x), '[]'::json)::text, count(*)::text, (json_agg(x) -> 0)::text from (select ");
        selectList(t, "t0", parseSelect(select.replaceAll("\\s+", "")), q, 0);
        return q.add(" from " + from + " t0").add(where).add(tail).add(") x");
    }

    private static String[] run(Connection c, Sql q) throws SQLException {
        try (PreparedStatement ps = q.prepare(c); ResultSet rs = ps.executeQuery()) {
            rs.next();
            return new String[] {rs.getString(1), rs.getString(2), rs.getString(3)};
        }
    }

    private List<Item> parseSelect(String s) {
        List<Item> out = new ArrayList<>();
        for (String part : splitTop(s)) {
            if (part.isEmpty()) continue;
            Item it = new Item();
            int paren = part.indexOf('(');
            String head = paren < 0 ? part : part.substring(0, paren);
            if (paren >= 0) {
                if (!part.endsWith(")")) throw error(400, "PGRST100", "failed to parse select parameter (" + s + ")");
                it.children = parseSelect(part.substring(paren + 1, part.length() - 1));
            }
            if (head.contains("::") || head.startsWith("...")) throw error(400, "PGRST100", "casts and spreads are not served by the stand-in: " + head);
            int colon = head.indexOf(':');
            if (colon >= 0) { it.alias = head.substring(0, colon); head = head.substring(colon + 1); }
            int bang = head.indexOf('!');
            if (bang >= 0) {
                it.hint = head.substring(bang + 1);
                head = head.substring(0, bang);
                // !inner is dropped, so the embed acts as a left join and parent rows without a
                // match stay in the result; PostgREST's !inner removes those parents.
                if (it.hint.equals("inner") || it.hint.equals("left")) it.hint = null;
            }
            it.name = head;
            if (it.alias == null) it.alias = head;
            if (!head.equals("*") && !NAME.matcher(head).matches() || !it.alias.equals("*") && !NAME.matcher(it.alias).matches()) {
                throw error(400, "PGRST100", "failed to parse select parameter (" + s + ")");
            }
            out.add(it);
        }
        if (out.isEmpty()) throw error(400, "PGRST100", "empty select list");
        return out;
    }

    private void selectList(Table t, String alias, List<Item> items, Sql q, int depth) {
        for (int i = 0; i < items.size(); i++) {
            Item it = items.get(i);
            if (i > 0) q.add(", ");
            if (it.name.equals("*")) { q.add(alias + ".*"); continue; }
            if (it.children == null) { q.add(alias + ".\"" + column(t, it.name) + "\" as \"" + it.alias + "\""); continue; }
            Table target = tables.get(it.name);
            String inner = "t" + (depth + 1);
            // When several foreign keys could serve the embed, the first by constraint name wins,
            // to-one before to-many; PostgREST refuses such an ambiguous embed with 300 and
            // PGRST201 unless a hint settles it.
            Fk toOne = target == null ? null : t.fks.stream().filter(f -> f.refTable().equals(target.name) && hintOk(f, it.hint)).findFirst().orElse(null);
            Fk toMany = target == null ? null : target.fks.stream().filter(f -> f.refTable().equals(t.name) && hintOk(f, it.hint)).findFirst().orElse(null);
            if (toOne != null) {
                q.add("(select row_to_json(s) from (select ");
                selectList(target, inner, it.children, q, depth + 1);
                q.add(" from " + target.sql() + " " + inner + " where " + inner + ".\"" + toOne.refColumn() + "\" = " + alias + ".\"" + toOne.column() + "\" limit 1) s)");
            } else if (toMany != null) {
                q.add("(select coalesce(json_agg(s), '[]'::json) from (select ");
                selectList(target, inner, it.children, q, depth + 1);
                q.add(" from " + target.sql() + " " + inner + " where " + inner + ".\"" + toMany.column() + "\" = " + alias + ".\"" + toMany.refColumn() + "\") s)");
            } else {
                throw error(400, "PGRST200", "Could not find a relationship between '" + t.name + "' and '" + it.name + "' in the schema cache");
            }
            q.add(" as \"" + it.alias + "\"");
        }
    }

    private static boolean hintOk(Fk f, String hint) { return hint == null || hint.equals(f.column()) || hint.equals(f.name()); }

    /** The WHERE clause (with leading space) for every filter parameter, or "". */
    private Sql where(Table t, Call call) {
        List<Sql> conds = new ArrayList<>();
        // A key with a dot, as PostgREST takes for filters on embedded resources (child.col=eq.x),
        // fails column() here with PGRST204.
        for (Map.Entry<String, List<String>> e : call.query.entrySet()) {
            String key = e.getKey();
            if (NOT_FILTERS.contains(key)) continue;
            for (String value : e.getValue()) {
                Matcher m = LOGIC_KEY.matcher(key);
                if (m.matches()) conds.add(logic(t, m.group(2), value, m.group(1) != null));
                else conds.add(condition(t, column(t, key), value));
            }
        }
        Sql w = new Sql();
        for (int i = 0; i < conds.size(); i++) w.add(i == 0 ? " where " : " and ").add(conds.get(i));
        return w;
    }

    /** or=(a.eq.1,b.ilike.*x*,and(c.is.null,d.neq.2)) */
    private Sql logic(Table t, String op, String value, boolean negate) {
        if (!value.startsWith("(") || !value.endsWith(")")) throw error(400, "PGRST100", "failed to parse logic tree (" + value + ")");
        Sql out = new Sql().add(negate ? "not (" : "(");
        List<String> parts = splitTop(value.substring(1, value.length() - 1));
        for (int i = 0; i < parts.size(); i++) {
            String part = parts.get(i);
            if (i > 0) out.add(op.equals("or") ? " or " : " and ");
            Matcher m = LOGIC.matcher(part);
            if (m.matches()) { out.add(logic(t, m.group(2), "(" + m.group(3) + ")", m.group(1) != null)); continue; }
            int dot = part.indexOf('.');
            if (dot < 0) throw error(400, "PGRST100", "failed to parse logic tree (" + value + ")");
            out.add(condition(t, column(t, part.substring(0, dot)), part.substring(dot + 1)));
        }
        return out.add(")");
    }

    /** One filter on column col: [not.]op.value */
    private Sql condition(Table t, String col, String expr) {
        boolean not = expr.startsWith("not.");
        if (not) expr = expr.substring(4);
        int dot = expr.indexOf('.');
        if (dot < 0) throw error(400, "PGRST100", "failed to parse filter (" + expr + ")");
        String op = expr.substring(0, dot), v = expr.substring(dot + 1), c = "t0.\"" + col + "\"", type = t.types.get(col);
        Sql s = new Sql();
        switch (op) {
            case "eq", "neq", "gt", "gte", "lt", "lte", "cs", "cd", "ov" ->
                s.add(c + " " + COMPARE.get(op) + " cast(").param(unquote(v)).add(" as " + type + ")");
            case "like", "ilike" -> s.add(c + "::text " + op + " ").param(unquote(v).replace('*', '%'));
            case "is" -> s.add(c + switch (v.toLowerCase()) {
                case "null" -> " is null";
                case "not_null" -> " is not null";
                case "true" -> " is true";
                case "false" -> " is false";
                case "unknown" -> " is unknown";
                default -> throw error(400, "PGRST100", "failed to parse filter (is." + v + ")");
            });
            case "in" -> {
                if (!v.startsWith("(") || !v.endsWith(")")) throw error(400, "PGRST100", "failed to parse filter (in." + v + ")");
                List<String> items = splitTop(v.substring(1, v.length() - 1));
                if (items.size() == 1 && items.get(0).isEmpty()) { s.add("false"); break; }
                s.add(c + " in (");
                for (int i = 0; i < items.size(); i++) s.add(i == 0 ? "cast(" : ", cast(").param(unquote(items.get(i))).add(" as " + type + ")");
                s.add(")");
            }
            default -> throw error(400, "PGRST100", "filter operator not served by the stand-in: " + op);
        }
        return not ? new Sql().add("not (").add(s).add(")") : s;
    }

    private static String order(Table t, String order) {
        if (order == null || order.isBlank()) return "";
        List<String> terms = new ArrayList<>();
        for (String part : order.split(",")) {
            String[] bits = part.trim().split("\\.");
            StringBuilder term = new StringBuilder("t0.\"" + column(t, bits[0]) + "\"");
            for (int i = 1; i < bits.length; i++) {
                term.append(switch (bits[i]) {
                    case "asc" -> " asc";
                    case "desc" -> " desc";
                    case "nullsfirst" -> " nulls first";
                    case "nullslast" -> " nulls last";
                    default -> throw error(400, "PGRST100", "failed to parse order (" + order + ")");
                });
            }
            terms.add(term.toString());
        }
        return " order by " + String.join(", ", terms);
    }

    private static String column(Table t, String col) {
        if (!t.types.containsKey(col)) throw error(400, "PGRST204", "Could not find the '" + col + "' column of '" + t.name + "' in the schema cache");
        return col;
    }

    /** Splits on commas outside parentheses and double quotes. */
    private static List<String> splitTop(String s) {
        List<String> out = new ArrayList<>();
        int depth = 0, start = 0;
        boolean quoted = false;
        for (int i = 0; i < s.length(); i++) {
            char ch = s.charAt(i);
            if (ch == '\\' && quoted) i++;
            else if (ch == '"') quoted = !quoted;
            else if (!quoted && ch == '(') depth++;
            else if (!quoted && ch == ')') depth--;
            else if (!quoted && depth == 0 && ch == ',') { out.add(s.substring(start, i)); start = i + 1; }
        }
        out.add(s.substring(start));
        return out;
    }

    private static String unquote(String v) {
        if (v.length() >= 2 && v.startsWith("\"") && v.endsWith("\"")) return v.substring(1, v.length() - 1).replaceAll("\\\\(.)", "$1");
        return v;
    }

    private static long parseLong(String v, long fallback) {
        try { return v == null ? fallback : Long.parseLong(v.trim()); }
        catch (NumberFormatException e) { throw error(400, "PGRST100", "not a number: " + v); }
    }

    static ApiError error(int status, String code, String message) { return error(status, code, message, null); }

    static ApiError error(int status, String code, String message, String details) {
        return new ApiError(status, "{\"code\":" + SupabaseStandIn.quote(code) + ",\"details\":" + SupabaseStandIn.quote(details)
            + ",\"hint\":null,\"message\":" + SupabaseStandIn.quote(message) + "}");
    }

    /** A database error as PostgREST reports it (status from the SQLSTATE). */
    static ApiError sqlError(SQLException e) {
        String state = e.getSQLState() == null ? "" : e.getSQLState();
        ServerErrorMessage m = e instanceof PSQLException p ? p.getServerErrorMessage() : null;
        int status = switch (state) {
            case "23503", "23505" -> 409;
            // Always 403 here; PostgREST answers 401 instead when the request carries no
            // authenticated role.
            case "42501" -> 403;
            case "42P01", "42883" -> 404;
            default -> state.startsWith("22") || state.startsWith("23") || state.startsWith("42") || state.startsWith("P0") ? 400 : 500;
        };
        return new ApiError(status, "{\"code\":" + SupabaseStandIn.quote(state) + ",\"details\":" + SupabaseStandIn.quote(m == null ? null : m.getDetail())
            + ",\"hint\":" + SupabaseStandIn.quote(m == null ? null : m.getHint()) + ",\"message\":" + SupabaseStandIn.quote(m == null ? e.getMessage() : m.getMessage()) + "}");
    }
}
