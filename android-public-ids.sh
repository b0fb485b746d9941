#!/bin/sh
# Pins the resource numbers of the shipped R pieces (R$<type>.java, module/my/R.java, under $1) so that the
# R classes aapt writes carry the same values: writes $3/public.xml and $3/ids.xml.
#   $1 = src/main/java   $2 = R.txt of a first aapt pass (the names the merged resources hold)   $3 = res/values
# Every id of the pieces is declared (ids.xml) and pinned; other types are pinned where the resources hold the name.
set -e
src=$1; symbols=$2; values=$3
find "$src" -name 'R$*.java' -o -name 'R.java' | sort | xargs awk '
FNR == 1 { t = ""; if (match(FILENAME, /R\$[a-z]+\.java$/)) t = substr(FILENAME, RSTART + 2, RLENGTH - 7) }
/static final class [a-z]+/ { match($0, /class [a-z]+/); t = substr($0, RSTART + 6, RLENGTH - 6) }
match($0, /^[ \t]*(public static final int )?[A-Za-z_][A-Za-z0-9_]* *= *(0x[0-9a-fA-F]+|[0-9]+) *;/) {
  s = substr($0, RSTART, RLENGTH); sub(/public static final int /, "", s); gsub(/[ \t;]/, "", s)
  split(s, kv, "="); v = kv[2]
  if (v !~ /^0x/) { n = v + 0; v = "" ; for (i = 0; i < 8; i++) { v = substr("0123456789abcdef", n % 16 + 1, 1) v; n = int(n / 16) }; v = "0x" v }
  print t, kv[1], tolower(v)
}' | sort -u > "$values/../../pinned-ids.txt"
awk 'NR == FNR { have[$2 " " $3] = 1; next }
     FNR == 1 { print "<resources>" > ids; print "<resources>" > pub }
     { if ($1 == "id") print "    <item type=\"id\" name=\"" $2 "\"/>" > ids
       if ($1 == "id" || have[$1 " " $2]) print "    <public type=\"" $1 "\" name=\"" $2 "\" id=\"" $3 "\"/>" > pub }
     END { print "</resources>" > ids; print "</resources>" > pub }' \
    ids="$values/ids.xml" pub="$values/public.xml" "$symbols" "$values/../../pinned-ids.txt"
