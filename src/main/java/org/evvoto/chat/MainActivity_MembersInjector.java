/*
 * Dagger members injector for MainActivity that holds one provider per injected field.
 * injectMembers asks each provider for a value and hands it to a static setter that assigns the
 * matching activity field directly. The static setters can also be called on their own, without an
 * injector instance.
 */
package org.evvoto.chat;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import org.evvoto.chat.core.api.PersistentPrefsProvider;
import org.evvoto.chat.core.entities.ConsumablesManager;
import org.evvoto.chat.core.entities.RootcheckManager;
import org.evvoto.chat.core.entities.SecuredDeviceManager;
import org.evvoto.chat.core.entities.TimeProvider;
import org.evvoto.chat.core.interactors.GdprInteractor;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  // Providers are held rather than values, so each injectMembers call fetches objects again;
  // whether a provider returns a shared or new object is decided by its own binding.
  private final Provider<RootcheckManager> rootcheckManagerProvider;

  private final Provider<SecuredDeviceManager> secureDeviceManagerProvider;

  private final Provider<ConsumablesManager> consumablesManagerProvider;

  private final Provider<TimeProvider> timeProviderProvider;

  private final Provider<GdprInteractor> gdprInteractorProvider;

  private final Provider<AndroidPermissionManager> androidPermissionManagerProvider;

  private final Provider<PersistentPrefsProvider> persistentPrefsProvider;

  // The seven providers are stored as given; none is read until injectMembers runs.
  public MainActivity_MembersInjector(Provider<RootcheckManager> rootcheckManagerProvider, Provider<SecuredDeviceManager> secureDeviceManagerProvider, Provider<ConsumablesManager> consumablesManagerProvider, Provider<TimeProvider> timeProviderProvider, Provider<GdprInteractor> gdprInteractorProvider, Provider<AndroidPermissionManager> androidPermissionManagerProvider, Provider<PersistentPrefsProvider> persistentPrefsProvider) {
    this.rootcheckManagerProvider = rootcheckManagerProvider;
    this.secureDeviceManagerProvider = secureDeviceManagerProvider;
    this.consumablesManagerProvider = consumablesManagerProvider;
    this.timeProviderProvider = timeProviderProvider;
    this.gdprInteractorProvider = gdprInteractorProvider;
    this.androidPermissionManagerProvider = androidPermissionManagerProvider;
    this.persistentPrefsProvider = persistentPrefsProvider;
  }

  // Static factory with the same parameter order as the constructor, returning the injector
  // through the MembersInjector interface.
  public static MembersInjector<MainActivity> create(Provider<RootcheckManager> rootcheckManagerProvider, Provider<SecuredDeviceManager> secureDeviceManagerProvider, Provider<ConsumablesManager> consumablesManagerProvider, Provider<TimeProvider> timeProviderProvider, Provider<GdprInteractor> gdprInteractorProvider, Provider<AndroidPermissionManager> androidPermissionManagerProvider, Provider<PersistentPrefsProvider> persistentPrefsProvider) {
    return new MainActivity_MembersInjector(rootcheckManagerProvider, secureDeviceManagerProvider, consumablesManagerProvider, timeProviderProvider, gdprInteractorProvider, androidPermissionManagerProvider, persistentPrefsProvider);
  }

  // Fields are set in declaration order, each provider's get() called just before its assignment;
  // if one get() throws, the fields before it are already assigned and the rest stay untouched.
  @Override
  public void injectMembers(MainActivity instance) {
    injectRootcheckManager(instance, rootcheckManagerProvider.get());
    injectSecureDeviceManager(instance, secureDeviceManagerProvider.get());
    injectConsumablesManager(instance, consumablesManagerProvider.get());
    injectTimeProvider(instance, timeProviderProvider.get());
    injectGdprInteractor(instance, gdprInteractorProvider.get());
    // The field is typed as the AndroidPermissionManager interface, so whichever implementation
    // the graph binds to it is what gets stored.
    injectAndroidPermissionManager(instance, androidPermissionManagerProvider.get());
    injectPersistentPrefs(instance, persistentPrefsProvider.get());
  }

  // The annotation records the fully qualified field this setter writes; direct assignment needs
  // the field to be non-private and reachable from this package, so making it private would break
  // the build.
  @InjectedFieldSignature("org.evvoto.chat.MainActivity.rootcheckManager")
  public static void injectRootcheckManager(MainActivity instance, RootcheckManager rootcheckManager) {
    instance.rootcheckManager = rootcheckManager;
  }

  @InjectedFieldSignature("org.evvoto.chat.MainActivity.secureDeviceManager")
  public static void injectSecureDeviceManager(MainActivity instance, SecuredDeviceManager secureDeviceManager) {
    instance.secureDeviceManager = secureDeviceManager;
  }

  @InjectedFieldSignature("org.evvoto.chat.MainActivity.consumablesManager")
  public static void injectConsumablesManager(MainActivity instance, ConsumablesManager consumablesManager) {
    instance.consumablesManager = consumablesManager;
  }

  @InjectedFieldSignature("org.evvoto.chat.MainActivity.timeProvider")
  public static void injectTimeProvider(MainActivity instance, TimeProvider timeProvider) {
    instance.timeProvider = timeProvider;
  }

  @InjectedFieldSignature("org.evvoto.chat.MainActivity.gdprInteractor")
  public static void injectGdprInteractor(MainActivity instance, GdprInteractor gdprInteractor) {
    instance.gdprInteractor = gdprInteractor;
  }

  @InjectedFieldSignature("org.evvoto.chat.MainActivity.androidPermissionManager")
  public static void injectAndroidPermissionManager(MainActivity instance, AndroidPermissionManager androidPermissionManager) {
    instance.androidPermissionManager = androidPermissionManager;
  }

  // Although typed PersistentPrefsProvider, the value stored is the object itself, not a Dagger
  // provider of it.
  @InjectedFieldSignature("org.evvoto.chat.MainActivity.persistentPrefs")
  public static void injectPersistentPrefs(MainActivity instance, PersistentPrefsProvider persistentPrefs) {
    instance.persistentPrefs = persistentPrefs;
  }
}
