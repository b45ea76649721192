#!/usr/bin/env bash
# Android resource + AAR step of the Maven build (run by exec-maven-plugin in generate-sources).
#
# usage: android-prepare.sh BASEDIR BUILDDIR APP_PACKAGE ANDROID_ALL_JAR
#
#  in : BUILDDIR/aar-files/main/*.aar   (maven-dependency-plugin copy-dependencies, compile+runtime scope)
#       BUILDDIR/aar-files/test/*.aar   (same, test scope: superset of main)
#       BASEDIR/src/main/AndroidManifest.xml, BASEDIR/src/main/res
#  out: BUILDDIR/aar/<name>/...               every main AAR unzipped, res/ patched (<macro> expanded)
#       BUILDDIR/android/flat/<name>.flata     aapt2-compiled res of each AAR
#       BUILDDIR/classes/                     classes.jar + libs/*.jar of every main AAR, unzipped
#       BUILDDIR/test-classes/                same for AARs only on the test class path (androidx.test:monitor ...)
#       BUILDDIR/generated-sources/aapt/      R.java for the app package and every library package
#       BUILDDIR/android/resources.ap_        compiled resources + binary manifest (Robolectric's android_resource_apk)
#       BUILDDIR/android/AndroidManifest.xml  the manifest (Robolectric's android_merged_manifest)
set -euo pipefail

BASE=$1; OUT=$2; PKG=$3; ANDROID_ALL=$4
SELF=$(readlink -f "$0")
FW_RES=${FW_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}      # v1: only used to build the framework stub (-x)
AAPT2=${AAPT2:-aapt2}   # compiles and links all resources
MANIFEST=$BASE/src/main/AndroidManifest.xml
APP_RES=$BASE/src/main/res

command -v "$AAPT" >/dev/null && command -v "$AAPT2" >/dev/null && [ -f "$FW_RES" ] || {
  echo "android-prepare: needs Debian packages: apt-get install aapt android-framework-res unzip" >&2; exit 1; }
command -v unzip >/dev/null || { echo "android-prepare: needs unzip (apt-get install unzip)" >&2; exit 1; }

t0=$(date +%s%N)
AAR=$OUT/aar; AAR_TEST=$OUT/aar-test; GEN=$OUT/generated-sources/aapt; AND=$OUT/android; FLAT=$AND/flat
mkdir -p "$OUT/classes" "$OUT/test-classes" "$AND"
NOISE='entry count inconsistent|is beyond type entryCount|generated id .android:id/' 

