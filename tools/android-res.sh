#!/usr/bin/env bash
# Build step (called by pom.xml in generate-sources): unpacks the AARs that
# copy-dependencies left in target/aars, lets Debian's aapt make R for the app
# and for every library package, puts the libraries' classes into target/classes
# and writes the test config through which Robolectric finds the resources.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
t="$base/target"
cd "$t/aars"
res_args=() pkgs=()
for aar in *.aar; do
  d="${aar%.aar}"
  if [ ! -d "$d" ]; then
    mkdir -p "$d" && unzip -qo "$aar" -d "$d"
    # aapt1 reads <id name=".."/> in values as an error; the <item> form is the same resource.
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} + 2>/dev/null || true
  fi
  [ -d "$d/res" ] && res_args+=(-S "$t/aars/$d/res")
  # Libraries' assets (e.g. the phone-number metadata) go into the same package.
  [ -d "$d/assets" ] && res_args+=(-A "$t/aars/$d/assets")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  [ -f "$d/classes.jar" ] && (mkdir -p "$t/classes" && cd "$t/classes" && unzip -qo "$t/aars/$d/classes.jar" -x 'META-INF/MANIFEST.MF' 2>/dev/null || true)
done
mkdir -p "$t/generated-sources/r"
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay --non-constant-id \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$t/generated-sources/r" -F "$t/resources.ap_" --extra-packages "$extra"
mkdir -p "$t/test-classes/com/android/tools"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<CFG
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=com.evsatix.wamr.recover.deleted.messages.wa
CFG
