#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aars (classes.jar into target/classes, res/ kept
# beside it), runs Debian's aapt over src/main/res and every AAR's res/ to make the R classes and
# the resource package, and points Robolectric at that package.
set -euo pipefail
framework="$1"
target=target
aars="$target/aar"
rm -rf "$aars" && mkdir -p "$aars" "$target/classes" "$target/generated-sources/r" "$target/test-classes/com/android/tools"
res_args=(-S src/main/res)
packages=()
for aar in "$target"/aars/*.aar; do
    name=$(basename "$aar" .aar)
    unzip -q -o "$aar" 'classes.jar' 'libs/*.jar' 'res/*' AndroidManifest.xml -d "$aars/$name" 2>/dev/null || true
    for jar in "$aars/$name"/classes.jar "$aars/$name"/libs/*.jar; do
        [ -f "$jar" ] && { unzip -q -o "$jar" -x 'META-INF/*' -d "$target/classes" || [ $? -eq 11 ]; }
    done
    if [ -d "$aars/$name/res" ] && [ -n "$(ls -A "$aars/$name/res")" ]; then
        # androidx's resources repeat the support library's: its R classes are made from those
        case "$name" in androidx.*) ;; *) res_args+=(-S "$aars/$name/res") ;; esac
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aars/$name/AndroidManifest.xml" | head -1)")
    fi
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml "${res_args[@]}" -A src/main/assets \
    -I "$framework" -J "$target/generated-sources/r" -F "$target/app.ap_" \
    --extra-packages "com.cybelio.coreapp:$extra"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$(pwd)/$target/app.ap_
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_custom_package=com.cybelio.aquazee
PROPS
