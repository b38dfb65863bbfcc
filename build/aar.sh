#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar (classes into the class path, res and assets
# kept for aapt), then runs Debian's aapt once to make R and the resources apk for Robolectric.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
res=(-S src/main/res) assets=() packages=()
for aar in $t/aar/main/*.aar $t/aar/test/*.aar; do
    name=$(basename "$aar" .aar) dir=$t/aar/x/$name
    [ -d "$dir" ] && continue
    classes=$t/classes
    [[ $aar == $t/aar/test/* ]] && [ ! -e "$t/aar/main/$name.aar" ] && classes=$t/test-classes
    mkdir -p "$dir" "$classes"
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$classes"
    done
done
for dir in $t/aar/x/*; do
    [ -e "$t/aar/main/$(basename "$dir").aar" ] || continue
    [ -n "$(ls -A "$dir/res" 2>/dev/null)" ] || continue
    res+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done
for dir in $t/aar/x/*/assets; do assets+=(-A "$dir"); done
mkdir -p $t/generated-sources/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk "${res[@]}" "${assets[@]}" \
    --custom-package com.calbevel.Bugatti_Veyron_Wallpapers \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -J $t/generated-sources/r -F $t/resources.ap_
