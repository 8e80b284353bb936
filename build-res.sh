#!/usr/bin/env bash
# Unpacks the AndroidX and Play services AARs (their classes into target/classes) and links the resources with aapt1
# into target/app.ap_ (read by Robolectric), compiling the libraries' R classes.
set -euo pipefail
cd "$(dirname "$0")"
T=target; mkdir -p $T/classes $T/aar $T/gen
res=(-S src/main/res); pkgs=()
for f in $T/aars/*.aar; do
  d=$T/aar/$(basename "$f" .aar)
  if [ ! -d "$d" ]; then
    unzip -qo "$f" -d "$d"
    if [ -d "$d/res" ]; then
      find "$d/res" -name '*.xml' -path '*values*' -exec sed -i -E \
        -e 's#<id name="([^"]+)"[^>]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' {} +
      find "$d/res" -name '*.xml' -path '*layout*' -exec sed -i 's#"@id/#"@+id/#g' {} +
    fi
  fi
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -x 'META-INF/*' -d $T/classes; done
  [ -d "$d/res" ] && res+=(-S "$d/res")
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -d "$d/res" ] && pkgs+=("$p")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -A src/main/assets \
  -F $T/app.ap_ -J $T/gen --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
rm -f $T/gen/com/beltenia/changhongremotecontrol/R.java
rm -f $T/gen/R.java
javac -nowarn -d $T/classes $(find $T/gen -name R.java)
