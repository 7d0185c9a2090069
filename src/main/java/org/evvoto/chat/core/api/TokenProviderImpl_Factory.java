/*
 * Dagger factory for TokenProviderImpl. It resolves the time, token-storage and permission-storage
 * providers on each get() call. The Api dependency is passed through as a DelegateFactory, never
 * resolved here. This lets TokenProviderImpl be built before the real Api factory is attached to
 * the delegate. That ordering matters in a cyclic graph, where Api itself may depend on the token
 * provider.
 */
package org.evvoto.chat.core.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.DelegateFactory;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import org.evvoto.chat.core.entities.PermissionStorage;
import org.evvoto.chat.core.entities.TimeProvider;
import org.evvoto.chat.core.entities.TokenStorage;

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
public final class TokenProviderImpl_Factory implements Factory<TokenProviderImpl> {
  private final Provider<TimeProvider> timeProviderProvider;
  private final Provider<TokenStorage> tokenStorageProvider;
  private final Provider<PermissionStorage> permissionStorageProvider;
  // Kept and passed as the delegate itself. Calling get() on a DelegateFactory before its delegate
  // is assigned fails, so TokenProviderImpl must defer using Api.
  private final DelegateFactory<Api> api;

  public TokenProviderImpl_Factory(Provider<TimeProvider> timeProviderProvider, Provider<TokenStorage> tokenStorageProvider, Provider<PermissionStorage> permissionStorageProvider, DelegateFactory<Api> api) {
    this.timeProviderProvider = timeProviderProvider;
    this.tokenStorageProvider = tokenStorageProvider;
    this.permissionStorageProvider = permissionStorageProvider;
    this.api = api;
  }

  @Override
  public TokenProviderImpl get() {
    // Three dependencies are resolved now; api is handed over unresolved.
    return newInstance(timeProviderProvider.get(), tokenStorageProvider.get(), permissionStorageProvider.get(), api);
  }

  public static TokenProviderImpl_Factory create(Provider<TimeProvider> timeProviderProvider, Provider<TokenStorage> tokenStorageProvider, Provider<PermissionStorage> permissionStorageProvider, DelegateFactory<Api> api) {
    return new TokenProviderImpl_Factory(timeProviderProvider, tokenStorageProvider, permissionStorageProvider, api);
  }

  // Even this direct path takes the DelegateFactory, so callers cannot supply a plain Api
  // instance.
  public static TokenProviderImpl newInstance(TimeProvider timeProvider, TokenStorage tokenStorage, PermissionStorage permissionStorage, DelegateFactory<Api> api) {
    return new TokenProviderImpl(timeProvider, tokenStorage, permissionStorage, api);
  }
}
