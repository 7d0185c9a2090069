# Writes DaggerMainApplication_HiltComponents_SingletonC.java from the sources:
# module @Provides functions (di/*.kt), constructor-injected classes (X_Factory or @Inject),
# @HiltViewModel classes and the @Inject fields of the entry points.
import os, re, sys, json, collections
ROOT = sys.argv[1]
OUT = sys.argv[2] if len(sys.argv) > 2 else None
exec(open('./resolve.py').read().replace("ROOT='src/main/java'", "ROOT=%r" % ROOT))
BUILTIN = {'Int': 'java.lang.Integer', 'Long': 'java.lang.Long', 'Boolean': 'java.lang.Boolean', 'String': 'java.lang.String',
           'Unit': 'kotlin.Unit', 'Any': 'java.lang.Object', 'List': 'java.util.List', 'MutableList': 'java.util.List',
           'Map': 'java.util.Map', 'Set': 'java.util.Set', 'Float': 'java.lang.Float', 'Double': 'java.lang.Double',
           'Integer': 'java.lang.Integer', 'Object': 'java.lang.Object'}
def norm(t, ctx):
    t = re.sub(r'@[\w.]+(\([^)]*\))?\s*', '', t).strip()
    t = re.sub(r'\b(out|in)\s+', '', t)
    t = t.replace('?', '') if '<' not in t else re.sub(r'\?(?=[,>]|$)', '', t)
    t = t.strip()
    if t == '*': return '?'
    m = re.match(r'([\w.]+)\s*(?:<(.*)>)?$', t)
    if not m: return '?' + t
    name, args = m.group(1), m.group(2)
    fq = BUILTIN.get(name) or resolve(name, ctx)
    if args is None: return fq
    return fq + '<' + ','.join(norm(a, ctx) for a in split_top(args)) + '>'
def simple(key):
    k = re.sub(r'<.*', '', key)
    return k.split('.')[-1]

# ---- bindings -------------------------------------------------------------------------------
# kind: module(field, cls, method, params) | ctor(cls, params) | set(elem) | special
bindings = {}       # key -> dict
setcontrib = collections.defaultdict(list)   # set key -> [binding dicts]
problems = []
MODULE_FIELDS = {
    'org.evvoto.chat.di.ApiModule': 'apiModule', 'org.evvoto.chat.di.DataStoreModule.AppModule': 'appModule',
    'org.evvoto.chat.di.DataStoreModule.CacheModule': 'cacheModule', 'org.evvoto.chat.di.DataStoreModule.DataInteractorModule': 'dataInteractorModule',
    'org.evvoto.chat.di.DataStoreModule.ResourcesModule': 'resourcesModule', 'org.evvoto.chat.di.DataStoreModule.TutorialModule': 'tutorialModule',
    'org.evvoto.chat.di.DbModule': 'dbModule', 'org.evvoto.chat.di.EntitiesModule': 'entitiesModule',
    'org.evvoto.chat.di.InitializersModule': 'initializersModule', 'org.evvoto.chat.di.PreferencesModule': 'preferencesModule',
    'org.evvoto.chat.di.StoreModule': 'storeModule'}
