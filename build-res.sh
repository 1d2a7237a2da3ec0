#!/usr/bin/env bash
# Run by the pom in generate-sources. Puts the classes of the AARs that Maven copied to
# target/aar (target/aar-test: test only) on the class path, compiles the app's resources
# with theirs through Debian's aapt into target/resources.ap_, keeping the ids of the app's
# R.java, writes the libraries' R classes and Robolectric's test_config.properties.
set -euo pipefail
T=target; W=$T/aar-res; G=$T/generated-sources/r
APP_R=src/main/java/com/brilatra/imagetotextscanner/R.java
rm -rf "$W" "$G"; mkdir -p "$W/public/values" "$G" $T/classes $T/test-classes/com/android/tools
res=(); pkgs=()
for aar in $T/aar/*.aar; do
  d=$W/$(basename "$aar" .aar); unzip -qo "$aar" -d "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do [ ! -f "$jar" ] || unzip -qn "$jar" -d $T/classes; done
  [ -d "$d/res" ] || continue
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")")
  # aapt v1 takes ids as <item type="id">, android: attrs without format, and ids used before they are declared
  find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -e 's/<id name="\([^"]*\)"\/>/<item type="id" name="\1"\/>/g' -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' {} +
  mkdir -p "$d/res/values"
  awk 'BEGIN { print "<resources>" } $2 == "id" { print "<item type=\"id\" name=\"" $3 "\"/>" } END { print "</resources>" }' "$d/R.txt" > "$d/res/values/predeclared-ids.xml"
  res+=(-S "$d/res")
done
for aar in $T/aar-test/*.aar; do
  [ -e "$T/aar/$(basename "$aar")" ] || { unzip -qo "$aar" classes.jar -d "$W/test"; unzip -qn "$W/test/classes.jar" -d $T/test-classes; }
done

package() {  # $1: output folder of R.java and R.txt; the rest: more aapt arguments
  mkdir -p "$1"
  aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${@:2}" "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
    -J "$1" --output-text-symbols "$1"
}
# R.java's name and id of each resource that the resources define: "type name 0x7f......"
r_java_ids() {
  awk 'NR == FNR { if ($1 == "int") have[$2 " " $3]; next } $4 == "class" { type = $5 }
       $4 == "int" && (type " " $5) in have { printf "%s %s 0x%08x\n", type, $5, $7 }' "$1/R.txt" $APP_R
}

package "$W/pass1"
r_java_ids "$W/pass1" | awk 'BEGIN { print "<resources>" } END { print "</resources>" }
  { name = $2; if ($1 == "style") gsub("_", ".", name)
    printf "<public type=\"%s\" name=\"%s\" id=\"%s\"/>\n", $1, name, $3
    if ($1 == "id") printf "<item type=\"id\" name=\"%s\"/>\n", name }' > "$W/public/values/public.xml"
package "$G" -S "$W/public" -F $T/resources.ap_
rm "$G/com/brilatra/imagetotextscanner/R.java"
if r_java_ids "$G" | grep -vxFf <(awk '$1 == "int" { print $2, $3, $4 }' "$G/R.txt"); then
  echo "aapt did not keep these ids of R.java" >&2; exit 1
fi
printf '%s\n' "android_merged_manifest=$PWD/src/main/AndroidManifest.xml" \
  "android_resource_apk=$PWD/$T/resources.ap_" android_custom_package=com.brilatra.imagetotextscanner \
  > $T/test-classes/com/android/tools/test_config.properties
