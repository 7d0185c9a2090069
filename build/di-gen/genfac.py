# Gives each Java factory of a module provision in org.evvoto.chat.di its Dagger shape: provider
# fields, create(), get() and the static provide method the component calls.
import json, os, re, sys, collections
ROOT = sys.argv[1]
D = os.path.join(ROOT, 'org/evvoto/chat/di')
funcs = json.load(open('./modfuncs.json'))
byname = {}
for b in funcs:
    short = b['module'][len('org.evvoto.chat.di.'):]
    byname[(short.replace('.', '_'), b['method'])] = b
ROOTS = r'(?:org|com|java|javax|dagger|androidx|android|kotlin|kotlinx|io|okhttp3|retrofit2)'
def shorten(text, keep_imports):
    found = collections.defaultdict(set)
    pat = r'\b(' + ROOTS + r'\.(?:[a-z][A-Za-z0-9_]*\.)*)([A-Z]\w*)'
    for m in re.finditer(pat, text): found[m.group(2)].add(m.group(1) + m.group(2))
    imps = set(keep_imports)
    def repl(m):
        f = m.group(1) + m.group(2)
        if len(found[m.group(2)]) == 1:
            if not (f.startswith('java.lang.') or f.rsplit('.', 1)[0] == 'org.evvoto.chat.di'): imps.add(f)
            return m.group(2)
        return f
    parts = re.split(r'("(?:[^"\\]|\\.)*")', text)
    return ''.join(p if p.startswith('"') else re.sub(pat, repl, p) for p in parts), imps
changed = []
for f in sorted(os.listdir(D)):
    m = re.match(r'(\w+Module)_(\w+)Factory\.java$', f)
    if not m: continue
    src = open(os.path.join(D, f)).read()
    if 'throw null' not in src and 'ConfigsKt' not in src and 'checkNotNullFromProvides' not in src: continue
    mod = m.group(1); meth = m.group(2)[0].lower() + m.group(2)[1:]
    b = byname.get((mod, meth))
    if b is None:
        print('no module function for', f); continue
    cls = f[:-5]
    doc = re.search(r'(/\*\*(?:(?!\*/).)*\*/\n)(?=@|public)', src, re.S)
    doc = doc.group(1) if doc and 'ConfigsKt' not in doc.group(1) and 'never building' not in doc.group(1) else ''
    ret = b['key'].replace(',', ', '); mfq = b['module']; mshort = mfq.split('.')[-1] if '.' not in mfq[len('org.evvoto.chat.di.'):] else mfq[len('org.evvoto.chat.di.'):]
    obj = b['obj']
    ps = [(p['name'], p['key'].replace(',', ', ')) for p in b['params']]
    fields = ([] if obj else [('module', mshort)]) + [(n + 'Provider', 'Provider<%s>' % t) for n, t in ps]
    L = []
    L.append('%s@ScopeMetadata%s\n@QualifierMetadata%s\n@DaggerGenerated\n@SuppressWarnings({\n    "unchecked",\n    "rawtypes",\n    "KotlinInternal",\n    "KotlinInternalInJava",\n    "cast",\n    "deprecation"\n})\n'
             % (doc, '("javax.inject.Singleton")' if b['scoped'] else '', '("dagger.hilt.android.qualifiers.ApplicationContext")' if any(p['qual'] == 'ApplicationContext' for p in b['params']) else ''))
    L.append('public final class %s implements Factory<%s> {\n' % (cls, ret))
    for n, t in fields: L.append('  private final %s %s;\n\n' % (t, n))
    L.append('  public %s(%s) {\n' % (cls, ', '.join('%s %s' % (t, n) for n, t in fields)))
    for n, t in fields: L.append('    this.%s = %s;\n' % (n, n))
    L.append('  }\n\n  @Override\n  public %s get() {\n    return %s(%s);\n  }\n\n' % (ret, b['method'],
             ', '.join((['module'] if not obj else []) + ['%sProvider.get()' % n for n, t in ps])))
    L.append('  public static %s create(%s) {\n    return new %s(%s);\n  }\n\n' % (cls, ', '.join('%s %s' % (t, n) for n, t in fields), cls, ', '.join(n for n, t in fields)))
    sparams = ([('instance', mshort)] if not obj else []) + [(n, t) for n, t in ps]
    call = ('instance' if not obj else mshort + '.INSTANCE') + '.%s(%s)' % (b['method'], ', '.join(n for n, t in ps))
    L.append('  public static %s %s(%s) {\n    return Preconditions.checkNotNullFromProvides(%s);\n  }\n}\n' % (ret, b['method'],
             ', '.join('%s %s' % (t, n) for t, n in [(t, n) for n, t in sparams]), call))
    body, imps = shorten(''.join(L), ['dagger.internal.DaggerGenerated', 'dagger.internal.Factory', 'dagger.internal.Preconditions',
        'dagger.internal.Provider', 'dagger.internal.QualifierMetadata', 'dagger.internal.ScopeMetadata'])
    if not fields or (obj and not ps): imps.discard('dagger.internal.Provider')
    if 'Provider<' not in body: imps.discard('dagger.internal.Provider')
    text = 'package org.evvoto.chat.di;\n\n' + ''.join('import %s;\n' % i for i in sorted(imps)) + '\n' + body
    open(os.path.join(D, f), 'w').write(text)
    changed.append(f)
print(len(changed), 'factories')