# modules without an instance (Kotlin objects): called through INSTANCE
def parse_modules():
    d = os.path.join(ROOT, 'org/evvoto/chat/di')
    for f in sorted(os.listdir(d)):
        if not f.endswith('Module.kt'): continue
        s = strip_comments(open(os.path.join(d, f)).read())
        fctx = dict(imports={}, pkg='org.evvoto.chat.di')
        for im in re.finditer(r'^\s*import\s+([\w.]+)(?:\s+as\s+(\w+))?', s, re.M):
            fctx['imports'][im.group(2) or im.group(1).split('.')[-1]] = im.group(1)
        # module class spans: find 'class|object Name' with @Module before it
        mods = [(m.start(), m.group(2), m.group(1)) for m in re.finditer(r'@Module\s+(?:@[\w.]+(?:\([^)]*\))?\s+)*(?:internal\s+|abstract\s+)*(class|object)\s+(\w+)', s)]
        for m in re.finditer(r'((?:@[\w.]+(?:\([^)]*\))?\s+)+)fun\s+(\w+)\s*\(', s):
            anns = m.group(1)
            if '@Provides' not in anns: continue
            owner = [x for x in mods if x[0] < m.start()][-1]
            outer = 'DataStoreModule.' if f == 'DataStoreModule.kt' and owner[1] != 'DataStoreModule' else ''
            mcls = 'org.evvoto.chat.di.' + outer + owner[1]
            k = m.end() - 1; e = match_paren(s, k)
            params = []
            for prm in split_top(s[k+1:e]):
                prm = prm.strip()
                if not prm: continue
                qual = re.findall(r'@(ApplicationContext|Named\([^)]*\))', prm)
                pn, pt = re.sub(r'@[\w.]+(\("[^"]*"\))?\s*(?=\w)', '', prm, count=0).split(':', 1) if False else (None, None)
                p2 = re.sub(r'^(@[\w.]+(\([^)]*\))?\s+)+', '', prm)
                pn, pt = p2.split(':', 1)
                params.append(dict(name=pn.strip(), key=norm(pt.strip(), fctx), qual=qual[0] if qual else None))
            rm = re.match(r'\s*:\s*([^={]+?)\s*(=|\{)', s[e+1:])
            rkey = norm(rm.group(1).strip(), fctx)
            qual = re.findall(r'@(Named\([^)]*\))', anns)
            b = dict(kind='module', module=mcls, obj=owner[2] == 'object', method=m.group(2), params=params,
                     scoped='@Singleton' in anns, key=rkey, qual=qual[0] if qual else None)
            if '@IntoSet' in anns:
                setcontrib['java.util.Set<' + rkey + '>'].append(b)
            else:
                kk = (rkey, b['qual'])
                if kk in bindings: problems.append('duplicate binding %s' % (kk,))
                bindings[kk] = b
parse_modules()
json.dump([b for b in bindings.values()] + [c for cs in setcontrib.values() for c in cs], open('./modfuncs.json', 'w'), indent=1)

def ctor_binding(fqn):
    i = C[fqn]
    ps = []
    for p in i.get('params', []):
        q = None
        if any(a[0] == 'ApplicationContext' for a in p['anns']): q = 'ApplicationContext'
        nm = [a for a in p['anns'] if a[0] == 'Named']
        if nm: q = 'Named(%s)' % nm[0][1]
        ps.append(dict(name=p['name'], key=norm(p['type'], i), qual=q))
    return dict(kind='ctor', cls=fqn, params=ps, scoped=False, key=fqn, qual=None)

UNSCOPED_SUFFIX = ('Presenter', 'Executor', 'Creator', 'ViewModel', 'RoomSharedModelImpl', 'AttachmentsViewModelImpl')
SPECIAL = {('android.content.Context', 'ApplicationContext'), ('android.app.Application', None), ('android.content.Context', None)}
vms = sorted(f for f, i in C.items() if i['kind'] == 'class' and '@HiltViewModel' in i['mods'])
vmkeys = set(vms)

need_order = []
def lookup(key, qual, who):
    if (key, qual) in bindings: return bindings[(key, qual)]
    if key.startswith('java.util.Set<') and key in setcontrib: return dict(kind='set', key=key, qual=None)
    if key.startswith('com.google.common.collect.ImmutableSet<'):
        sk = 'java.util.Set<' + key[len('com.google.common.collect.ImmutableSet<'):]
        if sk in setcontrib: return dict(kind='immutableset', key=key, setkey=sk, qual=None)
    if (key, qual) in SPECIAL or (key == 'android.content.Context'): return dict(kind='special', key=key, qual=qual)
    if key == 'androidx.lifecycle.SavedStateHandle': return dict(kind='vmspecial', key=key, qual=None)
    if key.startswith('javax.inject.Provider<') or key.startswith('dagger.internal.DelegateFactory<') or key.startswith('dagger.Lazy<'):
        inner = key[key.index('<')+1:-1]
        return dict(kind='providerof', key=key, inner=inner, wrap=key[:key.index('<')], qual=qual)
    if key.startswith('java.util.Optional<'):
        return dict(kind='absent', key=key, qual=None)
    if key in C and (key in factories or C[key]['inject']) and C[key]['kind'] == 'class':
        b = ctor_binding(key)
        b['scoped'] = not key.endswith(UNSCOPED_SUFFIX)
        bindings[(key, None)] = b
        return b
    problems.append('MISSING %s%s  (needed by %s)' % (key, ' @' + qual if qual else '', who))
    return None

