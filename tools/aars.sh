#!/usr/bin/env bash
# Makes AAR dependencies and Android resources work in a plain Maven build.
# Called by exec-maven-plugin in phase generate-sources, after
# maven-dependency-plugin:build-classpath has written the ordered list of every AAR
# dependency (all scopes, ':'-separated paths in the local repository) to target/aars.txt.
#
#  1. unzips each AAR into target/aar/NNN_<name>/ (classes.jar, libs/, res/, manifest)
#     and its classes.jar (+ libs/*.jar) into target/classes, which is on the compile
#     and the test class path (Maven itself puts no AAR on any class path);
#  2. rewrites the aapt2-only syntax that aapt 1 rejects, in each AAR's res/ and in a
#     copy of src/main/res (target/app-res);
#  3. runs Debian's aapt (v1, API 29 framework-res.apk) once over the app's and every
#     AAR's res/: target/generated-sources/r/<app package>/R.java and target/resources.ap_
#     (resources.arsc, binary xml, manifest, assets), which Robolectric loads
#     (android_resource_apk in test_config.properties);
#  4. writes a small R for every library package that has resources, whose nested
#     classes extend the app's R classes (see below).
#
# usage: tools/aars.sh <basedir> <builddir>
# env:   AAPT (default aapt), FRAMEWORK_RES (default Debian's framework-res.apk)
set -euo pipefail

BASE=${1:?basedir}
OUT=${2:?builddir}
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}

AAR_DIR=$OUT/aar
APP_RES=$OUT/app-res
CLASSES=$OUT/classes
GEN=$OUT/generated-sources/r
APK=$OUT/resources.ap_
MANIFEST=$BASE/src/main/AndroidManifest.xml

command -v "$AAPT" >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES missing: apt-get install android-framework-res" >&2; exit 1; }
command -v unzip >/dev/null || { echo "unzip missing: apt-get install unzip" >&2; exit 1; }

# unzip exits 11 when a named member is absent (an AAR without libs/ or res/): not an error
unzip_some() {
  local rc=0
  unzip -qqo "$@" 2>/dev/null || rc=$?
  [ $rc -eq 0 ] || [ $rc -eq 11 ] || { echo "unzip $* failed ($rc)" >&2; return 1; }
}

manifest_package() {
  tr '\n' ' ' < "$1" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p'
}

