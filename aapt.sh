#!/bin/sh
# Run by exec-maven-plugin (generate-sources) after dependency:build-classpath has
# written every resolved .aar, ':'-separated, to target/aars.txt.
#  1. unpack each AAR; copy its classes.jar (+ libs/*.jar) contents into target/classes
#  2. one aapt run over app res + all AAR res -> target/resources.ap_ plus R.java for
#     the app package and every AAR package (all with the same ids).
set -e
T=target
unz() { # unz ABSOLUTE_ZIP DIR
  mkdir -p "$2"
  if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"; else (cd "$2" && jar xf "$1"); fi
}
RES="-S src/main/res"
PKGS=""
for aar in $(tr ':' ' ' < $T/aars.txt); do
  d=$T/aar/$(basename "$aar" .aar)
  rm -rf "$d"
  unz "$aar" "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unz "$PWD/$j" $T/classes; fi
  done
  if [ -d "$d/res" ]; then RES="$RES -S $d/res"; fi
  PKGS="$PKGS:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")"
done
mkdir -p $T/generated-sources/r
exec aapt package -f -m --auto-add-overlay --extra-packages "${PKGS#:}" \
  -M src/main/AndroidManifest.xml $RES -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J $T/generated-sources/r -F $T/resources.ap_
