#!/bin/sh
# Runs in generate-sources: picks the sources that are in the build, unpacks the AARs onto the
# class path and has aapt write every R class and target/classes/resources.ap_.
# SOURCES=all (mvn -Dincluded=all) takes the whole of src/main/java instead of build/sources.txt.
set -e
cd "$(dirname "$0")/.."
T=target
rm -rf $T/selected-src && mkdir -p $T/selected-src $T/classes $T/generated-sources/r
if [ "$SOURCES" = all ]; then
  (cd src/main/java && find . -type f \( -name '*.kt' -o -name '*.java' \)) > $T/selected.txt
else
  sed -e 's/#.*//' -e 's/[[:space:]]*$//' build/sources.txt | grep -v '^$' | while read -r p; do
    (cd src/main/java && find "$p" -type f \( -name '*.kt' -o -name '*.java' \))
  done > $T/selected.txt
fi
sed -i 's#^\./##' $T/selected.txt && sort -u -o $T/selected.txt $T/selected.txt
sed -e 's/#.*//' -e 's/[[:space:]]*$//' build/excluded.txt | grep -v '^$' > $T/excluded.txt || true
grep -vxFf $T/excluded.txt $T/selected.txt > $T/selected2.txt || true
while read -r f; do
  mkdir -p "$T/selected-src/$(dirname "$f")"
  ln "src/main/java/$f" "$T/selected-src/$f" 2>/dev/null || cp "src/main/java/$f" "$T/selected-src/$f"
done < $T/selected2.txt

res="" pkgs=""
for aar in $T/aar/*.aar; do
  d=${aar%.aar}
  if [ ! -d "$d" ]; then
    mkdir -p "$d" && unzip -qo "$aar" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] && (unzip -qo "$j" -x 'META-INF/*' -d $T/classes || true) &&
        (unzip -qo "$j" 'META-INF/*.kotlin_module' -d $T/classes 2>/dev/null || true)
    done
    find "$d/res" -path '*/values*' -name '*.xml' -exec \
      sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' {} + 2>/dev/null || true
  fi
  # Assets of the AARs (ThreeTenABP's time-zone data) go into the app's assets.
  [ -d "$d/assets" ] && mkdir -p $T/assets && cp -r "$d/assets/." $T/assets/
  if [ -d "$d/res" ]; then
    res="$res -S $d/res"
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    pkgs="$pkgs:$p"
  fi
done
[ -d $T/assets ] && assets=$T/assets
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r \
  --extra-packages "${pkgs#:}" ${assets:+-A $assets} -F $T/classes/resources.ap_
