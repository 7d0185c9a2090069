/*
 * Fills the two injectable fields of MainApplication from Dagger providers. injectMembers asks
 * each provider once per call and assigns the result through the static helpers. The helpers write
 * the fields directly, so those fields must stay visible to this package.
 */
package org.evvoto.chat;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import java.util.Set;
import org.evvoto.chat.core.entities.AppInit;
import org.evvoto.chat.helpers.lifecycle.AppLifecycleObserver;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainApplication_MembersInjector implements MembersInjector<MainApplication> {
  // Supplies the Set of AppInit entries handed to the application.
  private final Provider<Set<AppInit>> initializersProvider;

  // Supplies the AppLifecycleObserver assigned on each injection.
  private final Provider<AppLifecycleObserver> lifecycleObserverProvider;

  public MainApplication_MembersInjector(Provider<Set<AppInit>> initializersProvider, Provider<AppLifecycleObserver> lifecycleObserverProvider) {
    this.initializersProvider = initializersProvider;
    this.lifecycleObserverProvider = lifecycleObserverProvider;
  }

  // Static factory with the same effect as the constructor; the providers are stored, not
  // resolved, until injectMembers runs.
  public static MembersInjector<MainApplication> create(Provider<Set<AppInit>> initializersProvider, Provider<AppLifecycleObserver> lifecycleObserverProvider) {
    return new MainApplication_MembersInjector(initializersProvider, lifecycleObserverProvider);
  }

  @Override
  public void injectMembers(MainApplication instance) {
    // Initializers are assigned before the lifecycle observer. Each call resolves the providers
    // again, so an unscoped binding would yield a new object per call.
    injectInitializers(instance, initializersProvider.get());
    injectLifecycleObserver(instance, lifecycleObserverProvider.get());
  }

  // @InjectedFieldSignature names the target field so Dagger can match this setter to
  // MainApplication.initializers.
  @InjectedFieldSignature("org.evvoto.chat.MainApplication.initializers")
  public static void injectInitializers(MainApplication instance, Set<AppInit> initializers) {
    instance.initializers = initializers;
  }

  // Assigns the observer directly, with no null check on the provided value.
  @InjectedFieldSignature("org.evvoto.chat.MainApplication.lifecycleObserver")
  public static void injectLifecycleObserver(MainApplication instance, AppLifecycleObserver lifecycleObserver) {
    instance.lifecycleObserver = lifecycleObserver;
  }
}