# walk the graph from the roots
ENTRY = {
 'org.evvoto.chat.MainApplication': ('singleton', 'injectMainApplication'),
 'org.evvoto.chat.MainActivity': ('activity', 'injectMainActivity'),
 'org.evvoto.chat.PushMessagingService': ('service', 'injectPushMessagingService'),
}
def entry_fields(fqn):
    p = os.path.join(ROOT, C[fqn]['file']); s = strip_comments(open(p).read())
    out = []
    for m in re.finditer(r'@Inject\s+(?:(?:internal|public)\s+)?lateinit\s+var\s+(\w+)\s*:\s*([^\n=]+)', s):
        out.append(dict(name=m.group(1), key=norm(m.group(2).strip(), C[fqn]), qual=None))
    return out
fragments = []
for fqn, i in C.items():
    if '@AndroidEntryPoint' in i['mods'] and fqn not in ENTRY:
        fragments.append(fqn)
fragments.sort()
seen = set()
order = []
def visit(key, qual, who):
    b = lookup(key, qual, who)
    if b is not None and (b['key'], b.get('qual')) not in bindings:
        bindings[(b['key'], b.get('qual'))] = b
    if b is None: return None
    kk = (b['key'], b.get('qual'))
    if kk in seen: return b
    seen.add(kk)
    if b['kind'] in ('module', 'ctor'):
        for p in b['params']: p['b'] = visit(p['key'], p['qual'], simple(b['key']))
    elif b['kind'] in ('set', 'immutableset'):
        sk = b.get('setkey', b['key'])
        for c in setcontrib[sk]:
            for p in c['params']: p['b'] = visit(p['key'], p['qual'], c['method'])
    elif b['kind'] == 'providerof':
        b['b'] = visit(b['inner'], qual, who)
    order.append(b)
    return b
entry_inj = {}
for e in list(ENTRY) + fragments:
    fs = entry_fields(e)
    for f in fs: f['b'] = visit(f['key'], f['qual'], simple(e))
    entry_inj[e] = fs
for vm in vms:
    b = ctor_binding(vm); b['scoped'] = False
    for p in b['params']: p['b'] = visit(p['key'], p['qual'], simple(vm))
    bindings[(vm, None)] = b
json.dump(problems, open('./problems.json', 'w'), indent=1)
if OUT is None:
    print('\n'.join(problems)); print(len(order), 'bindings', len(vms), 'view models', len(fragments), 'fragments')
    sys.exit(0)

# ---- output --------------------------------------------------------------------------------
def lower(n): return n[0].lower() + n[1:]
def jt(key):
    return key
fieldnames = {}
used = set()
def field_for(b):
    kk = (b['key'], b.get('qual'))
    if kk in fieldnames: return fieldnames[kk]
    if b['kind'] == 'module': base = b['method'][len('provide'):] if b['method'].startswith('provide') else b['method']
    else: base = simple(b['key'])
    base = lower(re.sub(r'\W', '', base)) + 'Provider'
    n = base; i = 2
    while n in used: n = base[:-len('Provider')] + str(i) + 'Provider'; i += 1
    used.add(n); fieldnames[kk] = n
    return n
# static factory methods for module provisions (Module_ProvideXFactory.provideX(module, ...))
static_fac = {}
ddir = os.path.join(ROOT, 'org/evvoto/chat/di')
for f in os.listdir(ddir):
    m = re.match(r'(\w+?Module)_(\w+)Factory\.(java|kt)$', f)
    if not m: continue
    s = open(os.path.join(ddir, f)).read()
    meth = lower(m.group(2))
    if f.endswith('.java'):
        for sm in re.finditer(r'public static (?!final class)[\w.<>, ?]+ (\w+)\(([^)]*)\)', s):
            if sm.group(1) in ('create',): continue
            static_fac[(m.group(1), meth)] = (f[:-5], sm.group(1), sm.group(2).strip().startswith(m.group(1)))
    else:
        for sm in re.finditer(r'@JvmStatic\s+public fun (\w+)\(([^)]*)\)', s):
            static_fac[(m.group(1), meth)] = (f[:-3], sm.group(1), 'module:' in sm.group(2))
def module_ref(b):
    mcls = b['module']
    short = mcls[len('org.evvoto.chat.di.'):]
    outer_name = short.replace('.', '_')
    sf = static_fac.get((short.split('.')[-1] if '.' not in short else short.replace('.', '_'), b['method'])) or static_fac.get((short.split('.')[0], b['method']))
    return short, sf
