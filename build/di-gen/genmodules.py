# Writes the module files of org.evvoto.chat.di whose provide methods construct the app's
# implementation classes; the constructor parameters are read from the implementation classes.
import sys, re, os, json
ROOT = sys.argv[1]
exec(open('./resolve.py').read().replace("ROOT='src/main/java'", "ROOT=%r" % ROOT))
exec(open('./genmod.py').read().split("if __name__")[0].split("exec(open")[0] if False else '')
BUILTIN = {'Int','Long','Boolean','String','Unit','List','Map','Set','Any','Float','Double','Pair','Triple','Array','ByteArray'}
def imports_for(t, ctx, acc):
    for ident in re.findall(r'[A-Z]\w*(?:\.[A-Z]\w*)*', t):
        if ident.split('.')[0] in BUILTIN: continue
        f = resolve(ident.split('.')[0], ctx)
        if not f.startswith('?'): acc.add(f)
def impl_of(iface):
    im = [x for x in impls.get(iface, []) if C[x]['kind'] == 'class' and 'abstract' not in C[x]['mods'] and 'sealed' not in C[x]['mods']]
    return im
QUALS = {}  # (impl, param) -> annotation text
def gen(iface, impl, name=None, scope=True, intoset=False, quals=None, alias=None):
    acc = set(); i = C[impl]; ps = i.get('params', [])
    if alias is None: alias = impl in factories
    if alias:
        iname = iface.split('.')[-1]; isn = impl.split('.')[-1]; pn = isn[0].lower() + isn[1:]
        anns = ['@Provides'] + (['@IntoSet'] if intoset else [])
        if intoset: acc.add('dagger.multibindings.IntoSet')
        acc.add(iface); acc.add(impl)
        line = '    fun %s(%s: %s): %s = %s' % (name or ('provide' + iname), pn, isn, iname, pn)
        if len(line) > 92: line = '    fun %s(%s: %s): %s =\n        %s' % (name or ('provide' + iname), pn, isn, iname, pn)
        return '%s%s\n' % (''.join('    %s\n' % a for a in anns), line), acc
    args, params = [], []
    for p in ps:
        t = p['type']; ann = ''
        if any(a[0] == 'ApplicationContext' for a in p['anns']) or (t == 'Context'):
            ann = '@ApplicationContext '; acc.add('dagger.hilt.android.qualifiers.ApplicationContext')
        if quals and p['name'] in quals:
            q = quals[p['name']]
            ann += ('@Named(%s) ' % q if '.' in q else '@Named("%s") ' % q); acc.add('javax.inject.Named')
        m = re.match(r'ImmutableSet<(.+)>$', t)
        if m:
            params.append('%s: Set<@JvmSuppressWildcards %s>' % (p['name'], m.group(1)))
            args.append('ImmutableSet.copyOf(%s)' % p['name']); acc.add('com.google.common.collect.ImmutableSet')
            imports_for(m.group(1), i, acc)
        else:
            params.append('%s%s: %s' % (ann, p['name'], t)); args.append(p['name']); imports_for(t, i, acc)
            if t.startswith('Provider<'): acc.add('javax.inject.Provider')
    iname = iface.split('.')[-1]; acc.add(iface); acc.add(impl)
    n = name or ('provide' + iname)
    anns = ['@Provides'] + (['@IntoSet'] if intoset else []) + (['@Singleton'] if scope and not intoset else [])
    if intoset: acc.add('dagger.multibindings.IntoSet')
    if scope and not intoset: acc.add('javax.inject.Singleton')
    body = '%s(%s)' % (impl.split('.')[-1], ', '.join(args))
    one = '%s    fun %s(%s): %s =\n        %s\n' % (''.join('    %s\n' % a for a in anns), n, ', '.join(params), iname, body)
    if len(params) > 2 or len(one.split('\n')[len(anns)]) > 100:
        one = '%s    fun %s(\n%s\n    ): %s = %s(\n%s\n    )\n' % (''.join('    %s\n' % a for a in anns), n,
              ',\n'.join('        ' + p for p in params), iname, impl.split('.')[-1], ',\n'.join('        ' + a for a in args))
    elif len(one.split('\n')[len(anns)] + ' ' + body) <= 100:
        one = '%s    fun %s(%s): %s = %s\n' % (''.join('    %s\n' % a for a in anns), n, ', '.join(params), iname, body)
    return one, acc

PLAN = json.load(open(sys.argv[2]))
missing = []
for fname, spec in PLAN.items():
    acc = set(spec.get('imports', [])); out = []; ind = ''
    for ch in spec['chunks']:
        if isinstance(ch, str):
            out.append(ch)
            if re.search(r'\n    (class|object) \w+ \{\n$', ch): ind = '    '
            if ch == '    }\n': ind = ''
            continue
        iface = ch[0]; opts = dict(ch[1]) if len(ch) > 1 else {}
        impl = opts.pop('impl', None)
        if impl is None:
            im = impl_of(iface)
            if len(im) != 1:
                missing.append('%s: %s' % (iface, im)); continue
            impl = im[0]
        if impl not in C:
            missing.append('%s: impl %s missing' % (iface, impl)); continue
        t, a = gen(iface, impl, **opts); out.append('\n' + ''.join(ind + l if l.strip() else l for l in t.splitlines(True))); acc |= a
    pkg = 'org.evvoto.chat.di'
    acc = sorted(x for x in acc if x.rsplit('.', 1)[0] != pkg and not x.startswith('?'))
    text = 'package %s\n\n%s\n\n%s' % (pkg, '\n'.join('import ' + x for x in acc), ''.join(out))
    open(os.path.join(ROOT, 'org/evvoto/chat/di', fname), 'w').write(text)
print('\n'.join(missing))
