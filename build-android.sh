#!/usr/bin/env bash
# Called by Maven (exec-maven-plugin, phase generate-sources) after
# dependency:copy-dependencies has put AARs in target/aar/main (runtime scope)
# and target/aar/all (test scope = everything).
# 1) unpacks AARs: classes.jar (+ libs/*.jar) -> target/classes or target/test-classes
# 2) aapt (v1) links app res + AAR res against Debian framework-res.apk (API 29),
#    writes R.java for the app package + every AAR package (+ the app's module packages)
# 2b) jetifies the AAR classes that still name android.support.v7 (tools/Jetify.java)
# 3) writes Robolectric's com/android/tools/test_config.properties
set -euo pipefail
B="$(cd "${1:-.}" && pwd)"
T="$B/target"
FW=/usr/share/android-framework-res/framework-res.apk
APP_PKG=com.slys.kmhdwdx
EXTRA_PKGS=com.example.videoedit:com.ixrotra.new_edit_video_1599:com.viterbi.common
X="$T/aar-unpacked"
mkdir -p "$X" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"

res_args=()
for aar in "$T"/aar/all/*.aar; do
  name="$(basename "$aar" .aar)"
  if [ -f "$T/aar/main/$name.aar" ]; then dest="$T/classes"; main=1; else dest="$T/test-classes"; main=0; fi
  d="$X/$name"
  if [ ! -f "$d/.done" ] || [ "$aar" -nt "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -qo "$aar" -d "$d"
    # aapt2-era value syntax that aapt v1 rejects:
    #  <id name="x"/> -> <item type="id" name="x"/> ; <attr format=".." name="android:x"/> -> <attr name="android:x"/>
    if [ -d "$d/res" ]; then
      find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
        -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
        -e '/<attr name="android:lStar"[[:space:]]*\/>/d' {} +
      # aapt v1 needs forward @id references declared: @id/x -> @+id/x outside values
      find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
    fi
    touch "$d/.done"
  fi
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$dest"
  done
  if [ "$main" = 1 ]; then
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res_args+=(-S "$d/res"); fi
    # an R class is needed only for AARs that have resource symbols (non-empty R.txt)
    if [ -s "$d/R.txt" ] || { [ ! -e "$d/R.txt" ] && [ -d "$d/res" ]; }; then
      pkg="$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
      [ -n "$pkg" ] && [ "$pkg" != "$APP_PKG" ] && EXTRA_PKGS="$EXTRA_PKGS:$pkg"
    fi
  fi
done
# jetifier: JiaoZi's player still names the old support library's AppCompatActivity; point it at AndroidX
old=$(grep -rl 'android/support/v7/' "$T/classes/cn/jzvd" || true)
[ -z "$old" ] || java -cp "$2" "$B/tools/Jetify.java" $old
EXTRA_PKGS="$(echo "$EXTRA_PKGS" | tr ':' '\n' | sort -u | paste -sd:)"

rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$B/src/main/AndroidManifest.xml" \
  -S "$B/src/main/res" -S "$B/stubs/res" "${res_args[@]}" \
  -I "$FW" \
  --extra-packages "$EXTRA_PKGS" \
  -J "$T/generated-sources/r" \
  -F "$T/resources.ap_"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$APP_PKG
PROPS
echo "build-android.sh: aapt OK, R packages: $APP_PKG:$EXTRA_PKGS"
