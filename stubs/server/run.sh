#!/bin/sh
# Starts the backend stand-in in the background and waits until it listens.
# Usage: stubs/server/run.sh <data dir>[:<data dir>...] <log file>   (pid in stubs/server/server.pid; stop with stop.sh)
# Several data dirs are layered: the first that holds an answer for a request gives it.
# Binding ports 443 and 80 needs root.
set -e
DIR="$(cd "$(dirname "$0")" && pwd)"
DATA="${1:?usage: run.sh <data dir> <log file>}"
LOG="${2:?usage: run.sh <data dir> <log file>}"
if [ -f "$DIR/server.pid" ] && kill -0 "$(cat "$DIR/server.pid")" 2>/dev/null; then
  echo "stand-in already running (pid $(cat "$DIR/server.pid"))"; exit 0
fi
: > "$LOG"
java -Dstub.keystore="$DIR/keystore.p12" -Dstub.password=studyportal \
  "$DIR/StubServer.java" "$DATA" "$LOG" > "$LOG.out" 2>&1 &
echo $! > "$DIR/server.pid"
i=0
until grep -q "StubServer listening" "$LOG.out" 2>/dev/null; do
  if ! kill -0 "$(cat "$DIR/server.pid")" 2>/dev/null; then
    echo "stand-in failed to start:"; cat "$LOG.out"; rm -f "$DIR/server.pid"; exit 1
  fi
  i=$((i + 1))
  if [ $i -gt 300 ]; then echo "stand-in did not start in 30 s"; exit 1; fi
  sleep 0.1
done
echo "stand-in listening (pid $(cat "$DIR/server.pid")), log $LOG"
