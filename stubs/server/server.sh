#!/usr/bin/env bash
# Stand-in for the app's backend: installs, starts and stops the local parse-server
# (with its cloud functions, LiveQuery, CDN files and web pages) on a private PostgreSQL.
#   server.sh install   apt-get install postgresql if missing; npm ci
#   server.sh start     fresh database cluster + node index.js; waits until it answers
#                       (returns at once if it already runs; STANDIN_KEEP_DATA=1 keeps the old data)
#   server.sh stop      stops node (SIGTERM) and PostgreSQL
set -euo pipefail

HERE="$(cd "$(dirname "${BASH_SOURCE[0]}")" && pwd)"
WORK="${STANDIN_WORK_DIR:-$HERE/.work}"
PGBIN="${PGBIN:-/usr/lib/postgresql/15/bin}"
PGPORT=55432
PGDATA="$WORK/pgdata"
PGSOCK="$WORK/pgsock"
PORT=1337
HEALTH="http://127.0.0.1:$PORT/parse/health"
NODE_PID="$WORK/node.pid"
NODE_LOG="$WORK/server.log"

as_postgres() { runuser -u postgres -- "$@"; }

node_running() { [ -f "$NODE_PID" ] && kill -0 "$(cat "$NODE_PID")" 2>/dev/null; }
pg_running() { [ -f "$PGDATA/postmaster.pid" ] && as_postgres "$PGBIN/pg_ctl" -D "$PGDATA" status >/dev/null 2>&1; }
healthy() { curl -fsS --max-time 2 "$HEALTH" >/dev/null 2>&1; }

install() {
  if [ ! -x "$PGBIN/pg_ctl" ]; then
    apt-get update
    DEBIAN_FRONTEND=noninteractive apt-get install -y postgresql
  fi
  command -v curl >/dev/null || { apt-get update; DEBIAN_FRONTEND=noninteractive apt-get install -y curl; }
  (cd "$HERE" && npm ci --no-audit --no-fund)
}

start_pg() {
  mkdir -p "$WORK" "$PGSOCK"
  chown postgres:postgres "$PGSOCK"
  if [ ! -f "$PGDATA/PG_VERSION" ]; then
    mkdir -p "$PGDATA"
    chown postgres:postgres "$PGDATA"
    as_postgres "$PGBIN/initdb" -D "$PGDATA" -U postgres -A trust -E UTF8 >/dev/null
  fi
  if ! pg_running; then
    as_postgres "$PGBIN/pg_ctl" -D "$PGDATA" -w -t 30 -l "$PGDATA/postgres.log" \
      -o "-c listen_addresses=127.0.0.1 -p $PGPORT -k $PGSOCK" start >/dev/null
  fi
  local psql=("$PGBIN/psql" -h "$PGSOCK" -p "$PGPORT" -U postgres -v ON_ERROR_STOP=1 -qAt)
  if [ "$(as_postgres "${psql[@]}" -c "SELECT 1 FROM pg_roles WHERE rolname='standin'")" != 1 ]; then
    as_postgres "${psql[@]}" -c "CREATE ROLE standin LOGIN PASSWORD 'standin'"
  fi
  if [ "$(as_postgres "${psql[@]}" -c "SELECT 1 FROM pg_database WHERE datname='standin'")" != 1 ]; then
    as_postgres "${psql[@]}" -c "CREATE DATABASE standin OWNER standin"
  fi
}

start() {
  if node_running && healthy; then
    echo "stand-in backend already running (pid $(cat "$NODE_PID"))"
    return 0
  fi
  [ -d "$HERE/node_modules" ] || { echo "run '$0 install' first" >&2; exit 1; }
  if node_running; then kill -TERM "$(cat "$NODE_PID")" 2>/dev/null || true; sleep 1; fi
  if [ "${STANDIN_KEEP_DATA:-0}" != 1 ]; then
    if pg_running; then as_postgres "$PGBIN/pg_ctl" -D "$PGDATA" -w -m fast stop >/dev/null; fi
    rm -rf "$PGDATA" "$WORK/files" "$NODE_LOG"
  fi
  start_pg
  mkdir -p "$WORK"
  rm -f "$WORK/ready"
  if healthy; then
    echo "port $PORT already answers, but not from the stand-in started here; stop that first" >&2
    exit 1
  fi
  (cd "$WORK" && exec env STANDIN_WORK_DIR="$WORK" nohup node "$HERE/index.js" >>"$NODE_LOG" 2>&1) &
  echo $! >"$NODE_PID"
  for _ in $(seq 1 120); do
    if ! node_running; then
      echo "stand-in backend exited; see $NODE_LOG" >&2
      tail -n 30 "$NODE_LOG" >&2
      exit 1
    fi
    if healthy && [ -f "$WORK/ready" ]; then
      echo "stand-in backend running (pid $(cat "$NODE_PID")); log: $NODE_LOG"
      return 0
    fi
    sleep 0.5
  done
  echo "stand-in backend did not become ready; see $NODE_LOG" >&2
  exit 1
}

stop() {
  if node_running; then
    local pid
    pid="$(cat "$NODE_PID")"
    kill -TERM "$pid" 2>/dev/null || true
    for _ in $(seq 1 40); do kill -0 "$pid" 2>/dev/null || break; sleep 0.25; done
    kill -0 "$pid" 2>/dev/null && kill -KILL "$pid" 2>/dev/null || true
  fi
  rm -f "$NODE_PID"
  if pg_running; then as_postgres "$PGBIN/pg_ctl" -D "$PGDATA" -w -m fast stop >/dev/null; fi
  echo "stand-in backend stopped"
}

case "${1:-}" in
  install) install ;;
  start) start ;;
  stop) stop ;;
  *) echo "usage: $0 install|start|stop" >&2; exit 2 ;;
esac
