#!/bin/bash
# Build step run by Maven (generate-sources): unzips the AARs that copy-dependencies left in
# target/aars/{main,test} onto the class paths, then runs Debian's aapt to make R (for the app and
# for every AAR package) and the resources .ap_ that Robolectric loads.
set -e
cd "$(dirname "$0")/.."
T=target
for scope in main test; do
  out=$T/classes; [ $scope = test ] && out=$T/test-classes
  mkdir -p $out $T/aar-x/$scope
  for aar in $T/aars/$scope/*.aar; do
    [ -e "$aar" ] || continue
    d=$T/aar-x/$scope/$(basename "$aar" .aar)
    [ -d "$d" ] || { mkdir -p "$d"; unzip -qqo "$aar" -d "$d"; }
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -e "$j" ] || continue
      unzip -qqo "$j" -x 'META-INF/*' -d $out || [ $? = 11 ]
    done
  done
done
res=(-S src/main/res)
pkgs=()
for d in $T/aar-x/main/*/; do
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs+=("$p")
done
mkdir -p $T/generated-sources/r $T/aapt
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk "${res[@]}" -A src/main/assets \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -J $T/generated-sources/r --output-text-symbols $T/aapt -F $T/aapt/resources.ap_