def expr(b, where):
    """instance expression for binding b, seen from component 'where' (singleton | vm)"""
    sc = 'singletonCImpl'
    k = b['kind']
    if k == 'special':
        if b['key'] == 'android.app.Application':
            return 'ApplicationContextModule_ProvideApplicationFactory.provideApplication(%s.applicationContextModule)' % sc
        return 'ApplicationContextModule_ProvideContextFactory.provideContext(%s.applicationContextModule)' % sc
    if k == 'vmspecial':
        return 'savedStateHandle'
    if k == 'absent':
        return 'java.util.Optional.empty()'
    if k == 'providerof':
        inner = b['b']
        if inner is None: return 'null /* missing */'
        pv = '%s.%s' % (sc, field_for(inner))
        if b['wrap'] == 'dagger.Lazy': return 'DoubleCheck.lazy(%s)' % pv
        if b['wrap'] == 'dagger.internal.DelegateFactory': return '%s.delegateOf(%s)' % (sc, pv)
        return pv
    return '%s.%s.get()' % (sc, field_for(b))
def creation(b):
    sc = 'singletonCImpl'
    args = ', '.join(expr(p['b'], 'singleton') if p.get('b') else 'null /* missing %s */' % p['key'] for p in b['params']) if b['kind'] in ('module', 'ctor') else ''
    if b['kind'] == 'ctor':
        return 'new %s(%s)' % (b['cls'], args)
    if b['kind'] == 'module':
        short, sf = module_ref(b)
        if sf:
            fac, meth, takes_module = sf
            modarg = ('%s.%s' % (sc, MODULE_FIELDS[b['module']])) if takes_module and b['module'] in MODULE_FIELDS else None
            return 'org.evvoto.chat.di.%s.%s(%s)' % (fac, meth, ', '.join(x for x in [modarg, args] if x))
        if b['obj']:
            return '%s.INSTANCE.%s(%s)' % (b['module'], b['method'], args)
        if b['module'] in MODULE_FIELDS:
            return '%s.%s.%s(%s)' % (sc, MODULE_FIELDS[b['module']], b['method'], args)
        return 'new %s().%s(%s)' % (b['module'], b['method'], args)
    if b['kind'] == 'set':
        cs = setcontrib[b['key']]
        elem = b['key'][len('java.util.Set<'):-1]
        return 'SetBuilder.<%s>newSetBuilder(%d)%s.build()' % (elem, len(cs), ''.join('.add(%s)' % creation(c) for c in cs))
    if b['kind'] == 'immutableset':
        cs = setcontrib[b['setkey']]
        return 'com.google.common.collect.ImmutableSet.copyOf(%s)' % creation(dict(kind='set', key=b['setkey']))
    raise Exception(b)
singles = [b for b in order if b['kind'] in ('module', 'ctor', 'set', 'immutableset')]
vmlist = [bindings[(vm, None)] for vm in vms]
def vm_creation(b):
    args = ', '.join((expr(p['b'], 'vm') if p.get('b') else 'null /* missing %s */' % p['key']) for p in b['params'])
    return 'new %s(%s)' % (b['cls'], args)

L = []
w = L.append
w('''package org.evvoto.chat;

import android.app.Activity;
import android.app.Service;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SetBuilder;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import org.evvoto.chat.di.ApiModule;
import org.evvoto.chat.di.DataStoreModule;
import org.evvoto.chat.di.DbModule;
import org.evvoto.chat.di.EntitiesModule;
import org.evvoto.chat.di.InitializersModule;
import org.evvoto.chat.di.PreferencesModule;
import org.evvoto.chat.di.StoreModule;

/**
 * The app's Hilt component tree: SingletonC holds the app-wide bindings, ActivityRetainedC and
 * ActivityC serve MainActivity, FragmentC its fragments, ViewModelC the @HiltViewModel classes and
 * ServiceC the push service. Bindings are created through the modules and constructors, singletons
 * once through DoubleCheck.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class DaggerMainApplication_HiltComponents_SingletonC {
  private DaggerMainApplication_HiltComponents_SingletonC() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
''')
MODS = [('apiModule', 'ApiModule'), ('applicationContextModule', 'ApplicationContextModule'), ('appModule', 'DataStoreModule.AppModule'),
        ('cacheModule', 'DataStoreModule.CacheModule'), ('dataInteractorModule', 'DataStoreModule.DataInteractorModule'),
        ('resourcesModule', 'DataStoreModule.ResourcesModule'), ('tutorialModule', 'DataStoreModule.TutorialModule'), ('dbModule', 'DbModule'),
        ('entitiesModule', 'EntitiesModule'), ('initializersModule', 'InitializersModule'), ('preferencesModule', 'PreferencesModule'),
        ('storeModule', 'StoreModule')]
