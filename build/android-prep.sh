#!/usr/bin/env bash
# Android steps that Maven has no plugin for here:
#  1. the classes of every AAR (target/aar, unpacked by maven-dependency-plugin) go onto the class path;
#  2. the source tree that is compiled: src/main/java less what build/out-of-build.txt leaves out;
#  3. Debian's aapt packages src/main/res with each AAR's res/, writes R.java for the app and
#     for every library package with resources, and the resource package Robolectric loads.
set -euo pipefail
target="$1"; framework="$2"
base="$(cd "$(dirname "$0")/.." && pwd)"

# 1. AAR classes (test-scope AARs, androidx.test's, go to the test class path only)
mkdir -p "$target/classes" "$target/test-config/com/android/tools" "$target/aar"
for aar in "$target"/aar-files/*.aar; do
  name="$(basename "$aar" .aar)"; dir="$target/aar/$name"
  [ -f "$dir/.done" ] && continue
  rm -rf "$dir"; mkdir -p "$dir"
  unzip -qo "$aar" 'classes.jar' 'libs/*.jar' 'res/*' 'AndroidManifest.xml' -d "$dir" 2>/dev/null || true
  case "$name" in androidx.test*) dest="$target/test-config" ;; *) dest="$target/classes" ;; esac
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && { unzip -qo "$jar" -x 'META-INF/*' -d "$dest" 2>/dev/null || true; }
  done
  case "$name" in androidx.test*) rm -rf "$dir/res" ;; esac
  touch "$dir/.done"
done

# 2. the compiled source tree: hard links of src/main/java, less what is out of the build
src="$target/src-in"
rm -rf "$src"; mkdir -p "$target/no-sourcepath"
cp -al "$base/src/main/java" "$src"
shopt -s globstar nullglob
while IFS= read -r line || [ -n "$line" ]; do
  line="${line%%#*}"; line="$(echo "$line" | xargs)"
  [ -z "$line" ] && continue
  for f in "$src"/$line; do rm -rf "$f"; done
done < "${OUT_OF_BUILD:-$base/build/out-of-build.txt}"

# 3. resources
resargs=(); pkgs=()
for d in "$target"/aar/*/; do
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
  resargs+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs+=("$p")
done
rdir="$target/generated-sources/r"; rm -rf "$rdir"; mkdir -p "$rdir" "$target/assets"
[ -d "$base/src/main/assets" ] && cp -r "$base/src/main/assets/." "$target/assets/"
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${resargs[@]}" \
  -A "$target/assets" -I "$framework" -J "$rdir" --extra-packages "$extra" \
  -F "$target/resources.ap_"
cat > "$target/test-config/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$target/assets
android_resource_apk=$target/resources.ap_
android_custom_package=com.solsaro.palmerp
PROPS
