#!/usr/bin/env bash
# Resource step of the Maven build (called by maven-antrun-plugin with the build folder):
# unpacks the AARs that maven-dependency-plugin copied, puts each unpacked AAR's classes on the class path, copies its res/ with the three text mends
# that Debian's aapt (v1) needs, runs aapt over the app's res and the AARs' res to make R for the
# app and every library package plus the resources apk, and writes the test_config.properties
# through which Robolectric finds that apk and the manifest.
set -euo pipefail
build=$1
root=$(cd "$(dirname "$0")/.." && pwd)
aars=$build/aars
mkdir -p "$aars" "$build/classes" "$build/test-classes/com/android/tools" "$build/generated-sources/r" "$build/aarres"
res_args=() packages=()
for aar in "$build"/aar-files/*.aar; do
  name=$(basename "$aar" .aar)
  [ -d "$aars/$name" ] || unzip -qo "$aar" -d "$aars/$name"
done
for dir in "$aars"/*/; do
  name=$(basename "$dir")
  test=false
  case $name in monitor|espresso-*) test=true ;; esac   # Robolectric's own AARs, for the tests only
  out=$build/classes
  $test && out=$build/test-classes
  for jar in "$dir"classes.jar "$dir"libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$out"
  done
  $test && continue
  pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  packages+=("$pkg")
  if [ -d "$dir/res" ]; then
    rm -rf "$build/aarres/$name"; mkdir -p "$build/aarres/$name"; cp -r "$dir/res" "$build/aarres/$name/"
    find "$build/aarres/$name/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr name="android:[^"]*")\s+format="[^"]*"#\1#g' \
      -e 's#<attr format="[^"]*"\s+(name="android:[^"]*")#<attr \1#g' {} +
    find "$build/aarres/$name/res" -path '*/layout*/*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    res_args+=(-S "$build/aarres/$name/res")
  fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --non-constant-id \
  -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$build/generated-sources/r" -F "$build/resources.ap_" --extra-packages "$extra"
cat > "$build/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$build/resources.ap_
android_custom_package=com.prinorix.asaneh
PROPS
