package com.example.crooze

import java.sql.DriverManager

// SQL against the stand-in's database, for tests that seed or check rows directly.

/** The stand-in's database (its settings, as SupabaseStandIn reads them). */
fun connection() = DriverManager.getConnection(
    setting("crooze.db.url", "CROOZE_DB_URL", "jdbc:postgresql://127.0.0.1:5432/crooze"),
    setting("crooze.db.user", "CROOZE_DB_USER", "crooze"),
    setting("crooze.db.password", "CROOZE_DB_PASSWORD", "crooze")
)

fun setting(property: String, variable: String, default: String) =
    System.getProperty(property) ?: System.getenv(variable) ?: default

/** Runs [statement]; returns the first column of its first row, if it gives one. */
fun sql(statement: String, vararg params: Any?): String? = connection().use { c ->
    c.prepareStatement(statement).use { s ->
        params.forEachIndexed { i, p -> s.setObject(i + 1, p) }
        if (s.execute()) s.resultSet.use { if (it.next()) it.getString(1) else null } else null
    }
}

fun query(statement: String, vararg params: Any?): String = sql(statement, *params)!!

fun count(statement: String, vararg params: Any?): Int = query(statement, *params).toInt()

/** A club with join policy "request" and the given (user id, role) members; returns its id. */
fun club(name: String, vararg members: Pair<String, String>): String {
    val id = query("insert into clubs (name, join_policy) values (?, 'request') returning id::text", name)
    for ((user, role) in members) sql("insert into club_members (club_id, user_id, role) values (?::uuid, ?::uuid, ?)", id, user, role)
    return id
}
