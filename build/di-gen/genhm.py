import os, re, sys
ROOT = sys.argv[1]
TPL = '''package {pkg};

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.LazyClassKey;

{doc}@OriginatingElement(
    topLevelClass = {vm}.class
)
public final class {vm}_HiltModules {{
  private {vm}_HiltModules() {{
  }}

  /**
   * Puts {vm} into the view-model map that HiltViewModelFactory creates view models from.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {{
    private BindsModule() {{
    }}

    @Binds
    @IntoMap
    @LazyClassKey({vm}.class)
    @HiltViewModelMap
    public abstract ViewModel binds({vm} vm);
  }}

  /**
   * Adds the class name of {vm} to the key set that tells HiltViewModelFactory which view models
   * it creates.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {{
    private KeyModule() {{
    }}

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {{
      return "{pkg}.{vm}";
    }}
  }}
}}
'''
changed = []
for dp, dn, fn in os.walk(ROOT):
    for f in fn:
        if not f.endswith('_HiltModules.java'): continue
        p = os.path.join(dp, f); s = open(p).read()
        pkg = re.search(r'^package ([\w.]+);', s, re.M).group(1)
        vm = f[:-len('_HiltModules.java')]
        m = re.search(r'(/\*\*(?:(?!\*/).)*\*/\n)(?=@OriginatingElement|public final class)', s, re.S)
        doc = "/**\n * Hilt modules for %s: BindsModule lets the view-model component create it, and KeyModule\n * marks it as a Hilt view model for the activity-retained component.\n */\n" % vm
        open(p, 'w').write(TPL.format(pkg=pkg, vm=vm, doc=doc))
        changed.append(p[len(ROOT)+1:])
print('\n'.join(sorted(changed)))
