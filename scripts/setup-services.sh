#!/usr/bin/env bash
# Installs (when missing) and starts the services the tests use: Redis and MariaDB from Debian's
# packages. Creates the database and user that 001_calrito/config/config.yaml names, and loads
# the platform database stand-in in stubs/db/*.sql. Safe to run again.
set -euo pipefail
cd "$(dirname "$0")/.."

need=()
command -v redis-server >/dev/null 2>&1 || need+=(redis-server)
command -v mariadbd >/dev/null 2>&1 || need+=(mariadb-server)
if [ ${#need[@]} -gt 0 ]; then
  export DEBIAN_FRONTEND=noninteractive
  apt-get update -q
  apt-get install -y -q "${need[@]}"
fi

if ! redis-cli -h 127.0.0.1 ping >/dev/null 2>&1; then
  redis-server --bind 127.0.0.1 --port 6379 --daemonize yes --save '' --appendonly no
fi

if ! mariadb-admin ping >/dev/null 2>&1; then
  mkdir -p /run/mysqld
  chown mysql:mysql /run/mysqld 2>/dev/null || true
  if [ ! -d /var/lib/mysql/mysql ]; then
    mariadb-install-db --user=mysql --datadir=/var/lib/mysql >/dev/null
  fi
  (mariadbd-safe --user=mysql --bind-address=127.0.0.1 >/dev/null 2>&1 &)
fi
for _ in $(seq 1 60); do
  redis-cli -h 127.0.0.1 ping >/dev/null 2>&1 && mariadb-admin ping >/dev/null 2>&1 && break
  sleep 1
done
redis-cli -h 127.0.0.1 ping >/dev/null
mariadb-admin ping >/dev/null

mariadb <<'SQL'
CREATE DATABASE IF NOT EXISTS calrito CHARACTER SET utf8mb4;
CREATE USER IF NOT EXISTS 'calrito'@'localhost' IDENTIFIED BY 'calrito';
CREATE USER IF NOT EXISTS 'calrito'@'127.0.0.1' IDENTIFIED BY 'calrito';
GRANT ALL PRIVILEGES ON calrito.* TO 'calrito'@'localhost';
GRANT ALL PRIVILEGES ON calrito.* TO 'calrito'@'127.0.0.1';
FLUSH PRIVILEGES;
SQL

for f in stubs/db/*.sql; do
  [ -e "$f" ] || continue
  mariadb calrito < "$f"
done
echo "redis and mariadb are up"
