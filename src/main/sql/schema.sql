-- The app's database schema: the tables and columns that the app reads and writes through the
-- PostgREST API of its backend (supabase-kt `from("<table>")`), plain PostgreSQL 13+.
-- Idempotent: every statement may run again on a database that already has the schema.
--
-- Columns come from the app's @Serializable models and its queries:
--   users               OwnProfile, UserSummary, UserProfile (the profile row the app writes after sign-up)
--   fachschaften        Fachschaft (select id,name where university = <picked university>)
--   events              EventFull, EventRow, EventInsert, EventUpdate, ClubEventInsert, Event
--   event_participants  EPRow, EventIdRow, ParticipantRow (`user_id, users(email)`)
--   clubs               Club, ClubFull, ClubRow, ClubInsert, ClubSummary
--   club_members        ClubMembership (`id, role, clubs(id, name)`), ClubMemberRow
--                       (`id, role, users(id, full_name, avatar_url, email, university)`), MemberRow, IdRow, RoleRow
--   club_posts          ClubPostRow (author in auth_id, embedded `users(...)`; join requests: is_joinrequest)
-- Counters that the models read are kept by triggers: clubs.member_count, events.participant_count.
-- Timestamps are timestamptz; the API returns them as ISO-8601 strings (e.g. 2025-05-01T16:00:00+00:00).

-- auth.uid(): the signed-in user's id, as on the hosted backend, where the API sets the setting
-- request.jwt.claim.sub for every request. Columns that name the acting user default to it.
create schema if not exists auth;
create or replace function auth.uid() returns uuid language sql stable as
$$ select nullif(current_setting('request.jwt.claim.sub', true), '')::uuid $$;

create table if not exists fachschaften (
  id          uuid primary key default gen_random_uuid(),
  university  text not null,
  name        text not null,
  created_at  timestamptz not null default now(),
  unique (university, name)
);

-- One row per registered user; id is the auth user's id (written by the app after the OTP check).
create table if not exists users (
  id             uuid primary key default auth.uid(),
  email          text not null,
  full_name      text,
  avatar_url     text,
  university     text,
  fachschaft_id  uuid references fachschaften (id) on delete set null,
  created_at     timestamptz not null default now()
);

create table if not exists clubs (
  id            uuid primary key default gen_random_uuid(),
  name          text not null,
  description   text,
  tags          text[] not null default '{}',
  created_by    uuid default auth.uid() references users (id) on delete set null,
  created_at    timestamptz not null default now(),
  location      text,
  latitude      double precision,
  longitude     double precision,
  is_public     boolean not null default true,
  join_policy   text not null default 'open',          -- 'open' | 'request' | 'closed'
  logo_url      text,
  member_count  integer not null default 0,            -- kept by trigger from club_members
  role_labels   jsonb,                                 -- {"member": …, "moderator": …, "admin": …}
  is_verified   boolean not null default false
);

create table if not exists events (
  id                uuid primary key default gen_random_uuid(),
  title             text not null,
  description       text,
  location          text,
  "timestamp"       timestamptz not null,              -- start of the event
  starts_at         timestamptz generated always as ("timestamp") stored,
  tags              text[] not null default '{}',
  max_participants  integer default 99999,             -- 99999 means no limit
  participant_count integer not null default 0,        -- kept by trigger from event_participants
  latitude          double precision,
  longitude         double precision,
  club_id           uuid references clubs (id) on delete cascade,
  is_public         boolean not null default true,
  created_by        uuid default auth.uid() references users (id) on delete cascade,
  created_at        timestamptz not null default now()
);

create table if not exists event_participants (
  id          uuid primary key default gen_random_uuid(),
  event_id    uuid not null references events (id) on delete cascade,
  user_id     uuid not null default auth.uid() references users (id) on delete cascade,
  created_at  timestamptz not null default now(),
  unique (event_id, user_id)
);

