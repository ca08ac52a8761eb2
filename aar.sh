#!/bin/sh
# Run by Maven (exec-maven-plugin, generate-sources, in the project directory) after
# maven-dependency-plugin copied the AAR dependencies into target/aar/main and target/aar/test.
#  1. unpacks each AAR; its classes.jar and libs/*.jar are extracted into target/classes
#     (main AARs) or target/test-classes (test-only AARs), so javac and surefire see them;
#  2. runs aapt over src/main/res plus every AAR's res/: R.java for the app package, for each
#     library package whose R.txt is not empty, and for the API module add.skc.com.admodule; resource APK
#     target/resources.ap_;
#  3. writes com/android/tools/test_config.properties, read by Robolectric to find them.
set -eu
T=target
FW=/usr/share/android-framework-res/framework-res.apk
RES="-S src/main/res"
PKGS="add.skc.com.admodule"
rm -rf "$T/aar/unpacked" "$T/generated-sources/aapt"
mkdir -p "$T/aar/unpacked" "$T/generated-sources/aapt" "$T/test-classes/com/android/tools"
for scope in main test; do
  out="$T/classes"; [ "$scope" = test ] && out="$T/test-classes"
  mkdir -p "$out"
  for aar in "$T/aar/$scope"/*.aar; do
    [ -f "$aar" ] || continue
    d="$T/aar/unpacked/$(basename "$aar" .aar)"
    unzip -qo "$aar" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -qo "$j" -d "$out"; fi
    done
    if [ -d "$d/res" ]; then RES="$RES -S $d/res"; fi
    if [ -s "$d/R.txt" ]; then
      PKGS="$PKGS:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)"
    fi
  done
  rm -f "$out/module-info.class"
done
# shellcheck disable=SC2086
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml $RES -I "$FW" \
  -J "$T/generated-sources/aapt" --extra-packages "$PKGS" -F "$T/resources.ap_"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.jalvivik.kro.task.app
EOF
