#!/usr/bin/env python3
"""Makes an unpacked AAR's res/ readable by Debian's aapt (Android 10): writes <id> as <item type="id">,
drops a second definition of one attr in a declare-styleable
and the format of a framework attr, declares ids that layouts name before they define them, and drops the qualifier folders past API 29."""
import os, re, shutil, sys

res = sys.argv[1]
for name in os.listdir(res):
    m = re.search(r'-v(\d+)$', name)
    if m and int(m.group(1)) > 29:
        shutil.rmtree(os.path.join(res, name))
for root, _, files in os.walk(res):
    if os.path.basename(root).startswith('layout'):
        for f in files:
            path = os.path.join(root, f)
            text = open(path, encoding='utf-8').read()
            open(path, 'w', encoding='utf-8').write(text.replace('"@id/', '"@+id/'))
    if not os.path.basename(root).startswith('values'):
        continue
    for f in files:
        path = os.path.join(root, f)
        text = open(path, encoding='utf-8').read()
        text = re.sub(r'<id name=("[^"]*")\s*/>', r'<item type="id" name=\1/>', text)

        def dedupe(m):
            seen = set()

            def one(a):
                key = a.group(1)
                if key in seen:
                    return ''
                seen.add(key)
                return a.group(0)
            return re.sub(r'<attr\b[^>]*?\bname="([^"]+)"[^>]*?(?:/>|>.*?</attr>)', one, m.group(0), flags=re.S)
        text = re.sub(r'<declare-styleable.*?</declare-styleable>', dedupe, text, flags=re.S)
        text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', text)
        open(path, 'w', encoding='utf-8').write(text)