for f, t in MODS: w('    %s %s;\n' % (t, f))
w('\n    Builder() {\n    }\n')
for f, t in MODS:
    w('''
    public Builder %s(%s %s) {
      this.%s = Preconditions.checkNotNull(%s);
      return this;
    }
''' % (f, t, f, f, f))
w('''
    public MainApplication_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
''')
for f, t in MODS:
    if f == 'applicationContextModule': continue
    w('      if (%s == null) {\n        this.%s = new %s();\n      }\n' % (f, f, t))
w('      return new SingletonCImpl(%s);\n    }\n  }\n' % ', '.join(f for f, t in MODS))

def builder(name, iface, outer_fields, seed_name, seed_type, impl_args, ret):
    fs = ''.join('    private final %s %s;\n\n' % (t, n) for n, t in outer_fields)
    ctor_params = ', '.join('%s %s' % (t, n) for n, t in outer_fields)
    ctor_body = ''.join('      this.%s = %s;\n' % (n, n) for n, t in outer_fields)
    return '''
  private static final class %(name)s implements %(iface)s {
%(fs)s    private %(seed_type)s %(seed)s;

    private %(name)s(%(cp)s) {
%(cb)s    }

    @Override
    public %(name)s %(seed)s(%(seed_type)s %(seed)s) {
      this.%(seed)s = Preconditions.checkNotNull(%(seed)s);
      return this;
    }

    @Override
    public %(ret)s build() {
      Preconditions.checkBuilderRequirement(%(seed)s, %(seed_raw)s.class);
      return new %(impl)s(%(args)s);
    }
  }
''' % dict(name=name, iface=iface, fs=fs, seed=seed_name, seed_type=seed_type, cp=ctor_params, cb=ctor_body, ret=ret,
           seed_raw=seed_type, impl=name.replace('Builder', 'Impl'), args=impl_args)
S = ('singletonCImpl', 'SingletonCImpl'); R = ('activityRetainedCImpl', 'ActivityRetainedCImpl'); A = ('activityCImpl', 'ActivityCImpl'); F = ('fragmentCImpl', 'FragmentCImpl')
w(builder('ActivityRetainedCBuilder', 'MainApplication_HiltComponents.ActivityRetainedC.Builder', [S], 'savedStateHandleHolder', 'SavedStateHandleHolder',
          'singletonCImpl, savedStateHandleHolder', 'MainApplication_HiltComponents.ActivityRetainedC'))
w(builder('ActivityCBuilder', 'MainApplication_HiltComponents.ActivityC.Builder', [S, R], 'activity', 'Activity',
          'singletonCImpl, activityRetainedCImpl, activity', 'MainApplication_HiltComponents.ActivityC'))
w(builder('FragmentCBuilder', 'MainApplication_HiltComponents.FragmentC.Builder', [S, R, A], 'fragment', 'Fragment',
          'singletonCImpl, activityRetainedCImpl, activityCImpl, fragment', 'MainApplication_HiltComponents.FragmentC'))
w(builder('ViewWithFragmentCBuilder', 'MainApplication_HiltComponents.ViewWithFragmentC.Builder', [S, R, A, F], 'view', 'View',
          'singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view', 'MainApplication_HiltComponents.ViewWithFragmentC'))
w(builder('ViewCBuilder', 'MainApplication_HiltComponents.ViewC.Builder', [S, R, A], 'view', 'View',
          'singletonCImpl, activityRetainedCImpl, activityCImpl, view', 'MainApplication_HiltComponents.ViewC'))
w(builder('ServiceCBuilder', 'MainApplication_HiltComponents.ServiceC.Builder', [S], 'service', 'Service',
          'singletonCImpl, service', 'MainApplication_HiltComponents.ServiceC'))
