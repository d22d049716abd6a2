#!/usr/bin/env bash
# 启动演示用的PostgreSQL：127.0.0.1:1521，trust认证，用户及数据库均为username；已在运行则不动
set -e
[ -d /usr/lib/postgresql ] || { apt-get update -q && apt-get install -y -q postgresql; } >/dev/null
bin=$(ls -d /usr/lib/postgresql/*/bin | tail -n 1)
data=/tmp/demo_pgdata
pg() { runuser -u postgres -- "$@"; }
if ! pg "$bin/pg_isready" -q -h 127.0.0.1 -p 1521; then
	rm -f $data/postmaster.pid /tmp/.s.PGSQL.1521.lock
	[ -d $data ] || pg "$bin/initdb" -D $data -A trust -U username >/dev/null
	pg "$bin/pg_ctl" -D $data -o "-p 1521 -k /tmp -c listen_addresses=127.0.0.1" -l $data/log -w start >/dev/null
fi
pg "$bin/createdb" -h 127.0.0.1 -p 1521 -U username username 2>/dev/null || true
echo "数据库已启动：127.0.0.1:1521"
