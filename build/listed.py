#!/usr/bin/env python3
"""Disable (comment out / null) the lines of the DI files that name classes still listed, after
restoring every line an earlier run disabled.  Usage: listed.py [--restore-only] [--keep NAME...]
Run from the worktree root."""
import re, os, glob, sys

ROOT = 'src/main/java/'
MARK = '//LISTED '
NULLRET = re.compile(r'^(\s*)return null; //LISTED (.*)$')

JAVA_FILES = ['org/evvoto/chat/DaggerMainApplication_HiltComponents_SingletonC.java',
              'org/evvoto/chat/MainApplication_HiltComponents.java']
KT_FILES = ['org/evvoto/chat/di/DataStoreModule.kt', 'org/evvoto/chat/di/EntitiesModule.kt',
            'org/evvoto/chat/di/ApiModule.kt', 'org/evvoto/chat/di/StoreModule.kt',
            'org/evvoto/chat/di/DbModule.kt', 'org/evvoto/chat/di/InitializersModule.kt',
            'org/evvoto/chat/di/PreferencesModule.kt']

args = sys.argv[1:]
restore_only = '--restore-only' in args
extra_listed = set()  # di files treated as listed (e.g. view models that don't compile yet)
if '--keep' in args:
    extra_listed = set(args[args.index('--keep') + 1:])

def restore(lines):
    out = []
    for l in lines:
        if l.startswith(MARK):
            l = l[len(MARK):]
        m = NULLRET.match(l)
        if m:
            l = m.group(1) + m.group(2)
        out.append(l)
    return out

DECL = re.compile(r'^(?:public |internal |private |protected )?(?:(?:data|sealed|abstract|open|enum|annotation|inline|value|fun|final)\s+)*(?:class|interface|object|typealias)\s+(\w+)', re.M)

def listed_fqns():
    fq = set()
    for f in glob.glob('build/exclude/*.txt'):
        part = os.path.basename(f)[:-4]
        for l in open(f):
            l = l.strip()
            if not l or l.startswith('src/test'):
                continue
            if part == 'di' and os.path.basename(l).rsplit('.', 1)[0] not in extra_listed:
                continue
            pkg = os.path.dirname(l).replace('/', '.')
            base = os.path.basename(l).rsplit('.', 1)[0]
            fq.add(pkg + '.' + base)
            if l.endswith('.kt') and os.path.exists(ROOT + l):
                for n in DECL.findall(open(ROOT + l, encoding='utf-8', errors='replace').read()):
                    fq.add(pkg + '.' + n)
    # classes of the app's packages that no file declares yet
    declared = {}
    for f in JAVA_FILES + KT_FILES:
        for m in re.finditer(r'^import ((?:org\.evvoto|org\.zalretix)[\w.]*)\.(\w+);?\s*$', '\n'.join(restore(open(ROOT + f).read().split('\n'))), re.M):
            pkg, name = m.group(1), m.group(2)
            if pkg not in declared:
                d = ROOT + pkg.replace('.', '/')
                names = set()
                for g in glob.glob(d + '/*.java'):
                    names.add(os.path.basename(g)[:-5])
                for g in glob.glob(d + '/*.kt'):
                    names.add(os.path.basename(g)[:-3])
                    names |= set(DECL.findall(open(g, encoding='utf-8', errors='replace').read()))
                declared[pkg] = names
            if name[0].isupper() and name not in declared[pkg]:
                fq.add(pkg + '.' + name)
    return fq

def bad_names(text, pkg, fq):
    """simple names used in this file that resolve to listed classes"""
    bad = set()
    imported = {}
    for m in re.finditer(r'^import ([\w.]+)\.(\w+);?\s*$', text, re.M):
        imported[m.group(2)] = m.group(1) + '.' + m.group(2)
    for n, full in imported.items():
        if full in fq:
            bad.add(n)
    for full in fq:
        p, n = full.rsplit('.', 1)
        if p == pkg and n not in imported:
            bad.add(n)
    return bad

def refs(line, names):
    for n in names:
        if n in line and re.search(r'(?<![\w$])' + re.escape(n) + r'(?![\w$])', line):
            return n
    return None

def fq_ref(line, fq):
    for m in re.finditer(r'\b((?:org|com|io|de)\.[\w.]+)', line):
        s = m.group(1)
        while '.' in s:
            if s in fq:
                return s
            s = s.rsplit('.', 1)[0]
    return None

