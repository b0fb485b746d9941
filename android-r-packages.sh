#!/bin/sh
# Prints, colon-separated, the packages of the exploded AARs under $1 whose R class some AAR class refers to
# (aapt --extra-packages: an R class is generated for each). $1 = target/aar/main
set -e
cd "$1"
for d in */; do
  grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2
done | sort -u > ../aar-packages.txt
for j in */classes.jar */libs/*.jar; do
  [ -f "$j" ] && unzip -p "$j"
done | grep -a -o '[A-Za-z0-9_/$]*/R[$][a-z]*' | sed 's#/R[$].*##; s#/#.#g' | sort -u > ../r-references.txt
comm -12 ../r-references.txt ../aar-packages.txt | paste -sd: -
