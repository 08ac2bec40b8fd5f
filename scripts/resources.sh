#!/bin/bash
# Runs Debian's aapt over the app's res and every library AAR's res: makes R for the app and
# each library package (target/generated-sources/r) and target/resources.ap_, and unzips the
# AARs' classes into target/classes. Called by Maven in generate-sources; $1 is framework-res.apk.
set -euo pipefail
cd "$(dirname "$0")/.."
FRAMEWORK="${1:-/usr/share/android-framework-res/framework-res.apk}"
T="${2:-target}"
rm -rf "$T/aar" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/classes" "$T/generated-sources/r"
RES_ARGS=()
PKGS=()
for aar in "$T"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$T/aar/$name"
  mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$T/classes"
  for j in "$dir"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$T/classes"; done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # aapt v1 rejects three forms that these AARs use; rewrite them on the copy.
    find "$dir/res" -name '*.xml' -print0 | xargs -0 perl -0pi -e '
      s#<id name="([^"]+)"\s*/>#<item type="id" name="$1"/>#g;
      s#(<attr)\s+format="[^"]*"\s+(name="android:[^"]+"\s*/>)#$1 $2#g;
      s#(<attr\s+name="android:[^"]+")\s+format="[^"]*"(\s*/>)#$1$2#g;
      s#"\@id/#"\@+id/#g if $ARGV =~ m#/layout[^/]*/#;'
    RES_ARGS+=(-S "$dir/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && PKGS+=("$pkg")
  fi
done
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -I "$FRAMEWORK" \
  -S src/main/res "${RES_ARGS[@]}" $( [ -d src/main/assets ] && echo -A src/main/assets) \
  --extra-packages "$EXTRA" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_"
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$(cd "$T" && pwd)/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.velralin
PROPS
