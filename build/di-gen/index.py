import os, re, json, sys
ROOT = sys.argv[1] if len(sys.argv) > 1 else 'src/main/java'

def strip_comments(s):
    s = re.sub(r'/\*.*?\*/', lambda m: ' ' * 0, s, flags=re.S)
    s = re.sub(r'//[^\n]*', '', s)
    return s

def match_paren(s, i, o='(', c=')'):
    d = 0
    for j in range(i, len(s)):
        if s[j] == o: d += 1
        elif s[j] == c:
            d -= 1
            if d == 0: return j
    return -1

def split_top(s, sep=','):
    out, d, cur = [], 0, ''
    for ch in s:
        if ch in '(<[{': d += 1
        elif ch in ')>]}': d -= 1
        if ch == sep and d == 0:
            out.append(cur); cur = ''
        else: cur += ch
    if cur.strip(): out.append(cur)
    return out

classes = {}   # fqn -> info
for dp, dn, fn in os.walk(ROOT):
    for f in fn:
        if not (f.endswith('.kt') or f.endswith('.java')): continue
        p = os.path.join(dp, f)
        src = open(p, encoding='utf-8', errors='replace').read()
        s = strip_comments(src)
        m = re.search(r'^\s*package\s+([\w.]+)', s, re.M)
        pkg = m.group(1) if m else ''
        imports = dict()
        for im in re.finditer(r'^\s*import\s+([\w.]+)(?:\s+as\s+(\w+))?', s, re.M):
            full = im.group(1); alias = im.group(2) or full.split('.')[-1]
            imports[alias] = full
        kt = f.endswith('.kt')
        for cm in re.finditer(r'((?:@[\w.]+(?:\([^)]*\))?\s+|\b(?:public|private|internal|protected|abstract|open|final|data|sealed|static|inner|enum|annotation|value)\s+)*)\b(class|interface|object)\s+(\w+)', s):
            mods, kind, name = cm.group(1), cm.group(2), cm.group(3)
            if kind == 'class' and s[max(0,cm.start(2)-1)] == ':' : continue
            i = cm.end()
            # type params
            j = i
            while j < len(s) and s[j] in ' \t': j += 1
            if j < len(s) and s[j] == '<':
                j = match_paren(s, j, '<', '>') + 1
            ctor = None; inject = '@Inject' in mods
            rest = s[j:j+400]
            if kt:
                m2 = re.match(r'\s*((?:@[\w.]+(?:\([^)]*\))?\s*|\b(?:public|private|internal|protected)\s+)*)(constructor)?\s*\(', s[j:])
                if m2 and kind == 'class':
                    if '@Inject' in (m2.group(1) or ''): inject = True
                    k = j + m2.end() - 1
                    e = match_paren(s, k)
                    ctor = s[k+1:e]
                    j = e + 1
            sm = re.match(r'\s*:\s*([^{\n]*(?:\n[^{\n]*)?)', s[j:]) if kt else re.match(r'\s*((?:extends|implements)[^{]*)', s[j:])
            supers = []
            if sm:
                sup = sm.group(1)
                sup = re.sub(r'\bwhere\b.*', '', sup)
                for part in split_top(sup.replace('extends', ',').replace('implements', ',')):
                    t = re.sub(r'\(.*', '', part.strip()).strip()
                    t = re.sub(r'<.*', '', t).strip()
                    if t: supers.append(t)
            fqn = pkg + '.' + name
            info = dict(file=p[len(ROOT)+1:], kind=kind, name=name, pkg=pkg, mods=mods.strip(), inject=inject, supers=supers, imports=imports, kt=kt)
            if ctor is not None:
                params = []
                for prm in split_top(ctor):
                    prm = prm.strip()
                    if not prm: continue
                    anns = re.findall(r'@([\w.]+)(?:\(([^)]*)\))?', prm)
                    prm2 = re.sub(r'@[\w.:]+(\([^)]*\))?', '', prm)
                    prm2 = re.sub(r'\b(private|public|internal|protected|override|val|var|vararg)\b', '', prm2).strip()
                    if ':' not in prm2: continue
                    pn, pt = prm2.split(':', 1)
                    pt = split_top(pt, '=')[0].strip()
                    params.append(dict(name=pn.strip(), type=pt, anns=anns))
                info['params'] = params
            if fqn in classes and 'params' in classes[fqn] and 'params' not in info: continue
            classes[fqn] = info
        if not kt:
            # java inject constructors
            for cm in re.finditer(r'@Inject\s+(?:public\s+|protected\s+)?(\w+)\s*\(', s):
                name = cm.group(1); fqn = pkg + '.' + name
                k = cm.end() - 1; e = match_paren(s, k)
                params = []
                for prm in split_top(s[k+1:e]):
                    prm = re.sub(r'@[\w.]+(\([^)]*\))?', '', prm).strip().rsplit(None, 1)
                    if len(prm) == 2: params.append(dict(name=prm[1], type=prm[0], anns=[]))
                if fqn in classes:
                    classes[fqn]['params'] = params; classes[fqn]['inject'] = True
json.dump(classes, open('classes.json', 'w'), indent=1)
print(len(classes))
