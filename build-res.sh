#!/usr/bin/env bash
# Run by Maven before compiling: unpacks each AAR that copy-dependencies put in target/aar (its
# classes.jar onto the class path, its res to aapt2), then links src/main/res and the manifest with
# the libraries' res into R for the app and each library, and into the resources apk for Robolectric.
set -euo pipefail
cd "$(dirname "$0")/target"
rm -rf aapt generated-sources/r && mkdir -p aapt/aar classes generated-sources/r
overlays=() packages=()
for aar in aar/*.aar; do
  name=$(basename "$aar" .aar) dir=aapt/aar/$name
  unzip -qo "$aar" -d "$dir"
  [ ! -f "$dir/classes.jar" ] || unzip -qo "$dir/classes.jar" -d classes
  if [ -n "$(ls -A "$dir/res" 2>/dev/null)" ]; then
    aapt2 compile --dir "$dir/res" -o "aapt/$name.zip"
    overlays+=(-R "aapt/$name.zip")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")")
  fi
done
aapt2 compile --dir ../src/main/res -o aapt/app.zip
aapt2 link -I /usr/share/android-framework-res/framework-res.apk --manifest ../src/main/AndroidManifest.xml \
  "${overlays[@]}" -R aapt/app.zip --auto-add-overlay --java generated-sources/r \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" -o resources.ap_
