#!/usr/bin/env bash
# Stand-in for the database that Supabase hosts: starts Debian's PostgreSQL and creates the role and
# the database that the backend stand-in (stubs/backend/stubs/backend/SupabaseStandIn.java) uses. Idempotent.
# Settings (env): PG_VERSION (15), PG_CLUSTER (main), CROOZE_DB (crooze), CROOZE_DB_USER (crooze),
# CROOZE_DB_PASSWORD (crooze). Run as root (or as the postgres user) on a Debian machine.
set -euo pipefail
ver=${PG_VERSION:-15}; cluster=${PG_CLUSTER:-main}
db=${CROOZE_DB:-crooze}; user=${CROOZE_DB_USER:-crooze}; pass=${CROOZE_DB_PASSWORD:-crooze}

if [ ! -x "/usr/lib/postgresql/$ver/bin/postgres" ]; then
  apt-get update -qq
  DEBIAN_FRONTEND=noninteractive apt-get install -y -qq "postgresql-$ver" >/dev/null
fi
cluster_field() { pg_lsclusters -h | awk -v v="$ver" -v c="$cluster" -v f="$1" '$1==v && $2==c {print $f}'; }
[ -n "$(cluster_field 1)" ] || pg_createcluster "$ver" "$cluster" >/dev/null
[ "$(cluster_field 4)" = online ] || pg_ctlcluster "$ver" "$cluster" start
port=$(cluster_field 3)

as_postgres() { if [ "$(id -u)" = 0 ]; then su postgres -c "$1"; else bash -c "$1"; fi; }
for _ in $(seq 1 30); do as_postgres "psql -p $port -qAtc 'select 1'" >/dev/null 2>&1 && break; sleep 1; done
as_postgres "psql -p $port -v ON_ERROR_STOP=1 -qAt" <<SQL
select format('create role %I login password %L', '$user', '$pass')
 where not exists (select from pg_roles where rolname = '$user') \gexec
select format('alter role %I login password %L', '$user', '$pass') \gexec
select format('create database %I owner %I', '$db', '$user')
 where not exists (select from pg_database where datname = '$db') \gexec
SQL
echo "PostgreSQL $ver/$cluster is up on port $port: database $db, user $user"
