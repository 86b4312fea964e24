#!/bin/bash
# Helper run by Maven (exec-maven-plugin, generate-sources) after dependency:copy-dependencies put every
# transitive AAR into target/aar/<scope>/. It
#  1. unpacks each AAR, puts classes.jar (+ libs/*.jar) contents into target/classes (test-scope: target/test-classes),
#  2. makes the AARs' res/ digestible by Debian's aapt1 (aapt2-only syntax, API>29 bits),
#  3. runs aapt1 once: resource apk + R.java for the app (custom R package) and every library package,
#  4. writes com/android/tools/test_config.properties for Robolectric.
set -euo pipefail
T=$(realpath "$1"); B=$(realpath "$2"); RPKG=$3
# aapt2-only syntax -> aapt1: <macro> (inlined), <id name=../>, format= on android: attr refs, % dimens, android:lStar
FIXRES='
use strict; use warnings;
my @files=@ARGV; my %macro;
for my $f (@files) { open my $h,'\''<'\'',$f or die; local $/; my $t=<$h>; close $h;
  while ($t =~ /<macro\s+name="([^"]+)"\s*>(.*?)<\/macro>/sg) { $macro{$1}=$2; } }
for my $f (@files) { open my $h,'\''<'\'',$f or die; local $/; my $t=<$h>; close $h; my $o=$t;
  $t =~ s/<macro\s+name="[^"]+"\s*>.*?<\/macro>//sg;
  for (1..5) { $t =~ s/\@macro\/([A-Za-z0-9_.]+)/exists $macro{$1} ? $macro{$1} : "\@macro\/$1"/ge; }
  $t =~ s/<id\s+name="([^"]+)"\s*\/>/<item type="id" name="$1"\/>/g;
  $t =~ s/<id\s+name="([^"]+)"\s*><\/id>/<item type="id" name="$1"\/>/g;
  $t =~ s/<attr\s+format="[^"]*"\s+name="(android:[^"]+)"\s*\/>/<attr name="$1"\/>/g;
  $t =~ s/<attr\s+name="(android:[^"]+)"\s+format="[^"]*"\s*\/>/<attr name="$1"\/>/g;
  $t =~ s/<dimen\s+name="([^"]+)"\s*>\s*([0-9.]+%)\s*<\/dimen>/<item name="$1" type="dimen" format="fraction">$2<\/item>/g;
  $t =~ s/<attr\s+name="android:lStar"\s*\/>//g; $t =~ s/\s+android:lStar="[^"]*"//g;
  if ($t ne $o) { open my $w,'\''>'\'',$f or die; print $w $t; close $w; } }
'
AAPT=${AAPT:-aapt}; FW=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
X=$T/aar/x; GEN=$T/generated-sources/aapt; OUT=$T/android
mkdir -p "$X" "$GEN" "$OUT" "$T/classes" "$T/test-classes/com/android/tools"
res=(); pkgs=()
for f in "$T"/aar/*/*.aar; do
  scope=$(basename "$(dirname "$f")"); n=$(basename "$f" .aar); d=$X/$n
  if [ ! -f "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$f" -d "$d"
    dest=$T/classes; [ "$scope" = test ] && dest=$T/test-classes
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -qq -o "$j" -d "$dest" -x 'module-info.class' 'META-INF/versions/*' 'META-INF/MANIFEST.MF'
    done
    if [ -d "$d/res" ]; then
      # aapt1 knows API 29 only: drop -v30+ qualifier folders (dynamic colors etc.)
      find "$d/res" -mindepth 1 -maxdepth 1 -type d -regextype posix-extended -regex '.*-v(3[0-9]|[4-9][0-9])(-.*)?' -exec rm -rf {} +
      find "$d/res" -name '*.xml' -print0 | xargs -0 -r perl -e "$FIXRES"
      find "$d/res" -path '*/layout*' -name '*.xml' -print0 | xargs -0 -r sed -i 's/"@id\//"@+id\//g'
    fi
    touch "$d/.done"
  fi
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"); fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
rm -rf "$GEN"; mkdir -p "$GEN"
# aapt1 has no "navigation" resource type: the graphs go in as xml resources (NavInflater reads either),
# @navigation/ references become @xml/, and R gets a navigation class holding the same ids.
APPRES=$T/app-res; rm -rf "$APPRES"; cp -r "$B/src/main/res" "$APPRES"; navs=()
if [ -d "$APPRES/navigation" ]; then
  mkdir -p "$APPRES/xml"; for n in "$APPRES"/navigation/*.xml; do navs+=("$(basename "$n" .xml)"); mv "$n" "$APPRES/xml/"; done
  rmdir "$APPRES/navigation"; grep -rl '@navigation/' "$APPRES" | xargs -r sed -i 's#@navigation/#@xml/#g'
fi
# aapt1 wants @+id/ where an id is first named (aapt2 doesn't)
find "$APPRES" \( -path '*/layout*' -o -path '*/xml/*' -o -path '*/menu*' \) -name '*.xml' -print0 | xargs -0 -r sed -i 's/"@id\//"@+id\//g'
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors -M "$B/src/main/AndroidManifest.xml" -S "$APPRES" "${res[@]}" \
  -I "$FW" -J "$GEN" -F "$OUT/resources.ap_" --custom-package "$RPKG" --extra-packages "$extra"
# the AARs' android:lStar attributes were dropped above (aapt1 doesn't know them), but their code reads the index
find "$GEN" -name R.java -print0 | xargs -0 perl -0pi -e 's/(public static final int ColorStateListItem_lStar = (\d+);)/$1 public static final int ColorStateListItem_android_lStar = $2;/'
RJ=$GEN/${RPKG//.//}/R.java
if [ ${#navs[@]} -gt 0 ]; then
  cls="    public static final class navigation {"
  for n in "${navs[@]}"; do cls+=" public static final int $n=$(sed -n '/class xml {/,/^    }/p' "$RJ" | sed -n "s/.*int $n=\\(0x[0-9a-f]*\\);.*/\\1/p");"; done
  perl -0pi -e "s/\n}\s*\z/\n$cls }\n}\n/" "$RJ"
fi
cp "$B/src/main/AndroidManifest.xml" "$OUT/AndroidManifest.xml"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$OUT/AndroidManifest.xml
android_resource_apk=$OUT/resources.ap_
android_custom_package=$RPKG
P
echo "aapt: $(find "$GEN" -name R.java | wc -l) R.java files, ${#res[@]} res args"
