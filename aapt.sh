#!/usr/bin/env bash
# Android build step that Maven runs (maven-antrun-plugin, generate-sources): unpacks the AAR libraries that
# maven-dependency-plugin copied to target/aar and target/aar-test, puts their classes on the class path
# (target/classes, target/test-classes; the libraries' own R classes are left out: aapt makes them), runs
# Debian's aapt over the app's res and every library's res (R.java and target/resources.ap_), and writes
# the test_config.properties through which Robolectric finds the manifest and the resources.
set -euo pipefail
cd "$(dirname "$0")"
T=target
mkdir -p $T/classes $T/test-classes/com/android/tools $T/generated-sources/r src/main/assets

unpack() {
    for aar in $(find "$1" -name '*.aar' | sort); do
        d="${aar%.aar}"
        [ -d "$d" ] || { mkdir -p "$d"; unzip -qo "$aar" -d "$d"; }
        for j in "$d"/classes.jar "$d"/libs/*.jar; do
            if [ -f "$j" ]; then
                unzip -qo "$j" -d "$2" -x 'META-INF/*' '*/R.class' '*/R$*.class' 2>/dev/null || [ $? -eq 11 ]
            fi
        done
    done
}
unpack $T/aar $T/classes
unpack $T/aar-test $T/test-classes

res=(-S src/main/res)
pkgs=()
for m in $(find $T/aar -name AndroidManifest.xml | sort); do
    d=$(dirname "$m")
    [ -d "$d/res" ] && res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$m" | head -n 1)")
done
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk -A src/main/assets "${res[@]}" \
    --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -J $T/generated-sources/r -F $T/resources.ap_

cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.rallaria.jinricaipu
PROPS
