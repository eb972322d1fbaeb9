#!/usr/bin/env bash
# Android resource/AAR step of the Maven build; run by exec-maven-plugin in generate-sources.
# Needs aapt, android-framework-res and unzip (apt-get install -y aapt android-framework-res unzip).
#  1. unzips every AAR listed by maven-dependency-plugin:build-classpath (target/aars.txt)
#  2. unzips each AAR's classes.jar (+ libs/*.jar) into target/classes, so javac and surefire see them
#  3. aapt: app res + every AAR's res -> resources.ap_ and R.java for the app and every library package
#  4. writes com/android/tools/test_config.properties for Robolectric, as the Android Gradle plugin does
set -euo pipefail
cd "${1:-.}"
T=target
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null && [ -f "$FRAMEWORK_RES" ] || {
  echo "aapt/framework-res.apk missing: apt-get install -y aapt android-framework-res unzip" >&2; exit 1; }
pkg_of() { grep -o 'package="[^"]*"' "$1" | head -1 | cut -d'"' -f2; }

rm -rf "$T/aar" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/generated-sources/r" "$T/classes" "$T/test-classes/com/android/tools"

res=(-S src/main/res)   # first -S wins: app, then AARs in Maven's resolution order
pkgs=()
i=0
for aar in $(tr ':' '\n' < "$T/aars.txt"); do
  i=$((i + 1))
  d="$T/aar/$i-$(basename "$aar" .aar)"   # index: two AARs are called runtime-1.1.1.aar
  unzip -qo "$aar" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$T/classes"; fi
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res+=(-S "$d/res")
    pkgs+=("$(pkg_of "$d/AndroidManifest.xml")")
  fi
done

ASSETS=src/main/assets
[ -d "$ASSETS" ] || { ASSETS=$T/empty-assets; mkdir -p "$ASSETS"; }

aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml \
  -I "$FRAMEWORK_RES" \
  "${res[@]}" \
  -A "$ASSETS" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -J "$T/generated-sources/r" \
  -F "$T/resources.ap_"

B=$(pwd)
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$B/$T/resources.ap_
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_merged_assets=$B/$ASSETS
android_custom_package=$(pkg_of src/main/AndroidManifest.xml)
PROPS
