#!/usr/bin/env bash
# Android build steps Maven has no plugin for: unpack the AAR libraries, make R and the resource apk
# with aapt, merge the library classes into target/classes, and tell Robolectric where things are.
# Arguments: the target directory and the local Maven repository.
set -euo pipefail
T=$(realpath "$1"); REPO=$2; BASE=$PWD
A=$T/aar; R=$T/generated-sources/r; C=$T/classes
APP=com.zhzqbvraccs.jqs
EXTRA="com.app.chat com.chatapp.jqs com.app.client com.app.jqs com.base.social"

if [ ! -f "$A/.done" ]; then
  rm -rf "$A"; mkdir -p "$A" "$C"
  for f in "$T"/aars/*.aar; do unzip -q -o "$f" -d "$A/$(basename "$f" .aar)"; done
  # aapt 10 reads no aapt2-only syntax
  find "$A" -path '*/res/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' \
    -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' {} +
  find "$A" -path '*/res/*' -name '*.xml' ! -path '*/res/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
  JARJAR=$(ls "$REPO"/org/pantsbuild/jarjar/1.7.2/jarjar-1.7.2.jar "$REPO"/org/ow2/asm/asm*/7.0/*.jar | tr '\n' :)
  RULES=$T/jarjar.rules
  printf 'rule android.support.annotation.** androidx.annotation.@1\nrule android.support.v4.view.ViewPager androidx.viewpager.widget.ViewPager\nrule android.support.v4.view.** androidx.core.view.@1\nrule android.support.v4.widget.NestedScrollView androidx.core.widget.NestedScrollView\nrule android.support.v4.widget.** androidx.core.widget.@1\nrule android.support.v4.content.** androidx.core.content.@1\nrule android.support.v7.widget.RecyclerView** androidx.recyclerview.widget.RecyclerView@1\nrule android.support.design.widget.AppBarLayout** com.google.android.material.appbar.AppBarLayout@1\nrule android.support.design.widget.CoordinatorLayout** androidx.coordinatorlayout.widget.CoordinatorLayout@1\n' > "$RULES"
  for j in "$A"/*/classes.jar "$A"/*/libs/*.jar; do
    [ -f "$j" ] || continue
    case "$j" in *refresh-layout*) java -cp "$JARJAR" org.pantsbuild.jarjar.Main process "$RULES" "$j" "$j.fixed.jar" >/dev/null; j=$j.fixed.jar;; esac
    unzip -q -o "$j" -d "$C"
  done
  touch "$A/.done"
fi

RES=(-S src/main/res); PKGS=$EXTRA
for d in "$A"/*; do
  [ -d "$d/res" ] && RES+=(-S "$d/res")
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" 2>/dev/null | head -1 | cut -d'"' -f2 || true)
  [ -n "$p" ] && [ -s "$d/R.txt" ] && PKGS="$PKGS $p"
done
rm -rf "$R"; mkdir -p "$R"
ASSETS=(); [ -d src/main/assets ] && ASSETS=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${RES[@]}" "${ASSETS[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$R" -F "$T/app.ap_"

# One resource set: every other package's R extends the app's.
APPR=$R/${APP//.//}/R.java
sed -i 's/public static final class/public static class/' "$APPR"
KINDS=$(grep -o 'public static class [a-z_]*' "$APPR" | awk '{print $4}')
for p in $(echo "$PKGS" | tr ' ' '\n' | sort -u); do
  [ "$p" = "$APP" ] && continue
  mkdir -p "$R/${p//.//}"
  { echo "package $p;"; echo "public final class R {"
    for k in $KINDS; do echo "  public static class $k extends $APP.R.$k {}"; done
    echo "}"; } > "$R/${p//.//}/R.java"
done

mkdir -p "$T/test-classes/com/android/tools"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' \
  "$BASE/src/main/AndroidManifest.xml" "$T/app.ap_" "$APP" > "$T/test-classes/com/android/tools/test_config.properties"