def process_java(path, fq, disabled_methods):
    lines = restore(open(path).read().split('\n'))
    if restore_only:
        return lines, set()
    text = '\n'.join(lines)
    pkg = re.search(r'^package ([\w.]+);', text, re.M).group(1)
    bad = bad_names(text, pkg, fq)
    dead_fields = set()
    changed = True
    while changed:
        changed = False
        i = 0
        while i < len(lines):
            l = lines[i]
            if l.startswith(MARK) or NULLRET.match(l):
                i += 1
                continue
            s = l.strip()
            if re.match(r'^case \d+:', s) or s.startswith(('//', '*', '/*')):
                i += 1
                continue
            hit = refs(l, bad) or fq_ref(l, fq) or refs(l, {'.' + f for f in []})
            if not hit:
                for f in dead_fields:
                    if re.search(r'\b' + f + r'\b', l):
                        hit = f
                        break
            if not hit and s.startswith('.add(') and 'null /* missing' in s:
                hit = 'missing'
            if not hit:
                for m in disabled_methods:
                    if '.' + m + '(' in l:
                        hit = m
                        break
            if not hit:
                i += 1
                continue
            changed = True
            if s.startswith('import '):
                lines[i] = MARK + l
            elif re.match(r'^(private |final |static )*(javax\.inject\.)?Provider<.*>\s+\w+;$', s):
                dead_fields.add(re.search(r'(\w+);$', s).group(1))
                lines[i] = MARK + l
            elif s.startswith('return (T)'):
                ind = l[:len(l) - len(l.lstrip())]
                lines[i] = ind + 'return null; //LISTED ' + s
                while not lines[i].rstrip().endswith(';'):
                    i += 1
                    lines[i] = MARK + lines[i]
            elif s.startswith(('public void inject', 'public void inject')) or re.match(r'^(public|private) \w[\w<>, .]* \w+\(.*\) \{$', s):
                # a whole method: from its @Override (if any) to its closing brace
                start = i - 1 if lines[i - 1].strip() == '@Override' else i
                depth = 0
                j = i
                while True:
                    depth += lines[j].count('{') - lines[j].count('}')
                    if depth == 0 and j >= i:
                        break
                    j += 1
                for k in range(start, j + 1):
                    if not lines[k].startswith(MARK):
                        lines[k] = MARK + lines[k]
                i = j
            else:
                lines[i] = MARK + l
            i += 1
    return lines, dead_fields

def process_kt(path, fq):
    lines = restore(open(path).read().split('\n'))
    if restore_only:
        return lines, set()
    text = '\n'.join(lines)
    pkg = re.search(r'^package ([\w.]+)', text, re.M).group(1)
    bad = bad_names(text, pkg, fq)
    methods = set()
    # paragraphs: runs of non-blank lines
    i = 0
    n = len(lines)
    while i < n:
        if not lines[i].strip():
            i += 1
            continue
        j = i
        while j < n and lines[j].strip():
            j += 1
        # leave out class headers and closing braces: only the lines at the function's indent
        fl = next((k for k in range(i, j) if re.match(r'^\s*(@Provides|fun )', lines[k])), None)
        if fl is not None and not lines[i].strip().startswith('import '):
            ind = len(lines[fl]) - len(lines[fl].lstrip())
            while i < j and (len(lines[i]) - len(lines[i].lstrip()) < ind or re.search(r'\b(class|object|interface)\b.*\{\s*$', lines[i])):
                i += 1
            k = i
            while k < j and not (lines[k].strip() == '}' and len(lines[k]) - len(lines[k].lstrip()) < ind):
                k += 1
            j2 = j
            j = k
        else:
            j2 = j
        para = lines[i:j]
        if not para:
            i = j2
            continue
        ptxt = '\n'.join(para)
        first = para[0].strip()
        if first.startswith('import '):
            for k in range(i, j):
                if refs(lines[k], bad):
                    lines[k] = MARK + lines[k]
        elif re.search(r'^\s*fun \w+', ptxt, re.M) and not re.search(r'\b(class|object|interface)\b.*\{\s*$', ptxt, re.M):
            if refs(ptxt, bad):
                m = re.search(r'fun (\w+)', ptxt)
                methods.add(m.group(1))
                for k in range(i, j):
                    lines[k] = MARK + lines[k]
        i = j2
    return lines, methods

fq = listed_fqns()
methods = set()
for f in KT_FILES:
    lines, ms = process_kt(ROOT + f, fq)
    methods |= ms
    open(ROOT + f, 'w').write('\n'.join(lines))
for f in JAVA_FILES:
    lines, dead = process_java(ROOT + f, fq, methods)
    open(ROOT + f, 'w').write('\n'.join(lines))
    if not restore_only:
        print(f, 'disabled lines:', sum(1 for l in lines if l.startswith(MARK) or NULLRET.match(l)))
if not restore_only:
    print('module methods disabled:', sorted(methods))
