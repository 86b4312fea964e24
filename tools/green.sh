#!/bin/bash
# Finds the largest set of sources that compiles: compiles in dev mode (mvn -Dsources.mode=dev), leaves out every
# file the compilers report an error in, and repeats until the build is green. Prints the files left out.
#   tools/green.sh [BUILD_DIR] [LIST]   (defaults: target-green, target-green.pending)
set -uo pipefail
cd "$(dirname "$0")/.."
BD=$(realpath -m "${1:-target-green}"); LIST=$(realpath -m "${2:-$BD.pending}"); : > "$LIST"
for round in $(seq 1 40); do
  log=$BD.log
  mvn -B -q -o compile -Dbuild.dir="$BD" -Dsources.mode=dev -Dsources.extraExcluded="$LIST" > "$log" 2>&1 && { echo "green after $round rounds; left out: $(wc -l < "$LIST")"; exit 0; }
  bad=$(grep -oE "$BD/included-src/[^:]+\.(kt|java)" "$log" | sed "s#$BD/included-src/#src/main/java/#" | sort -u)
  if [ -z "$bad" ]; then echo "failed outside src/main/java, see $log"; grep -E '^\[ERROR\]|^e: ' "$log" | head -20; exit 1; fi
  echo "round $round: $(echo "$bad" | wc -l) files with errors"
  echo "$bad" >> "$LIST"; sort -u -o "$LIST" "$LIST"
done
exit 1
