#!/usr/bin/env python3
"""Dev helper: from a javac error log, lists the missing classes with their expected package and the number of files using them."""
import re, sys, collections, os
log = open(sys.argv[1]).read()
cnt = collections.defaultdict(set)
imps_cache = {}
for m in re.finditer(r'^(\S+\.java):(\d+): error: cannot find symbol\n.*\n.*\n\s+symbol:\s+class (\w+)', log, re.M):
    f, cls = m.group(1), m.group(3)
    if f not in imps_cache:
        s = open(f, encoding='utf-8', errors='replace').read()
        imps_cache[f] = (re.search(r'^package ([\w.]+);', s, re.M).group(1) if re.search(r'^package ([\w.]+);', s, re.M) else '', re.findall(r'^import ([\w.]+);', s, re.M))
    pkg, imps = imps_cache[f]
    fq = next((i for i in imps if i.endswith('.' + cls)), None) or pkg + '.' + cls
    cnt[fq].add(f)
for fq, fs in sorted(cnt.items(), key=lambda x: -len(x[1])):
    print(len(fs), fq)
