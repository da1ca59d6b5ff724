#!/usr/bin/env bash
# The Android part of the Maven build: unpacks the AARs listed in target/aars.txt onto the class
# path and runs aapt once, which writes R for the app and its libraries and the compiled resources
# that Robolectric loads.
set -euo pipefail
target="$1"
base="$(cd "$(dirname "$0")" && pwd)"
app="$base/src/main"
out="$target/resources.ap_"

if [[ -f "$out" ]] && [[ -z "$(find "$app/res" "$app/assets" "$app/AndroidManifest.xml" "$target/aars.txt" -newer "$out" 2>/dev/null | head -1)" ]]; then
  exit 0
fi

mkdir -p "$target/classes" "$target/aar" "$target/generated-sources/r"
res_args=(-S "$app/res")
packages=()
IFS=":" read -r -a aars < "$target/aars.txt" || true
for aar in "${aars[@]}"; do
  [[ -n "$aar" ]] || continue
  dir="$target/aar/$(basename "$aar" .aar)"
  rm -rf "$dir" && mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [[ -f "$jar" ]] && unzip -q -o "$jar" -d "$target/classes"
  done
  rm -f "$target/classes/META-INF/MANIFEST.MF"
  if [[ -d "$dir/res" ]]; then
    find "$dir/res" -path '*/values*' -name '*.xml' -exec \
      sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
    res_args+=(-S "$dir/res")
  fi
  if [[ -s "$dir/R.txt" ]]; then
    packages+=("$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done

extra=$(IFS=':'; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --extra-packages "$extra" \
  -M "$app/AndroidManifest.xml" "${res_args[@]}" -A "$app/assets" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$target/generated-sources/r" -F "$out"
