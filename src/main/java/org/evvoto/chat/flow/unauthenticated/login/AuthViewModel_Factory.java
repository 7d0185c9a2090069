/*
 * Builds AuthViewModel instances for Dagger from three providers: token storage, persistent
 * preferences and network state. The constructor or create() only keeps the providers. Each get()
 * call reads one value from every provider and passes the three values to newInstance(), which
 * calls the AuthViewModel constructor with them.
 */
package org.evvoto.chat.flow.unauthenticated.login;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import org.evvoto.chat.core.api.PersistentPrefsProvider;
import org.evvoto.chat.core.api.TokenProvider;
import org.evvoto.chat.core.entities.NetworkStateProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class AuthViewModel_Factory implements Factory<AuthViewModel> {
  // Nothing is read from the providers until get() runs, so how long instances live depends on how
  // each provider was bound.
  private final Provider<TokenProvider> tokensProvider;

  private final Provider<PersistentPrefsProvider> prefsProvider;

  private final Provider<NetworkStateProvider> networkStateProvider;

  public AuthViewModel_Factory(Provider<TokenProvider> tokensProvider, Provider<PersistentPrefsProvider> prefsProvider, Provider<NetworkStateProvider> networkStateProvider) {
    this.tokensProvider = tokensProvider;
    this.prefsProvider = prefsProvider;
    this.networkStateProvider = networkStateProvider;
  }

  @Override
  public AuthViewModel get() {
    // The values are fetched left to right in constructor order, and each call returns a new
    // AuthViewModel.
    return newInstance(tokensProvider.get(), prefsProvider.get(), networkStateProvider.get());
  }

  public static AuthViewModel_Factory create(Provider<TokenProvider> tokensProvider, Provider<PersistentPrefsProvider> prefsProvider, Provider<NetworkStateProvider> networkStateProvider) {
    return new AuthViewModel_Factory(tokensProvider, prefsProvider, networkStateProvider);
  }

  // This is the only place that calls the AuthViewModel constructor; get() goes through it, so
  // both paths build the object the same way.
  public static AuthViewModel newInstance(TokenProvider tokens, PersistentPrefsProvider prefs, NetworkStateProvider networkState) {
    return new AuthViewModel(tokens, prefs, networkState);
  }
}
