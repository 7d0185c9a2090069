#!/usr/bin/env python3
"""Makes a library's res/ readable for Debian's aapt 10 (API 29 framework), in place.

- qualifier folders for API 30 and up are dropped;
- <id name=x/> becomes <item type="id" name=x/>; <dimen>30%</dimen> becomes <item type="dimen">;
- material's <macro>s are expanded where @macro/ names them, then dropped;
- format is dropped from <attr name="android:..."> redeclarations;
- android:lStar (API 31) is dropped from styleables; restore_lstar() puts its id back, sorted, into
  the generated arrays and index fields, as the library classes were compiled with it;
- @id/ becomes @+id/ in layouts (forward references).
"""
import os
import re
import shutil

LSTAR_ID = 0x01010647
LSTAR_FILE = "lstar-styleables.txt"


def api_level(folder):
    for q in folder.split("-")[1:]:
        m = re.fullmatch(r"v(\d+)", q)
        if m:
            return int(m.group(1))
    return 0


def fix_tree(res):
    for folder in os.listdir(res):
        if api_level(folder) >= 30:
            shutil.rmtree(os.path.join(res, folder))
    macros = {}
    values = []
    for folder in sorted(os.listdir(res)):
        path = os.path.join(res, folder)
        for fn in sorted(os.listdir(path)):
            if fn.endswith(".xml") and folder.startswith("values"):
                f = os.path.join(path, fn)
                text = open(f, encoding="utf-8").read()
                for m in re.finditer(r'<macro name="([^"]+)">(.*?)</macro>', text, re.S):
                    macros[m.group(1)] = m.group(2).strip()
                values.append(f)
    lstar = []
    for folder in sorted(os.listdir(res)):
        path = os.path.join(res, folder)
        for fn in sorted(os.listdir(path)):
            if not fn.endswith(".xml"):
                continue
            f = os.path.join(path, fn)
            text = open(f, encoding="utf-8").read()
            new = text
            if macros and "@macro/" in new:
                new = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros.get(m.group(1), m.group(0)), new)
            if folder.startswith("values"):
                new = re.sub(r'\s*<macro name="[^"]+">.*?</macro>', "", new, flags=re.S)
                new = re.sub(r"<id(\s)", r'<item type="id"\1', new)
                new = new.replace("</id>", "</item>")
                new = re.sub(r'<attr\s[^>]*name="android:[^>]*>',
                             lambda m: re.sub(r'\s+format="[^"]*"', "", m.group(0)), new)
                new = re.sub(r'<dimen (name="[^"]+")>([^<]*%)</dimen>', r'<item type="dimen" \1>\2</item>', new)

                def drop_lstar(m):
                    block = m.group(0)
                    if 'name="android:lStar"' in block:
                        lstar.append(m.group(1))
                        block = re.sub(r'\s*<attr name="android:lStar"\s*/>', "", block)
                    return block
                new = re.sub(r'<declare-styleable name="([^"]+)">.*?</declare-styleable>', drop_lstar, new, flags=re.S)
            elif folder.startswith("layout"):
                new = new.replace('"@id/', '"@+id/')
            if new != text:
                open(f, "w", encoding="utf-8").write(new)
    if lstar:
        listing = os.path.join(os.path.dirname(res), LSTAR_FILE)
        known = set(open(listing).read().split()) if os.path.exists(listing) else set()
        with open(listing, "w") as out:
            out.write("\n".join(sorted(known | set(lstar))) + "\n")


def restore_lstar(gen, lib_res):
    listing = os.path.join(lib_res, LSTAR_FILE)
    if not os.path.exists(listing):
        return
    names = open(listing).read().split()
    for d, _, files in os.walk(gen):
        for fn in files:
            if fn != "R.java":
                continue
            f = os.path.join(d, fn)
            text = open(f).read()
            for name in names:
                m = re.search(r"(public static (?:final )?int\[\] %s = \{)([^}]*)(\};)" % name, text)
                if not m:
                    continue
                ids = [int(x, 16) for x in re.findall(r"0x[0-9a-fA-F]+", m.group(2))]
                if LSTAR_ID in ids:
                    continue
                pos = sum(1 for i in ids if i < LSTAR_ID)
                ids.insert(pos, LSTAR_ID)
                body = "\n            " + ", ".join("0x%08x" % i for i in ids) + "\n        "
                text = (text[:m.start(2)] + body + m.group(3) + "\n        public static final int %s_android_lStar = %d;" % (name, pos)
                        + text[m.end(3):])

                def shift(k):
                    n = int(k.group(2))
                    return k.group(1) + str(n + 1 if n >= pos else n) + ";"
                text = re.sub(r"(public static (?:final )?int %s_(?!android_lStar )\w+ = )(\d+);" % name, shift, text)
            open(f, "w").write(text)
