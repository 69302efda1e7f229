#!/usr/bin/env bash
# Unpacks the AARs that target/aars holds, puts their classes on the class paths (main AARs into
# target/classes, test-only ones into target/test-classes), makes R for the app and every library
# with Debian's aapt, and the resource APK that Robolectric reads.
set -euo pipefail
shopt -s nullglob
root=$(pwd)
t=$root/target
mkdir -p "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/r" "$t/aar"
args=() pkgs=()
for kind in main test; do
  dest=$t/classes; [ $kind = test ] && dest=$t/test-classes
  for aar in "$t"/aars/$kind/*.aar; do
    d=$t/aar/$(basename "$aar" .aar)
    rm -rf "$d"; unzip -qo "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do unzip -qo "$jar" -d "$dest"; done
    [ $kind = main ] || continue
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)")
    if [ -d "$d/res" ]; then
      { grep -rl '<id name=' "$d/res" || true; } | xargs -r sed -i 's/<id name="\([^"]*\)"[^>]*\/>/<item type="id" name="\1"\/>/g'
      args+=(-S "$d/res")
    fi
  done
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --extra-packages "$extra" -M src/main/AndroidManifest.xml \
  -S src/main/res "${args[@]}" -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
  -J "$t/generated-sources/r" -F "$t/myradio.apk"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$t/myradio.apk
android_custom_package=belnolix.com.myradio
PROPS
