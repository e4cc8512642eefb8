#!/usr/bin/env bash
set -euo pipefail
BASE="$(cd "${1:?usage: android-res.sh <project.basedir> [jetifier class path]}" && pwd)"
JETIFIER_CP="${2:-}"   # class path holding jetifier-processor (exec-maven-plugin <classpath/>), optional
FRAMEWORK_RES="${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}"
T="$BASE/target"
MANIFEST="$BASE/src/main/AndroidManifest.xml"
APP_PKG="$(sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -n1)"
APP_RES="$BASE/src/main/res"
GEN="$T/generated-sources/r"
OUT="$T/android"

command -v aapt >/dev/null || { echo "android-res.sh: aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "android-res.sh: $FRAMEWORK_RES missing: apt-get install -y android-framework-res" >&2; exit 1; }

X="$T/aar/exploded"
rm -rf "$X" "$GEN" "$OUT"
mkdir -p "$X" "$GEN" "$OUT" "$T/classes" "$T/test-classes/com/android/tools"

res_args=(-S "$APP_RES")
pkgs=()
explode() {  # $1 = .aar, $2 = classes dir to unzip into, $3 = main|test
  local aar="$1" dest="$2" d
  d="$X/$(basename "$aar" .aar)"
  mkdir -p "$d"
  unzip -q -o "$aar" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d "$dest"
  for j in "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -d "$dest"
  done
  [ "$3" = main ] || return 0
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<id name="([^"]+)"[[:space:]]*>[[:space:]]*</id>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' {} +
    find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    res_args+=(-S "$d/res")
  fi
  local p
  p="$(sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)"
  if [ -n "$p" ] && [ "$p" != "$APP_PKG" ]; then
    if [ -s "$d/R.txt" ]; then
      cat "$d/R.txt" >> "$X/R-$p.txt"
    elif [ ! -f "$d/R.txt" ] && [ -d "$d/res" ]; then
      pkgs+=("$p")                     # no R.txt: let aapt write a full R for it
    fi
  fi
}

shopt -s nullglob
main_aars=("$T"/aar/main/*.aar)

# AARs built against the old support library: rewrite android.support.* -> androidx.* (one JVM run)
J="$T/aar/jetified"; rm -rf "$J"; mkdir -p "$J"
jet_args=()
for i in "${!main_aars[@]}"; do
  a="${main_aars[$i]}"
  case "$(basename "$a")" in androidx.*|com.android.support.*|com.google.android.material.*) continue ;; esac
  unzip -p "$a" classes.jar > "$J/probe.jar" 2>/dev/null || continue
  n="$(unzip -p "$J/probe.jar" 2>/dev/null | grep -ac 'android/support/' || true)"
  if [ "${n:-0}" != 0 ]; then
    jet_args+=("$a" "$J/$(basename "$a")")
    main_aars[$i]="$J/$(basename "$a")"
  fi
done
rm -f "$J/probe.jar"
if [ ${#jet_args[@]} -gt 0 ]; then
  [ -n "$JETIFIER_CP" ] || { echo "android-res.sh: these AARs need jetifier but no class path was given: ${jet_args[*]}" >&2; exit 1; }
  echo "android-res.sh: jetifying $(( ${#jet_args[@]} / 2 )) AAR(s):$(for ((k = 0; k < ${#jet_args[@]}; k += 2)); do printf ' %s' "$(basename "${jet_args[$k]}")"; done)"
  java -cp "$JETIFIER_CP" "$BASE/tools/Jetify.java" "${jet_args[@]}" 2>&1 | grep -v '^Note: ' || true
  for ((k = 1; k < ${#jet_args[@]}; k += 2)); do [ -f "${jet_args[$k]}" ] || { echo "android-res.sh: jetifier failed for ${jet_args[$((k-1))]}" >&2; exit 1; }; done
fi
for a in "${main_aars[@]}"; do explode "$a" "$T/classes" main; done
for a in "$T"/aar/all/*.aar; do                      # test-scope-only AARs
  [ -f "$T/aar/main/$(basename "$a")" ] || explode "$a" "$T/test-classes" test
done

extra="$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)"
aapt package -f -m --auto-add-overlay \
  -M "$MANIFEST" "${res_args[@]}" \
  -I "$FRAMEWORK_RES" \
  ${extra:+--extra-packages "$extra"} \
  -J "$GEN" -F "$OUT/resources.ap_" \
  --output-text-symbols "$OUT"

# com.xh.lib code reads the app's resources through its own R: the same symbols and ids
mkdir -p "$GEN/com/xh/lib"
sed 's/^package .*;/package com.xh.lib;/' "$GEN/${APP_PKG//.//}/R.java" > "$GEN/com/xh/lib/R.java"

# Library R classes: the library's own symbols (its R.txt) with the app's final ids (target/android/R.txt)
for f in "$X"/R-*.txt; do
  p="$(basename "$f" .txt)"; p="${p#R-}"
  mkdir -p "$GEN/${p//.//}"
  sort -u "$f" | awk -v pkg="$p" '
    FNR == NR { k = $2 " " $3; v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); val[k] = v; typ[k] = $1; next }
    { k = $2 " " $3
      if (!(k in val)) { skipped++; next }   # symbol of an older dependency version, absent now
      if (!($2 in seen)) { seen[$2] = 1; order[++n] = $2 }
      body[$2] = body[$2] "    public static final " typ[k] " " $3 " = " val[k] ";\n" }
    END { if (skipped) printf "android-res.sh: %s: %d R.txt symbols not in the merged resources, skipped\n", pkg, skipped > "/dev/stderr"
          printf "package %s;\n\npublic final class R {\n", pkg
          for (i = 1; i <= n; i++) printf "  public static final class %s {\n%s  }\n", order[i], body[order[i]]
          print "}" }' "$OUT/R.txt" - > "$GEN/${p//.//}/R.java"
  pkgs+=("$p")
done

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$OUT/resources.ap_
android_custom_package=$APP_PKG
PROPS
echo "android-res.sh: ${#main_aars[@]} AARs, R for $APP_PKG + ${#pkgs[@]} library packages -> $GEN"
