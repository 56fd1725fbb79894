#!/usr/bin/env bash
# Runs in Maven's generate-sources phase. Unpacks each AAR that the dependency plugin copied into
# target/aar: its classes (and bundled jars) go to target/classes, its res/ goes to aapt. aapt then
# compiles the app's resources with them into target/resources.ap_ and writes R for the app and
# for every library package.
set -euo pipefail
cd "$(dirname "$0")/.."
framework=$1
out=target/aar-unpacked
mkdir -p target/classes target/generated-sources/r "$out"
res=()
packages=()
for aar in target/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$out/$name
  if [ ! -f "$dir/AndroidManifest.xml" ]; then
    mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
  fi
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d target/classes
  done
  packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  # The androidx resources clash with support-compat's attributes; their R is still generated.
  if [[ $name != androidx.* && -d $dir/res ]]; then
    res+=(-S "$dir/res")
  fi
done
rm -rf target/classes/META-INF
extra=$(printf '%s\n' "${packages[@]}" | sort -u | grep -v '^com.dallatia.camviewplus$' | paste -sd:)
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I "$framework" -J target/generated-sources/r \
  --custom-package com.dallatia.camviewplus --extra-packages "$extra" \
  --rename-manifest-package com.client.rxcamview -F target/resources.ap_