# ---- 1. unzip AARs (only when the set of AAR files changed) ----------------------------
stamp_now=$( (cd "$OUT/aar-files" && find . -name '*.aar' -printf '%p %s\n' | sort; cat "$SELF" "$BASE/tools/fix-aar-res.pl") | md5sum | cut -d' ' -f1)
if [ "$(cat "$OUT/aar.stamp" 2>/dev/null)" != "$stamp_now" ] \
   || [ "$(cat "$OUT/classes/.aar.stamp" 2>/dev/null)" != "$stamp_now" ] \
   || [ "$(cat "$OUT/test-classes/.aar.stamp" 2>/dev/null)" != "$stamp_now" ]; then
  rm -rf "$AAR" "$AAR_TEST" "$FLAT"; mkdir -p "$AAR" "$AAR_TEST" "$FLAT"
  for f in "$OUT"/aar-files/main/*.aar; do
    n=$(basename "$f" .aar); unzip -qo "$f" -d "$AAR/$n"
  done
  for f in "$OUT"/aar-files/test/*.aar; do
    n=$(basename "$f" .aar); [ -e "$OUT/aar-files/main/$n.aar" ] && continue
    unzip -qo "$f" -d "$AAR_TEST/$n"
  done
  # expand <macro> (aapt2 2.19 predates it), then compile each library's res once
  perl "$BASE/tools/fix-aar-res.pl" "$AAR"/*/res
  for d in "$AAR"/*; do
    [ -d "$d/res" ] && "$AAPT2" compile --dir "$d/res" -o "$FLAT/$(basename "$d").flata"
  done
  # AAR classes onto the class path: unzip into the output dirs.  Keep META-INF: kotlinc needs
  # each library's META-INF/*.kotlin_module to see top-level/extension functions (viewModels(), isVisible)
  for d in "$AAR"/*; do
    for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$OUT/classes"; done
  done
  for d in "$AAR_TEST"/*; do
    [ -d "$d" ] || continue
    for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$OUT/test-classes"; done
  done
  for f in "$OUT/aar.stamp" "$OUT/classes/.aar.stamp" "$OUT/test-classes/.aar.stamp"; do echo "$stamp_now" > "$f"; done
fi

# ---- 2. stub 'android' package for framework resources newer than API 29 ------------------
# Debian's framework-res.apk is Android 10 (API 29); the AARs use e.g. android:attr/lStar and
# android:color/system_* (API 31).  aapt cannot read android-all's resources.arsc (API 35), so
# build a second package 'android' (id 0x01, aapt -x) holding just the missing names at their
# real API-35 ids (read from android-all's android.R$* classes); aapt2 link merges both -I
# packages (same package id 0x01) and resolves e.g. @android:color/system_neutral1_600.
STUB=$AND/framework-stub
if [ ! -f "$STUB/stub.apk" ]; then
  rm -rf "$STUB"; mkdir -p "$STUB/res/values"
  "$AAPT" dump resources "$FW_RES" 2>/dev/null \
    | sed -nE 's/^ *spec resource 0x[0-9a-f]+ android:([a-z]+\/[A-Za-z0-9_.]+):.*/\1/p' | sort -u > "$STUB/fw.txt"
  types="attr color dimen drawable string integer bool id"
  unzip -qo "$ANDROID_ALL" $(for t in $types; do printf 'android/R$%s.class ' "$t"; done) -d "$STUB/rclasses"
  javap -constants -cp "$STUB/rclasses" $(for t in $types; do printf 'android.R$%s ' "$t"; done) \
    | awk '/^public final class android\.R\$/ { split($4, a, "$"); t = a[2]; sub(/ *\{.*/, "", t); next }
           /public static final int [A-Za-z0-9_]+ = -?[0-9]+;/ { n = $5; v = $7; sub(/;/, "", v); print t, n, v }' \
    > "$STUB/r35.txt"
  awk 'NR == FNR { have[$0] = 1; next }
       FNR == 1  { print "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>" }
       !(($1 "/" $2) in have) {
         t = $1; n = $2; printf "  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", t, n, $3
         if (t == "attr")     printf "  <attr name=\"%s\"/>\n", n
         if (t == "color")    printf "  <color name=\"%s\">#ff000000</color>\n", n
         if (t == "dimen")    printf "  <dimen name=\"%s\">0dp</dimen>\n", n
         if (t == "drawable") printf "  <drawable name=\"%s\">#00000000</drawable>\n", n
         if (t == "string")   printf "  <string name=\"%s\"></string>\n", n
         if (t == "integer")  printf "  <integer name=\"%s\">0</integer>\n", n
         if (t == "bool")     printf "  <bool name=\"%s\">false</bool>\n", n
         if (t == "id")       printf "  <item type=\"id\" name=\"%s\"/>\n", n
       }
       END { print "</resources>" }' "$STUB/fw.txt" "$STUB/r35.txt" > "$STUB/res/values/values.xml"
  echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > "$STUB/AndroidManifest.xml"
  "$AAPT" package -f -x -M "$STUB/AndroidManifest.xml" -S "$STUB/res" -F "$STUB/stub.apk" 2>&1 \
    | grep -v -E "$NOISE" || true
  [ -f "$STUB/stub.apk" ] || { echo "android-prepare: framework stub failed" >&2; exit 1; }
  echo "android-prepare: framework stub with $(grep -c '<public' "$STUB/res/values/values.xml") post-API-29 names"
fi

# ---- 3. aapt2 link: libraries as overlays in order, the app's res last (it wins) ---------------
overlay_args=(); pkgs=()
for d in "$AAR"/*; do
  f="$FLAT/$(basename "$d").flata"
  [ -f "$f" ] && overlay_args+=(-R "$f")
  # a library R class is needed when the library declares resources (non-empty R.txt)
  if [ -s "$d/R.txt" ]; then
    p=$(sed -nE 's/.*package="([^"]+)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && [ "$p" != "$PKG" ] && pkgs+=("$p")
  fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)

GEN_NEW=$AND/gen.new
rm -rf "$GEN_NEW" "$FLAT/app.flata"; mkdir -p "$GEN_NEW" "$GEN"
"$AAPT2" compile --dir "$APP_RES" -o "$FLAT/app.flata"
cp "$MANIFEST" "$AND/AndroidManifest.xml"
"$AAPT2" link \
  -o "$AND/resources.ap_" \
  -I "$FW_RES" -I "$STUB/stub.apk" \
  --manifest "$MANIFEST" \
  --custom-package "$PKG" \
  --extra-packages "$extra" \
  --java "$GEN_NEW" \
  --auto-add-overlay \
  "${overlay_args[@]}" -R "$FLAT/app.flata" 2>&1 | grep -v -E "$NOISE" || true
[ -f "$GEN_NEW/${PKG//.//}/R.java" ] || { echo "android-prepare: aapt2 link failed" >&2; exit 1; }
# replace R.java files only when their content changed (keeps javac/kotlinc up-to-date checks useful)
(cd "$GEN_NEW" && find . -name '*.java') | while read -r f; do
  cmp -s "$GEN_NEW/$f" "$GEN/$f" || { mkdir -p "$(dirname "$GEN/$f")"; cp "$GEN_NEW/$f" "$GEN/$f"; }
done
(cd "$GEN" && find . -name '*.java') | while read -r f; do [ -f "$GEN_NEW/$f" ] || rm -f "$GEN/$f"; done

t1=$(date +%s%N)
echo "android-prepare: $(ls "$AAR" | wc -l) AARs, $(( ${#pkgs[@]} + 1 )) R classes, $(( (t1 - t0) / 1000000 )) ms"