create table if not exists club_members (
  id                     uuid primary key default gen_random_uuid(),
  club_id                uuid not null references clubs (id) on delete cascade,
  user_id                uuid not null default auth.uid() references users (id) on delete cascade,
  role                   text not null default 'member', -- 'member' | 'moderator' | 'admin'
  notifications_enabled  boolean not null default true,
  created_at             timestamptz not null default now(),
  unique (club_id, user_id)
);

create table if not exists club_posts (
  id              uuid primary key default gen_random_uuid(),
  club_id         uuid not null references clubs (id) on delete cascade,
  auth_id         uuid not null default auth.uid() references users (id) on delete cascade,
  content         text not null default '',
  is_joinrequest  boolean not null default false,
  created_at      timestamptz not null default now()
);

create index if not exists events_club_id_idx on events (club_id);
create index if not exists events_created_by_idx on events (created_by);
create index if not exists event_participants_user_id_idx on event_participants (user_id);
create index if not exists club_members_user_id_idx on club_members (user_id);
create index if not exists club_posts_club_id_idx on club_posts (club_id, created_at);

-- clubs.member_count = number of club_members rows of the club
create or replace function club_members_count() returns trigger language plpgsql as $$
begin
  if tg_op <> 'DELETE' then
    update clubs set member_count = (select count(*) from club_members where club_id = new.club_id)
     where id = new.club_id;
  end if;
  if tg_op <> 'INSERT' then
    update clubs set member_count = (select count(*) from club_members where club_id = old.club_id)
     where id = old.club_id;
  end if;
  return null;
end $$;
create or replace trigger club_members_count after insert or delete or update of club_id on club_members
  for each row execute function club_members_count();

-- events.participant_count = number of event_participants rows of the event; a full event takes no one
create or replace function event_participants_check() returns trigger language plpgsql as $$
begin
  if exists (select from events where id = new.event_id
                and max_participants is not null and participant_count >= max_participants) then
    raise exception 'Das Event ist voll' using errcode = 'P0001';
  end if;
  return new;
end $$;
create or replace trigger event_participants_check before insert on event_participants
  for each row execute function event_participants_check();

create or replace function event_participants_count() returns trigger language plpgsql as $$
begin
  if tg_op <> 'DELETE' then
    update events set participant_count = (select count(*) from event_participants where event_id = new.event_id)
     where id = new.event_id;
  end if;
  if tg_op <> 'INSERT' then
    update events set participant_count = (select count(*) from event_participants where event_id = old.event_id)
     where id = old.event_id;
  end if;
  return null;
end $$;
create or replace trigger event_participants_count after insert or delete or update of event_id on event_participants
  for each row execute function event_participants_count();

-- Seed: the Fachschaften of the universities that the registration offers. The registration's
-- university list (university -> e-mail domain) must use exactly these names:
--   Heinrich-Heine-Universität Düsseldorf -> hhu.de
--   Universität zu Köln                   -> uni-koeln.de
--   Ruhr-Universität Bochum               -> rub.de
insert into fachschaften (university, name) values
  ('Heinrich-Heine-Universität Düsseldorf', 'Fachschaft Informatik'),
  ('Heinrich-Heine-Universität Düsseldorf', 'Fachschaft Mathematik'),
  ('Heinrich-Heine-Universität Düsseldorf', 'Fachschaft Medizin'),
  ('Heinrich-Heine-Universität Düsseldorf', 'Fachschaft Wirtschaftswissenschaften'),
  ('Universität zu Köln', 'Fachschaft Informatik'),
  ('Universität zu Köln', 'Fachschaft Jura'),
  ('Universität zu Köln', 'Fachschaft Physik'),
  ('Ruhr-Universität Bochum', 'Fachschaft Elektrotechnik'),
  ('Ruhr-Universität Bochum', 'Fachschaft Maschinenbau'),
  ('Ruhr-Universität Bochum', 'Fachschaft Psychologie')
on conflict (university, name) do nothing;
