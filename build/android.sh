#!/usr/bin/env bash
# Unpacks the AARs that the dependency plugin copied, links the resources with Debian's aapt2 and
# writes the library R classes. The app keeps its checked-in R.java: its numbers become stable ids.
set -euo pipefail
cd "$(dirname "$0")/.."
app=com.evlevia.gesundheitsheft
out=target/aar
framework=/usr/share/android-framework-res/framework-res.apk
rm -rf "$out/x" "$out/classes" "$out/res" "$out/r" target/generated-sources/r
mkdir -p "$out/x" "$out/classes/test" "$out/res" "$out/r" target/classes target/generated-sources/r

for scope in main test; do
    for aar in "$out/$scope"/*.aar; do
        [ -e "$aar" ] || continue
        dir="$out/x/$(basename "$aar" .aar)"
        unzip -q -o "$aar" -d "$dir"
        classes="$out/classes/test"
        if [ "$scope" = main ]; then classes=target/classes; fi
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -e "$jar" ] && unzip -q -o "$jar" -x 'META-INF/*' -d "$classes"
        done
        if [ "$scope" = main ] && [ -d "$dir/res" ]; then
            aapt2 compile --dir "$dir/res" -o "$out/res/$(basename "$dir").zip"
        fi
    done
done

# Library code reads its own R class: one for each AAR that declares resources.
packages=""
for dir in "$out"/x/*; do
    if [ -s "$dir/R.txt" ] && [ -e "$out/main/$(basename "$dir").aar" ]; then
        package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
        packages="$packages${packages:+:}$package"
    fi
done

# "public static int fragment_first = 2131427374;" in class layout becomes
# "com.evlevia.gesundheitsheft:layout/fragment_first = 0x7f0b002e"; style names take dots.
awk -v app="$app" '
    /static final class/ { type = $5 }
    /public static int [A-Za-z_0-9]+ = [0-9]+;/ {
        name = $4; if (type == "style") gsub("_", ".", name)
        value = $6; sub(";", "", value)
        printf "%s:%s/%s = 0x%08x\n", app, type, name, value
    }' src/main/java/com/evlevia/gesundheitsheft/R.java > "$out/stable-ids.txt"

aapt2 compile --dir src/main/res -o "$out/res/app.zip"
# Debian's framework is API 29, which knows no android:localeConfig (API 33): only the manifest
# that Robolectric reads keeps it.
sed 's/ android:localeConfig="[^"]*"//' src/main/AndroidManifest.xml > "$out/AndroidManifest.xml"
libraries=()
for zip in "$out"/res/*.zip; do
    [ "$zip" = "$out/res/app.zip" ] || libraries+=(-R "$zip")
done
aapt2 link -I "$framework" --manifest "$out/AndroidManifest.xml" "${libraries[@]}" \
    -R "$out/res/app.zip" --auto-add-overlay --stable-ids "$out/stable-ids.txt" \
    --extra-packages "$packages" --java "$out/r" -o target/app.apk
rm -r "$out/r/${app//.//}"
cp -r "$out/r/." target/generated-sources/r/
