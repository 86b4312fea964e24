#!/bin/bash
# Links every source file under src/main/java that excluded-sources.txt does not list into a mirror tree,
# which the Kotlin and Java compilers read: the files stay where they are, the list says what is left out.
# Mode "dev" (mvn -Dsources.mode=dev) keeps out only the lines whose reason does not start with "pending";
# an extra list (-Dsources.extraExcluded=FILE) is left out as well.
set -euo pipefail
B=$(realpath "$1"); OUT=$2; MODE=${3:-build}; EXTRA=${4:-/dev/null}
rm -rf "$OUT"; mkdir -p "$OUT"
list() { if [ "$MODE" = dev ]; then grep -v '#[[:space:]]*pending' "$1" || true; else cat "$1"; fi; }
{ list "$B/excluded-sources.txt"; cat "$EXTRA" 2>/dev/null || true; } \
  | sed -e 's/[[:space:]]*#.*$//' -e '/^[[:space:]]*$/d' | sort -u > "$OUT.excluded"
cd "$B"
find src/main/java -type f \( -name '*.kt' -o -name '*.java' \) | sort | comm -23 - "$OUT.excluded" | while read -r f; do
  d=$OUT/${f#src/main/java/}; mkdir -p "$(dirname "$d")"; ln -s "$B/$f" "$d"
done
echo "sources ($MODE): $(find "$OUT" -type l | wc -l) linked, $(wc -l < "$OUT.excluded") left out"
