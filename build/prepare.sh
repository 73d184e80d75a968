#!/bin/bash
# Build step that Maven runs in generate-sources, after the AARs are copied into target/aar-files:
#  1. unpacks each AAR into target/aar/NAME and puts its classes (classes.jar, libs/*.jar) into
#     target/classes, on every class path; build/fix-aar-res.py readies their res for aapt;
#  2. lays out target/main-sources: src/main/java less the files listed in build/left-out.txt;
#  3. runs Debian's aapt for each app (manifest + res + the AARs' res): R classes for the app's
#     package and for each package the code imports an R from, and a resource APK;
#  4. writes each app's com/android/tools/test_config.properties for Robolectric.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

# 1. AAR classes
mkdir -p $T/classes $T/aar
for f in $T/aar-files/*.aar; do
  d=$T/aar/$(basename "$f" .aar)
  if [ ! -d "$d" ] || [ "$f" -nt "$d" ]; then rm -rf "$d"; unzip -qo "$f" -d "$d"; fi
done
stamp=$T/aar/.classes-done
if ! ls $T/aar-files | cmp -s - $stamp; then
  for d in $T/aar/*/; do
    for j in "$d"classes.jar "$d"libs/*.jar; do
      if [ -f "$j" ]; then
        unzip -qqo "$j" -d $T/classes -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'module-info.class' || [ $? -eq 11 ]
      fi
    done
  done
  python3 build/fix-aar-res.py
  ls $T/aar-files > $stamp
fi

# 2. Sources: everything but the left-out files
rm -rf $T/main-sources
cp -rs "$PWD/src/main/java" $T/main-sources
{ grep -vE '^\s*(#|$)' build/left-out.txt || true; } | awk '{print $1}' | while read -r f; do
  rm -f "$T/main-sources/${f#src/main/java/}"
done

# 3. Resources: the AARs' res as build/fix-aar-res.py left them for Debian's aapt
aar_res() {
  for d in $T/aar-res/*/; do
    [ -n "$(ls -A "$d")" ] && echo "$d"
  done
}
aar_packages() {
  for d in $T/aar/*/; do
    [ -f "$d/AndroidManifest.xml" ] && sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1
  done
}
# Packages whose R the sources import, beside the app's own
code_r_packages() {
  grep -rhoE "^import ([a-z][a-z0-9_]*\.)+R(\.[a-z]+)?;?$" "$1" 2>/dev/null | sed -E 's/^import //; s/;$//; s/\.R(\.[a-z]+)?$//' | sort -u
}

# One resource table for both apps, so that every R class (each app's, each library's) has one set
# of ids; each app keeps its own manifest and assets in its test_config.properties.
rm -rf $T/generated-sources/r $T/robolectric
mkdir -p $T/generated-sources/r $T/robolectric
apk=$T/robolectric/resources.ap_
res=() assets=()
for app in app legacy; do
  mkdir -p src/main/android/$app/assets
  [ -d src/main/android/$app/res ] && res+=(-S src/main/android/$app/res)
  assets+=(-A src/main/android/$app/assets)
done
for r in $(aar_res); do res+=(-S "$r"); done
extra=$( (aar_packages; code_r_packages src/main/java; echo com.garvora.galrifen) | grep -vx 'android\|com.galrifen.android' | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors -J $T/generated-sources/r \
  -M src/main/android/app/AndroidManifest.xml "${res[@]}" "${assets[@]}" -I $FRAMEWORK \
  --extra-packages "$extra" -F $apk
for app in app legacy; do
  out=$T/robolectric/$app/com/android/tools
  mkdir -p $out
  case $app in app) pkg=com.galrifen.android ;; legacy) pkg=com.garvora.galrifen ;; esac
  cat > $out/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/android/$app/AndroidManifest.xml
android_merged_assets=$PWD/src/main/android/$app/assets
android_resource_apk=$PWD/$apk
android_custom_package=$pkg
EOF
done
