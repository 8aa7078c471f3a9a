#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AARs that copy-dependencies left in
# target/aars, puts their classes on the class path, compiles the app's and the libraries'
# resources with aapt and writes the R classes and Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf $T/generated-sources/r
mkdir -p $T/classes $T/test-classes/com/android/tools $T/generated-sources/r $T/aar

# Packages whose R classes src/main/java already holds.
skip_pkgs=" androidx.test.core androidx.test.ext.junit androidx.test.espresso.core com.example.domain "

unpack() { # $1 aar file, $2 class output folder
  local name dir
  name=$(basename "$1" .aar); dir=$T/aar/$name
  if [ ! -d "$dir" ]; then mkdir -p "$dir"; unzip -q -o "$1" -d "$dir"; fi
  [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$2"
  for j in "$dir"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$2"; done
  return 0
}

res_args=() pkgs=()
for aar in $T/aars/main/*.aar; do
  unpack "$aar" $T/classes
  name=$(basename "$aar" .aar); dir=$T/aar/$name
  pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  case "$skip_pkgs" in *" $pkg "*) continue;; esac
  if [ -d "$dir/res" ]; then
    # aapt 1 with the API 29 framework rejects some newer resource forms: rewrite a copy.
    out=$T/aar-res/$name
    if [ ! -d "$out" ]; then
      mkdir -p "$out"; cp -r "$dir/res/." "$out/"
      find "$out" -maxdepth 1 -type d -regextype posix-extended -regex '.*-v(3[0-9]|[4-9][0-9])(-.*)?' -exec rm -rf {} +
      find "$out" -name '*.xml' -print0 | xargs -0 -r sed -i -E \
        -e 's/<attr name="android:lStar"[^>]*\/>//g' \
        -e 's/ android:lStar="[^"]*"//g' \
        -e 's/<id name="([^"]*)"[^>]*\/>/<item type="id" name="\1"\/>/g' \
        -e 's/<dimen name="([^"]*)">([0-9.]+%)<\/dimen>/<item type="dimen" name="\1">\2<\/item>/g' \
        -e 's/(<attr name="android:[^"]*") format="[^"]*"/\1/g'
      find "$out" -path '*/layout*' -name '*.xml' -print0 | xargs -0 -r sed -i -e 's/"@id\//"@+id\//g'
    fi
    res_args+=(-S "$out")
  fi
  [ -n "$pkg" ] && pkgs+=("$pkg")
done
for aar in $T/aars/test/*.aar; do
  [ -f "$T/aars/main/$(basename "$aar")" ] || unpack "$aar" $T/test-classes
done

assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | grep -v '^com.cyrabex.auction$' | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" "${assets[@]}" \
  -I $FRAMEWORK --extra-packages "$extra" \
  -J $T/generated-sources/r -F $T/resources.ap_

# androidx.core reads the lStar entry that the rewrite dropped: point it at the lStar index.
core_r=$T/generated-sources/r/androidx/core/R.java
idx=$(grep -o 'ColorStateListItem_lStar = [0-9]*' "$core_r" | grep -o '[0-9]*$' || true)
if [ -n "$idx" ] && ! grep -q ColorStateListItem_android_lStar "$core_r"; then
  sed -i "0,/public static final class styleable {/s//public static final class styleable {\n        public static final int ColorStateListItem_android_lStar = $idx;/" "$core_r"
fi

# The R classes are large and many: compile them once here rather than with the sources.
javac -nowarn -encoding UTF-8 -d $T/classes $(find $T/generated-sources/r -name R.java)

cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.cyrabex.auction
PROPS
