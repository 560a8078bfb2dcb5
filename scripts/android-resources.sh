#!/bin/bash
# Run by the pom in generate-sources, from the project's root, with the build directory as argument.
# Unpacks the AARs that maven-dependency-plugin copied to target/aars: their classes go into
# target/classes, their res/ into target/aar/NAME/res. Debian's aapt then compiles the app's
# resources with the libraries' ones into target/app.ap_ and writes R.java for the app's package
# and every library package; scripts/viewbindings.py writes the view-binding classes.
set -e
t=${1:-$PWD/target}
app_package=it.Bratatix.calcoliinformatici
rm -rf $t/aar $t/generated-sources/r $t/generated-sources/viewbinding
mkdir -p $t/aar $t/classes $t/generated-sources/r $t/test-classes/com/android/tools
S=(); P=()
for f in $t/aars/*.aar; do
  d=$t/aar/$(basename "$f" .aar); mkdir -p "$d"; unzip -q -o "$f" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d $t/classes
  rm -rf "$d"/res/*-v3[0-9]*          # API 30+ qualifiers: unknown to aapt's API 29 framework
  [ -d "$d/res" ] && [ -n "$(ls "$d/res")" ] && S+=(-S "$d/res")
  P+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml"))
done
# aapt2-only syntax in the libraries' resources, rewritten for aapt 1
python3 - $t/aar <<'PY'
import os, re, sys
for lib in os.listdir(sys.argv[1]):
    files = [os.path.join(dp, f) for dp, _, fs in os.walk(os.path.join(sys.argv[1], lib, 'res')) for f in fs if f.endswith('.xml')]
    macros = {}
    for f in files:
        macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding='utf-8').read()))
    for f in files:
        t = o = open(f, encoding='utf-8').read()
        t = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', t)
        t = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros[m.group(1)], t)
        t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', t)
        t = re.sub(r'<attr format="[^"]*" name="android:', '<attr name="android:', t)
        t = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', t)
        t = t.replace('<attr name="android:lStar"/>', '')
        if '/layout' in f:
            t = t.replace('="@id/', '="@+id/')
        if t != o:
            open(f, 'w', encoding='utf-8').write(t)
PY
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${S[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $t/generated-sources/r \
  --extra-packages "$(IFS=:; echo "${P[*]}")" -F $t/app.ap_
# androidx.core reads R.styleable.ColorStateListItem_android_lStar (an API 31 attribute, dropped above)
find $t/generated-sources/r -name R.java -exec sed -i -E \
  's/(public static (final )?int ColorStateListItem_lStar = ([0-9]+);)/\1 public static \2int ColorStateListItem_android_lStar = \3;/' {} +
python3 scripts/viewbindings.py src/main/res $t/generated-sources/viewbinding $app_package
cat > $t/test-classes/com/android/tools/test_config.properties <<P
android_resource_apk=$t/app.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=$app_package
P
