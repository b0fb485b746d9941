#!/bin/sh
# Keeps one copy of each X$$ARouter$$Autowired class where the sources ship some of them.
#   sources <listfile> <argfile> : writes to <argfile> the files of <listfile> except those that declare a class
#                                  named ...$$ARouter$$Autowired (kapt must not see them: its generated twin would
#                                  be a "duplicate class" inside kapt itself)
#   dedupe  <listfile> <kaptdir> : deletes each generated <kaptdir>/p/X$$ARouter$$Autowired.java whose class one of
#                                  the listed sources declares
set -e
mode=$1; list=$2; out=$3
pattern='class[[:space:]]+`?[A-Za-z0-9_]+[$][$]ARouter[$][$]Autowired'
shipped=$(mktemp)
sed '/^$/d' "$list" | tr '\n' '\0' | xargs -0 grep -lE "$pattern" | sort > "$shipped" || true
case "$mode" in
  sources)
    sed '/^$/d' "$list" | sort | comm -23 - "$shipped" > "$out"
    ;;
  dedupe)
    find "$out" -type f -name '*$$ARouter$$Autowired.java' | while read -r g; do
      cls=$(basename "$g" .java); pkg=$(sed -n 's/^package \([a-zA-Z0-9_.]*\);.*/\1/p' "$g")
      re=$(printf '%s' "$cls" | sed 's/[$]/[$]/g')
      if tr '\n' '\0' < "$shipped" | xargs -0 -r grep -lE "class[[:space:]]+\`?$re\`?([^A-Za-z0-9_]|\$)" \
           | tr '\n' '\0' | xargs -0 -r grep -lE "^package[[:space:]]+$pkg([;[:space:]]|\$)" | grep -q .; then
        echo "dropping generated $cls (the sources ship it)"; rm -f "$g"
      fi
    done
    ;;
esac
rm -f "$shipped"
