#!/bin/sh
# Stops the backend stand-in started by run.sh.
DIR="$(cd "$(dirname "$0")" && pwd)"
[ -f "$DIR/server.pid" ] || exit 0
PID="$(cat "$DIR/server.pid")"
kill "$PID" 2>/dev/null
i=0
while kill -0 "$PID" 2>/dev/null && [ $i -lt 50 ]; do sleep 0.1; i=$((i + 1)); done
rm -f "$DIR/server.pid"
