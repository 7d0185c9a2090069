import sys
def gen(pkg, cls, fields, imports):
    L = ['package %s;' % pkg, '']
    imps = sorted(set(['dagger.MembersInjector', 'dagger.internal.DaggerGenerated', 'dagger.internal.InjectedFieldSignature',
                       'dagger.internal.Provider', 'dagger.internal.QualifierMetadata'] + imports))
    L += ['import %s;' % i for i in imps] + ['']
    L += ['@QualifierMetadata', '@DaggerGenerated', '@SuppressWarnings({', '    "unchecked",', '    "rawtypes"', '})',
          'public final class %s_MembersInjector implements MembersInjector<%s> {' % (cls, cls)]
    for f, t, _ in fields: L.append('  private final Provider<%s> %sProvider;' % (t, f)); L.append('')
    L.append('  public %s_MembersInjector(%s) {' % (cls, ', '.join('Provider<%s> %sProvider' % (t, f) for f, t, _ in fields)))
    for f, t, _ in fields: L.append('    this.%sProvider = %sProvider;' % (f, f))
    L += ['  }', '']
    L.append('  public static MembersInjector<%s> create(%s) {' % (cls, ', '.join('Provider<%s> %sProvider' % (t, f) for f, t, _ in fields)))
    L.append('    return new %s_MembersInjector(%s);' % (cls, ', '.join('%sProvider' % f for f, t, _ in fields)))
    L += ['  }', '', '  @Override', '  public void injectMembers(%s instance) {' % cls]
    for f, t, _ in fields: L.append('    inject%s(instance, %sProvider.get());' % (f[0].upper() + f[1:], f))
    L += ['  }', '']
    for f, t, _ in fields:
        L += ['  @InjectedFieldSignature("%s.%s.%s")' % (pkg, cls, f),
              '  public static void inject%s(%s instance, %s %s) {' % (f[0].upper() + f[1:], cls, t, f),
              '    instance.%s = %s;' % (f, f), '  }', '']
    L[-1:] = ['}']
    return '\n'.join(L) + '\n'
D = (sys.argv[1] if len(sys.argv) > 1 else 'src/main/java') + '/org/evvoto/chat/'
P = 'org.evvoto.chat'
open(D + 'MainApplication_MembersInjector.java', 'w').write(gen(P, 'MainApplication',
    [('initializers', 'Set<AppInit>', 0), ('lifecycleObserver', 'AppLifecycleObserver', 0)],
    ['java.util.Set', 'org.evvoto.chat.core.entities.AppInit', 'org.evvoto.chat.helpers.lifecycle.AppLifecycleObserver']))
open(D + 'MainActivity_MembersInjector.java', 'w').write(gen(P, 'MainActivity',
    [('rootcheckManager', 'RootcheckManager', 0), ('secureDeviceManager', 'SecuredDeviceManager', 0),
     ('consumablesManager', 'ConsumablesManager', 0), ('timeProvider', 'TimeProvider', 0), ('gdprInteractor', 'GdprInteractor', 0),
     ('androidPermissionManager', 'AndroidPermissionManager', 0), ('persistentPrefs', 'PersistentPrefsProvider', 0)],
    ['org.evvoto.chat.core.entities.RootcheckManager', 'org.evvoto.chat.core.entities.SecuredDeviceManager',
     'org.evvoto.chat.core.entities.ConsumablesManager', 'org.evvoto.chat.core.entities.TimeProvider',
     'org.evvoto.chat.core.interactors.GdprInteractor', 'org.evvoto.chat.core.api.PersistentPrefsProvider']))
open(D + 'PushMessagingService_MembersInjector.java', 'w').write(gen(P, 'PushMessagingService',
    [('userDataProvider', 'UserDataProvider', 0), ('pushLogger', 'PushLogger', 0), ('activeChatProvider', 'ActiveChatProvider', 0), ('api', 'Api', 0)],
    ['org.evvoto.chat.core.api.UserDataProvider', 'org.evvoto.chat.core.entities.PushLogger',
     'org.evvoto.chat.core.entities.ActiveChatProvider', 'org.evvoto.chat.core.api.Api']))
