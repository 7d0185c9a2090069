# Gives each *_Factory of a constructor-injected class its Dagger shape (provider fields, get(),
# create(), newInstance()) from the class's primary constructor. Prints the files it rewrote.
import os, re, sys, collections
ROOT = sys.argv[1]
ONLY = sys.argv[2:]  # optional path prefixes
exec(open('./resolve.py').read().replace("ROOT='src/main/java'", "ROOT=%r" % ROOT))
src = open('./gencomp.py').read()
exec(src[src.index('BUILTIN = {'):src.index('def simple(')])
exec(open('./genfac.py').read().split("changed = []")[0].split("funcs = json.load")[0])
g = open('./genfac.py').read()
exec(g[g.index('ROOTS ='):g.index('changed = []')])
out = []
for dp, dn, fn in os.walk(ROOT):
    for f in sorted(fn):
        if not f.endswith('_Factory.java') or '_HiltModules_' in f: continue
        rel = os.path.relpath(os.path.join(dp, f), ROOT)
        if ONLY and not any(rel.startswith(o) for o in ONLY): continue
        p = os.path.join(dp, f); s = open(p).read()
        if 'throw null' not in s and 'class InstanceHolder {\n  }' not in s and 'InstanceHolder {\n    }' not in s: continue
        pkg = re.search(r'^package ([\w.]+);', s, re.M).group(1)
        cls = f[:-len('_Factory.java')]; fqn = pkg + '.' + cls
        if fqn not in C or C[fqn]['kind'] != 'class':
            print('SKIP no class', rel); continue
        i = C[fqn]
        ps = [(q['name'], norm(q['type'], i).replace(',', ', ')) for q in i.get('params', [])]
        if any(t.startswith('?') for n, t in ps):
            print('SKIP unresolved type', rel, [t for n, t in ps if t.startswith('?')]); continue
        doc = re.search(r'(/\*\*(?:(?!\*/).)*\*/\n)(?=@|public)', s, re.S)
        doc = doc.group(1) if doc and 'throw' not in doc.group(1) and 'null' not in doc.group(1) else ''
        fields = [(n + 'Provider', 'Provider<%s>' % t) for n, t in ps]
        L = ['%s@ScopeMetadata\n@QualifierMetadata%s\n@DaggerGenerated\n@SuppressWarnings({\n    "unchecked",\n    "rawtypes",\n    "KotlinInternal",\n    "KotlinInternalInJava",\n    "cast",\n    "deprecation"\n})\n'
             % (doc, '("dagger.hilt.android.qualifiers.ApplicationContext")' if any(a[0] == 'ApplicationContext' for q in i.get('params', []) for a in q['anns']) else ''),
             'public final class %s_Factory implements Factory<%s> {\n' % (cls, cls)]
        for n, t in fields: L.append('  private final %s %s;\n\n' % (t, n))
        L.append('  public %s_Factory(%s) {\n' % (cls, ', '.join('%s %s' % (t, n) for n, t in fields)))
        for n, t in fields: L.append('    this.%s = %s;\n' % (n, n))
        L.append('  }\n\n  @Override\n  public %s get() {\n    return newInstance(%s);\n  }\n\n' % (cls, ', '.join('%sProvider.get()' % n for n, t in ps)))
        if fields:
            L.append('  public static %s_Factory create(%s) {\n    return new %s_Factory(%s);\n  }\n\n' % (cls, ', '.join('%s %s' % (t, n) for n, t in fields), cls, ', '.join(n for n, t in fields)))
        else:
            L.append('  public static %s_Factory create() {\n    return InstanceHolder.INSTANCE;\n  }\n\n' % cls)
        L.append('  public static %s newInstance(%s) {\n    return new %s(%s);\n  }\n' % (cls, ', '.join('%s %s' % (t, n) for n, t in ps), cls, ', '.join(n for n, t in ps)))
        if not fields:
            L.append('\n  private static final class InstanceHolder {\n    static final %s_Factory INSTANCE = new %s_Factory();\n  }\n' % (cls, cls))
        L.append('}\n')
        body, imps = shorten(''.join(L), ['dagger.internal.DaggerGenerated', 'dagger.internal.Factory', 'dagger.internal.QualifierMetadata',
                                          'dagger.internal.ScopeMetadata'] + (['dagger.internal.Provider'] if fields else []))
        imps = set(x for x in imps if x.rsplit('.', 1)[0] != pkg)
        open(p, 'w').write('package %s;\n\n%s\n%s' % (pkg, ''.join('import %s;\n' % x for x in sorted(imps)), body))
        out.append(rel)
print('\n'.join(out)); print(len(out), 'factories')