w('''
  private static final class ViewModelCBuilder implements MainApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public MainApplication_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  private static final class ViewWithFragmentCImpl extends MainApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  private static final class FragmentCImpl extends MainApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }
''')
# fragment injectors: only those whose _GeneratedInjector declares a method
for fr in fragments:
    gi = os.path.join(ROOT, C[fr]['file'].replace('.kt', '_GeneratedInjector.java'))
    if not os.path.exists(gi): continue
    gm = re.search(r'void (\w+)\((\w+) \w+\);', open(gi).read())
    if not gm: continue
    fs = entry_inj.get(fr, [])
    w('''
    @Override
    public void %s(%s instance) {
%s    }
''' % (gm.group(1), fr, ''.join('      instance.%s = %s;\n' % (f['name'], expr(f['b'], 'singleton').replace('singletonCImpl.', 'singletonCImpl.') if f.get('b') else 'null') for f in fs)))
w('''
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }
  }

  private static final class ViewCImpl extends MainApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }
  }

  private static final class ActivityCImpl extends MainApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * The class names of every @HiltViewModel; HiltViewModelFactory creates only these.
     */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      return LazyClassKeyMap.<Boolean>of(MapBuilder.<String, Boolean>newMapBuilder(%d)''' % len(vmlist))
for b in vmlist:
    w('\n        .put(%s_HiltModules.KeyModule.provide(), Boolean.TRUE)' % b['cls'])
w('''
        .build());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    private MainActivity injectMainActivity2(MainActivity instance) {
''')
for f in entry_inj['org.evvoto.chat.MainActivity']:
    w('      MainActivity_MembersInjector.inject%s(instance, %s);\n' % (f['name'][0].upper() + f['name'][1:], expr(f['b'], 'singleton') if f.get('b') else 'null'))
w('''      return instance;
    }
  }

  private static final class ViewModelCImpl extends MainApplication_HiltComponents.ViewModelC {
    private final SavedStateHandle savedStateHandle;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;
''')
for i, b in enumerate(vmlist):
    w('\n    private Provider<%s> %sProvider;\n' % (b['cls'], lower(simple(b['cls'])) + ('' if [x['cls'].split('.')[-1] for x in vmlist].count(simple(b['cls'])) == 1 else str(i))))
def vmfield(i, b):
    return lower(simple(b['cls'])) + ('' if [x['cls'].split('.')[-1] for x in vmlist].count(simple(b['cls'])) == 1 else str(i)) + 'Provider'
w('''
    private ViewModelCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        SavedStateHandle savedStateHandleParam, ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      initialize(savedStateHandleParam, viewModelLifecycleParam);
    }

    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
''')
for i, b in enumerate(vmlist):
    w('      this.%s = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, %d);\n' % (vmfield(i, b), i))
w('''    }

    /**
     * The providers of every @HiltViewModel, keyed by class name.
     */
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(MapBuilder.<String, javax.inject.Provider<ViewModel>>newMapBuilder(%d)''' % len(vmlist))
for i, b in enumerate(vmlist):
    w('\n          .put(%s_HiltModules.KeyModule.provide(), ((Provider) %s))' % (b['cls'], vmfield(i, b)))
w('''
          .build());
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return Collections.<Class<?>, Object>emptyMap();
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @Override
      public T get() {
        switch (id) {
''')
for i, b in enumerate(vmlist):
    w('          case %d: // %s\n          return (T) %s;\n\n' % (i, b['cls'], vm_creation(b).replace('savedStateHandle', 'viewModelCImpl.savedStateHandle')))
w('''          default: throw new AssertionError(id);
        }
      }
    }
  }

  private static final class ActivityRetainedCImpl extends MainApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl, SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(
          ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.create());
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }
  }

  private static final class ServiceCImpl extends MainApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public void injectPushMessagingService(PushMessagingService pushMessagingService) {
      injectPushMessagingService2(pushMessagingService);
    }

    private PushMessagingService injectPushMessagingService2(PushMessagingService instance) {
''')
for f in entry_inj['org.evvoto.chat.PushMessagingService']:
    w('      PushMessagingService_MembersInjector.inject%s(instance, %s);\n' % (f['name'][0].upper() + f['name'][1:], expr(f['b'], 'singleton') if f.get('b') else 'null'))
w('''      return instance;
    }
  }

  static final class SingletonCImpl extends MainApplication_HiltComponents.SingletonC {
''')
for f, t in MODS: w('    final %s %s;\n\n' % (t, f))
w('    private final SingletonCImpl singletonCImpl = this;\n')
for b in singles:
    w('\n    Provider<%s> %s;\n' % (b['key'].replace(',', ', '), field_for(b)))
