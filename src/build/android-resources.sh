#!/bin/sh
# Run by the build (pom.xml, before compiling): puts each aar's classes on the class paths,
# makes R and the resource table with Debian's aapt, and tells Robolectric where the app's files are.
# T is the build folder; FRAMEWORK_RES is Debian's framework-res.apk.
set -e
rm -rf "$T/aar/unpacked"
mkdir -p "$T/aar/unpacked" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"
RES="" PACKAGES=""
for kind in main test; do
  for aar in "$T/aar/$kind"/*.aar; do
    [ -e "$aar" ] || continue
    dir="$T/aar/unpacked/$(basename "$aar" .aar)"
    unzip -q -o "$aar" -d "$dir"
    out="$T/classes"; [ "$kind" = test ] && out="$T/test-classes"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -e "$jar" ] || continue
      # unzip exits 11 when a jar has no META-INF to leave out
      unzip -q -o "$jar" -d "$out" -x 'META-INF/*' || [ $? -eq 11 ]
    done
    if [ "$kind" = main ] && [ -d "$dir/res" ]; then
      RES="$RES -S $dir/res"
      PACKAGES="$PACKAGES:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)"
    fi
  done
done
aapt package -f -m --auto-add-overlay -J "$T/generated-sources/r" -F "$T/resources.ap_" \
  -M src/main/AndroidManifest.xml -S src/main/res $RES -A src/main/assets \
  -I "$FRAMEWORK_RES" --extra-packages "${PACKAGES#:}"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_merged_assets=%s\nandroid_custom_package=star.photoeditor.girlfriendphotoeditor\n' \
  "$PWD/src/main/AndroidManifest.xml" "$T/resources.ap_" "$PWD/src/main/assets" \
  > "$T/test-classes/com/android/tools/test_config.properties"
