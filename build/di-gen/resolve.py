import json, os, re, sys, collections
ROOT='src/main/java'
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


C = json.load(open('./classes.json'))
bysimple = collections.defaultdict(list)
for fqn, i in C.items(): bysimple[i['name']].append(fqn)
factories = {}
for dp, dn, fn in os.walk(ROOT):
    for f in fn:
        if f.endswith('_Factory.java'):
            pkg = dp[len(ROOT)+1:].replace('/', '.')
            factories[pkg + '.' + f[:-len('_Factory.java')]] = True
# module factories: return types
modfac = {}
for f in os.listdir(ROOT + '/org/evvoto/chat/di'):
    if re.match(r'\w+Module_Provide\w+Factory\.(java|kt)', f):
        s = open(ROOT + '/org/evvoto/chat/di/' + f).read()
        m = re.search(r'Factory<(.+?)>\s*\{', s) or re.search(r'Factory<(.+)>', s)
        modfac[f.rsplit('.',1)[0]] = m.group(1).strip() if m else None

def resolve(simple, ctx):
    simple = re.sub(r'<.*', '', simple).strip().rstrip('?')
    base = simple.split('.')[0]
    imps = ctx.get('imports', {})
    if base in imps:
        f = imps[base] + simple[len(base):]
        return f
    cand = ctx['pkg'] + '.' + simple
    if cand in C: return cand
    # nested of ctx class
    if len(bysimple.get(simple.split('.')[-1], [])) == 1: return bysimple[simple.split('.')[-1]][0]
    return '?' + simple

impls = collections.defaultdict(list)
for fqn, i in C.items():
    for s in i['supers']:
        impls[resolve(s, i)].append(fqn)

def typestr(t): return re.sub(r'\s+', '', t)