w('''
    SingletonCImpl(%s) {
%s      initialize();
    }

    private void initialize() {
''' % (', '.join('%s %sParam' % (t, f) for f, t in MODS), ''.join('      this.%s = %sParam;\n' % (f, f) for f, t in MODS)))
for i, b in enumerate(singles):
    sp = 'new SwitchingProvider<%s>(singletonCImpl, %d)' % (b['key'].replace(',', ', '), i)
    w('      this.%s = %s;\n' % (field_for(b), ('DoubleCheck.provider(%s)' % sp) if b.get('scoped') else sp))
w('''    }

    /**
     * A Provider that is not yet set fails on first use, which breaks a construction cycle the
     * same way Dagger's DelegateFactory does.
     */
    <T> DelegateFactory<T> delegateOf(Provider<T> provider) {
      DelegateFactory<T> delegate = new DelegateFactory<>();
      DelegateFactory.setDelegate(delegate, provider);
      return delegate;
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return Collections.<Boolean>emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    @Override
    public void injectMainApplication(MainApplication mainApplication) {
      injectMainApplication2(mainApplication);
    }

    private MainApplication injectMainApplication2(MainApplication instance) {
''')
for f in entry_inj['org.evvoto.chat.MainApplication']:
    w('      MainApplication_MembersInjector.inject%s(instance, %s);\n' % (f['name'][0].upper() + f['name'][1:], expr(f['b'], 'singleton') if f.get('b') else 'null'))
w('''      return instance;
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @Override
      public T get() {
        switch (id) {
''')
for i, b in enumerate(singles):
    w('          case %d: // %s\n          return (T) %s;\n\n' % (i, b['key'].replace(',', ', '), creation(b)))
w('''          default: throw new AssertionError(id);
        }
      }
    }
  }
}
''')
text = ''.join(L)
# import the fully-qualified names whose simple name is unambiguous in this file
head_end = text.index('/**\n * The app')
imported = dict((m.group(2), m.group(1) + m.group(2)) for m in re.finditer(r'^import ((?:\w+\.)+)(\w+);', text, re.M))
reserved = set(imported) | {'Builder', 'SwitchingProvider', 'SingletonCImpl', 'ViewModelCImpl', 'ActivityCImpl', 'FragmentCImpl',
    'ViewCImpl', 'ServiceCImpl', 'ActivityRetainedCImpl', 'ViewWithFragmentCImpl', 'T', 'Override', 'String', 'Boolean', 'Object', 'Class',
    'Integer', 'Long', 'Float', 'Double', 'AssertionError', 'MainApplication_HiltComponents'}
body = text[head_end:]
found = collections.defaultdict(set)
for m in re.finditer(r'\b((?:org|com|java|javax|dagger|androidx|android|kotlin|kotlinx|io|okhttp3|retrofit2)\.(?:[a-z][A-Za-z0-9_]*\.)*)([A-Z]\w*)', body):
    found[m.group(2)].add(m.group(1) + m.group(2))
newimp = {}
for name, fq in found.items():
    if len(fq) == 1 and name not in reserved:
        f = fq.pop()
        if f.startswith('java.lang.'): newimp[name] = None
        elif f.rsplit('.', 1)[0] == 'org.evvoto.chat': newimp[name] = None
        else: newimp[name] = f
    elif imported.get(name) in fq and len(fq) == 1:
        newimp[name] = None
def repl(m):
    f = m.group(1) + m.group(2)
    if imported.get(m.group(2)) == f: return m.group(2)
    if m.group(2) in newimp and (newimp[m.group(2)] in (None, f)) and (newimp[m.group(2)] or (f.startswith('java.lang.') or f.rsplit('.', 1)[0] == 'org.evvoto.chat')):
        return m.group(2)
    return f
body = re.sub(r'\b((?:org|com|java|javax|dagger|androidx|android|kotlin|kotlinx|io|okhttp3|retrofit2)\.(?:[a-z][A-Za-z0-9_]*\.)*)([A-Z]\w*)', repl, body)
imps = sorted(set(v for v in newimp.values() if v) | set(imported.values()))
text = 'package org.evvoto.chat;\n\n' + ''.join('import %s;\n' % i for i in imps) + '\n' + body
open(OUT, 'w').write(text)
print('\n'.join(problems)); print(len(singles), 'singleton bindings', len(vmlist), 'view models')
