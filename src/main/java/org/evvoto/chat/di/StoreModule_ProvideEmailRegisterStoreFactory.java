/*
 * Builds the Store that maps String keys to Boolean values from just the Api and a
 * FetchSkipperImpl, by calling StoreModule's provideEmailRegisterStore and null-checking the
 * result. Unlike most store factories in this package, it takes no repository input.
 */
package org.evvoto.chat.di;

import com.dropbox.android.external.store4.Store;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import org.evvoto.chat.core.api.Api;
import org.evvoto.chat.core.entities.FetchSkipperImpl;

/**
 * The Singleton scope is metadata only; each get() calls the module anew.
 */
@ScopeMetadata("javax.inject.Singleton")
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
public final class StoreModule_ProvideEmailRegisterStoreFactory implements Factory<Store<String, Boolean>> {
  private final StoreModule module;

  private final Provider<Api> apiProvider;

  private final Provider<FetchSkipperImpl> fetchSkipperProvider;

  public StoreModule_ProvideEmailRegisterStoreFactory(StoreModule module, Provider<Api> apiProvider, Provider<FetchSkipperImpl> fetchSkipperProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.fetchSkipperProvider = fetchSkipperProvider;
  }

  @Override
  public Store<String, Boolean> get() {
    // The Api is requested before the fetch skipper, following argument order.
    return provideEmailRegisterStore(module, apiProvider.get(), fetchSkipperProvider.get());
  }

  // create mirrors the constructor's three arguments.
  public static StoreModule_ProvideEmailRegisterStoreFactory create(StoreModule module, Provider<Api> apiProvider, Provider<FetchSkipperImpl> fetchSkipperProvider) {
    return new StoreModule_ProvideEmailRegisterStoreFactory(module, apiProvider, fetchSkipperProvider);
  }

  public static Store<String, Boolean> provideEmailRegisterStore(StoreModule instance, Api api, FetchSkipperImpl fetchSkipper) {
    // A null store from the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideEmailRegisterStore(api, fetchSkipper));
  }
}