# aapt2-only syntax -> what aapt 1 takes, in place, in one res/ folder
aapt1_compat() {
  local res=$1
  #  <id name="x"/>                       -> <item type="id" name="x"/>
  #  <attr format="f" name="android:y"/>  -> <attr name="android:y"/>  (a framework attr
  #                                          re-declared with a format: "already defined")
  #  <attr name="android:lStar"/>         -> dropped (API 31; aliased in R.java below)
  #  <dimen name="d">30%</dimen>          -> <item name="d" type="dimen" format="fraction">
  find "$res" -path '*/values*/*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' \
    -e 's#<attr name="android:lStar"/>##g' \
    -e 's#<dimen name="([^"]+)">([0-9.]+%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' \
    {} +
  #  "@id/x" naming an id declared further down the same file -> "@+id/x"
  find "$res" \( -path '*/layout*/*.xml' -o -path '*/menu*/*.xml' -o -path '*/xml*/*.xml' \) \
    -exec sed -i -e 's#"@id/#"@+id/#g' {} +
  #  <macro name="m">v</macro> (aapt2 compile-time alias) -> dropped, v written for @macro/m
  if grep -qs '<macro name=' "$res"/values/*.xml; then
    cat "$res"/values/*.xml \
      | sed -n -E 's#.*<macro name="([^"]+)">([^<]*)</macro>.*#\1 \2#p' \
      | while read -r name value; do
          value=${value//&/\\&}; value=${value//|/\\|}
          printf 's|@macro/%s\\b|%s|g\n' "$name" "$value"
        done > "$res/../macros.sed"
    sed -i -e '/<macro name=/d' "$res"/values/*.xml
    while grep -rqs --include='*.xml' '@macro/' "$res"; do   # a macro may name a macro
      grep -rlZ --include='*.xml' '@macro/' "$res" | xargs -0 sed -i -E -f "$res/../macros.sed"
    done
  fi
}

# target/classes is rebuilt from scratch here (nothing is compiled yet in this build), so
# classes of an AAR version that is no longer used do not linger
rm -rf "$AAR_DIR" "$APP_RES" "$GEN" "$CLASSES"
mkdir -p "$AAR_DIR" "$APP_RES" "$CLASSES" "$GEN"

IFS=: read -r -a aar_files < "$OUT/aars.txt" || true   # the file has no trailing newline

res_args=()
pkgs=()
n=0
for f in "${aar_files[@]}"; do
  [ -n "$f" ] || continue
  n=$((n + 1))
  d=$AAR_DIR/$(printf %03d "$n")_$(basename "$f" .aar)
  unzip_some "$f" classes.jar 'libs/*.jar' 'res/*' AndroidManifest.xml -d "$d"

  # 1. classes
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip_some "$j" -x 'META-INF/*' -d "$CLASSES"; fi
  done

  # 2. resources, only of AARs whose res/ holds something
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    aapt1_compat "$d/res"
    pkg=$(manifest_package "$d/AndroidManifest.xml")
    [ -n "$pkg" ] || { echo "no package name in $d/AndroidManifest.xml" >&2; exit 1; }
    res_args+=(-S "$d/res")
    pkgs+=("$pkg")
  fi
done

if [ -d "$BASE/src/main/res" ]; then cp -r "$BASE/src/main/res/." "$APP_RES/"; fi
aapt1_compat "$APP_RES"


# 3. The first -S wins where two define the same resource: the app's res/ comes first,
#    then the libraries in Maven's dependency order. --max-res-version 29 skips -v30+
#    folders (values-v31 names API 31 framework colours that aapt's API 29 framework lacks).
"$AAPT" package -f -m --auto-add-overlay --max-res-version 29 \
  -M "$MANIFEST" \
  -I "$FRAMEWORK_RES" \
  -S "$APP_RES" "${res_args[@]}" \
  -J "$GEN" \
  -F "$APK" \
  2> >(grep -v '^max res 29, skipping' >&2)

# aapt 1 refuses non-ASCII file names (the app's test assets are named in Chinese): the JDK's jar adds them
if [ -d "$BASE/src/main/assets" ]; then (cd "$BASE/src/main" && jar uf "$APK" assets); fi

app_pkg=$(manifest_package "$MANIFEST")
APP_R=$GEN/${app_pkg//.//}/R.java

# androidx.core >= 1.7 reads R.styleable.ColorStateListItem_android_lStar on API >= 31;
# android:lStar was dropped from that styleable above: alias the field to the index of
# core's own app:lStar attribute, which the same color XMLs can set.
sed -i -E 's#^(\s*)public static (final )?int ColorStateListItem_lStar = ([0-9]+);#&\n\1public static \2int ColorStateListItem_android_lStar = \3;#' "$APP_R"

# 4. One R per library package. (aapt --extra-packages would write a full copy of the app's
#    R into every package: 27 copies, ~1M lines, +8 s of javac.) Here each library's
#    R.<type> extends the app's R.<type>: the JVM resolves a library's
#    getstatic androidx/core/R$id.foo through the superclass, and javac resolves
#    androidx.transition.R.id.content in app code the same way.
sed -i -E 's#^(\s*)public static final class ([a-z_]+) \{#\1public static class \2 {#' "$APP_R"
types=$(sed -n -E 's#^\s*public static class ([a-z_]+) \{.*#\1#p' "$APP_R")
for pkg in $(printf '%s\n' "${pkgs[@]}" | sort -u); do
  [ "$pkg" != "$app_pkg" ] || continue
  mkdir -p "$GEN/${pkg//.//}"
  {
    echo "package $pkg;"
    echo "/** Written by tools/aars.sh: $app_pkg.R holds the ids of every library's resources. */"
    echo "public final class R {"
    echo "    private R() {}"
    for t in $types; do echo "    public static final class $t extends $app_pkg.R.$t {}"; done
    echo "}"
  } > "$GEN/${pkg//.//}/R.java"
done
printf '%s\n' "${res_args[@]}" > "$OUT/res-args.txt"
printf '%s\n' "${pkgs[@]}" | sort -u > "$OUT/pkgs.txt"
echo "aapt: R for $app_pkg and ${#pkgs[@]} library packages; $(basename "$APK") for Robolectric"
