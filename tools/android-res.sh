#!/usr/bin/env bash
# Android part of the Maven build; exec-maven-plugin runs it in generate-sources.
#  1. unpacks every AAR that Maven resolved (maven-dependency-plugin build-classpath wrote the
#     lists target/aar/main.txt (compile+runtime) and target/aar/all.txt (also test), nearest first);
#  2. puts each AAR's classes.jar and libs/*.jar on the class path by unzipping them into
#     target/classes (main AARs) or target/test-classes (test-only AARs, e.g. androidx.test:monitor);
#  3. patches each AAR's res/ for aapt 1 (the AARs were built with aapt2);
#  4. runs aapt 1 once: the app's R.java (all resources, with the ids public.xml pins), R.txt,
#     and the resource apk that Robolectric loads (android_resource_apk);
#  5. writes an R.java for each library package, with the library's own symbols (its R.txt)
#     and the app's final ids, as the Android Gradle plugin does.
# Needs: bash, unzip, awk, sort, aapt (Debian: apt-get install aapt android-framework-res).
set -euo pipefail
export LC_ALL=C

target=$1       # ${project.build.directory}
manifest=$2     # src/main/AndroidManifest.xml
res=$3          # src/main/res
assets=$4       # src/main/assets (may be absent)
framework=$5    # /usr/share/android-framework-res/framework-res.apk (Debian, API 29)
apk=$6          # the resource apk to write
newer=${7:-false}  # true: also fit AARs made for API 30+ (androidx.core >= 1.7), see patch_res
extra_r=${8:-}     # other packages the code imports R from: each gets a copy of the app's R

aar_root=$target/aar
gen=$target/generated-sources/aapt
main_list=$(cat "$aar_root/main.txt")
all_list=$(cat "$aar_root/all.txt")

is_main() { case ":$main_list:" in *":$1:"*) return 0 ;; *) return 1 ;; esac; }

# aapt 1 cannot read some things aapt2 writes into AAR resources; rewrite them in the copy.
patch_res() {
  local dir=$1
  # values: <id name="x"/> is aapt2-only      -> <item type="id" name="x"/>
  #         <attr format="f" name="android:x"/> in a styleable is a redefinition to aapt 1 -> drop format
  find "$dir" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<id name="([^"]*)"[[:space:]]*>[[:space:]]*</id>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
    {} +
  # layouts etc.: aapt 1 fails on "@id/x" when "@+id/x" comes later in the same file
  find "$dir" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
  if [ "$newer" = true ]; then
    # framework-res.apk is API 29: drop res dirs qualified for API 30+ (values-v31, color-v31, ...)
    # and android:lStar (API 31, androidx.core >= 1.7); its styleable index is remapped below
    local q v
    for q in "$dir"/*-v*; do
      v=${q##*-v}
      case "$v" in [0-9]*) if [ "$v" -gt 29 ]; then rm -rf "$q"; fi ;; esac
    done
    find "$dir" -name '*.xml' -exec sed -i -E -e '/<attr name="android:lStar"[^>]*\/>/d' -e 's# android:lStar="[^"]*"##g' {} +
  fi
}

sargs=()          # -S for each main AAR with res/, in Maven's order (earlier wins on a clash)
libs=()           # "package dir" of each main AAR whose R.txt is not empty
mkdir -p "$target/classes" "$target/test-classes" "$target/aar-classes"
IFS=: read -ra aars <<< "$all_list"
for aar in "${aars[@]}"; do
  [ -n "$aar" ] || continue
  # <last part of groupId>.<artifactId>-<version>, e.g. core.core-1.6.0
  name=$(basename "$(dirname "$(dirname "$(dirname "$aar")")")").$(basename "$aar" .aar)
  dir=$aar_root/$name
  if [ ! -f "$dir/.unpacked" ] || [ "$aar" -nt "$dir/.unpacked" ] || [ "$(cat "$dir/.unpacked")" != "$newer" ]; then
    rm -rf "$dir"
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    if [ -d "$dir/res" ]; then patch_res "$dir/res"; fi
    echo "$newer" > "$dir/.unpacked"
  fi
  if is_main "$aar"; then out=$target/classes; else out=$target/test-classes; fi
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then
      unzip -q -o "$jar" -d "$out"
      # kapt ignores target/classes on its class path: it gets its own copy
      if is_main "$aar"; then unzip -q -o "$jar" -d "$target/aar-classes"; fi
    fi
  done
  rm -f "$out/META-INF/MANIFEST.MF"
  if is_main "$aar"; then
    if [ -d "$dir/res" ]; then sargs+=(-S "$dir/res"); fi
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    if [ -n "$pkg" ] && [ -s "$dir/R.txt" ]; then libs+=("$pkg $dir"); fi
  fi
done

aargs=()
if [ -d "$assets" ]; then aargs+=(-A "$assets"); fi

rm -rf "$gen"
mkdir -p "$gen"
if [ -n "${ANDROID_RES_VERBOSE:-}" ]; then set -x; fi
aapt package -f -m \
  -M "$manifest" \
  -I "$framework" \
  -S "$res" "${sargs[@]}" \
  "${aargs[@]}" \
  --auto-add-overlay \
  --non-constant-id \
  -J "$gen" \
  --output-text-symbols "$aar_root" \
  -F "$apk"
set +x

# One R.java per library package: the library's symbols, the app's values.
app_symbols=$aar_root/R.txt
for entry in "${libs[@]}"; do
  pkg=${entry%% *}
  dir=${entry#* }
  out=$gen/${pkg//.//}/R.java
  [ -f "$out" ] && continue          # two AARs with one package: first one wins
  mkdir -p "$(dirname "$out")"
  awk -v pkg="$pkg" -v lib="$dir/R.txt" '
    FNR == NR { key = $2 " " $3; line[key] = $0; next }     # app R.txt: kind type name value
    { key = $2 " " $3
      if (!(key in line)) {
        # styleable index of a framework attr dropped above (ColorStateListItem_android_lStar):
        # give it the index of the same-named library attr (ColorStateListItem_lStar)
        alt = key; sub(/_android_/, "_", alt)
        if ($2 == "styleable" && $3 ~ /_android_/ && (alt in line)) { split(line[alt], f, " "); print $1, $2, $3, f[4]; next }
        missing++; next }
      print line[key] }
    END { if (missing) printf "note: %s: %d symbols not in the app R.txt (left out: resources of older versions of its dependencies)\n", lib, missing > "/dev/stderr" }
  ' "$app_symbols" "$dir/R.txt" | sort -k2,2 -k3,3 -u | awk -v pkg="$pkg" '
    BEGIN { printf "/* Generated by tools/android-res.sh from R.txt. */\npackage %s;\n\npublic final class R {\n", pkg }
    { kind = $1; type = $2; name = $3
      value = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", value)
      if (type != cur) { if (cur != "") print "  }"; printf "  public static final class %s {\n", type; cur = type }
      if (kind == "int[]") printf "    public static int[] %s = new int[] %s;\n", name, value
      else printf "    public static int %s = %s;\n", name, value }
    END { if (cur != "") print "  }"; print "}" }
  ' > "$out"
done

# The same R under each other package the code imports it from (app.R, com.evtavo.office.officereader.R).
app_r=$(find "$gen" -name R.java -path "*/com/welmelor/viewer/*" | head -n 1)
for pkg in $extra_r; do
  out=$gen/${pkg//.//}/R.java
  mkdir -p "$(dirname "$out")"
  sed "s/^package .*;/package $pkg;/" "$app_r" > "$out"
done
