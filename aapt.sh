#!/bin/sh
# Run by Maven in generate-sources, after dependency:build-classpath listed the AAR files in
# target/aars.txt and target/test-aars.txt. It
# - unzips each AAR into target/aar/<name>/ and its classes.jar into target/classes (test-only
#   AARs: target/test-classes), so javac, kotlinc and the tests see the classes without classpath tricks;
# - compiles src/main/res + every AAR's res with aapt 1 into target/resources.ap_, generates the app's
#   R.java (final ids) and, from each AAR's R.txt, the library's R.java (non-final, ids of the app);
# - writes Robolectric's build-system config com/android/tools/test_config.properties.
set -eu
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
T=$PWD/target
GEN=$T/generated-sources/r
rm -rf "$GEN" "$T/aar"
mkdir -p "$GEN" "$T/aar" "$T/classes" "$T/test-classes/com/android/tools"
RES=
for f in $(tr ':' ' ' < "$T/aars.txt"); do
  d=$T/aar/$(basename "$f" .aar)
  unzip -qo "$f" -d "$d"
  # exit code 1 is a warning only (sdp-android ships an empty classes.jar)
  [ -f "$d/classes.jar" ] && { unzip -qo "$d/classes.jar" -d "$T/classes" || [ $? -eq 1 ]; }
  [ -d "$d/res" ] && RES="$RES -S $d/res"
done
for f in $(cat "$T/test-aars.txt" 2>/dev/null | tr ':' ' '); do
  unzip -p "$f" classes.jar > "$T/aar/test-classes.jar" && unzip -qo "$T/aar/test-classes.jar" -d "$T/test-classes"
done
ASSETS=; [ -d src/main/assets ] && ASSETS="-A src/main/assets"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $RES $ASSETS \
  -I "$FW" -J "$GEN" --extra-packages com.google.android.material --output-text-symbols "$T" -F "$T/resources.ap_"
for d in "$T"/aar/*/; do
  [ -s "$d/R.txt" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")
  # material's R comes from aapt (--extra-packages) with every merged symbol, as MoviesAdapter needs
  [ "$pkg" = com.google.android.material ] && continue
  mkdir -p "$GEN/$(echo "$pkg" | tr . /)"
  awk -v pkg="$pkg" 'NR == FNR { app[$2 " " $3] = $0; next }
    FNR == 1 { print "package " pkg ";\npublic final class R {" }
    { if (($2 " " $3) in app) $0 = app[$2 " " $3]
      if ($2 != cls) { if (cls != "") print "  }"; cls = $2; print "  public static final class " cls " {" }
      v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v)
      print "    public static " $1 " " $3 " = " v ";" }
    END { print "  }\n}" }' "$T/R.txt" "$d/R.txt" > "$GEN/$(echo "$pkg" | tr . /)/R.java"
done
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
PROPS
