/*
 * Builds the Store that maps String keys to PreRegisteredUser values from the Api and a
 * FetchSkipperImpl, with no repository input. It calls StoreModule's providePreRegisterUserStore
 * and null-checks the result.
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
import org.evvoto.chat.core.domain.PreRegisteredUser;
import org.evvoto.chat.core.entities.FetchSkipperImpl;

/**
 * The Singleton scope is recorded in metadata only; each get() asks the module again and returns
 * what it yields.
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
public final class StoreModule_ProvidePreRegisterUserStoreFactory implements Factory<Store<String, PreRegisteredUser>> {
  private final StoreModule module;

  private final Provider<Api> apiProvider;

  private final Provider<FetchSkipperImpl> fetchSkipperProvider;

  public StoreModule_ProvidePreRegisterUserStoreFactory(StoreModule module, Provider<Api> apiProvider, Provider<FetchSkipperImpl> fetchSkipperProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.fetchSkipperProvider = fetchSkipperProvider;
  }

  @Override
  public Store<String, PreRegisteredUser> get() {
    // Each time get() runs, the Api is fetched before the fetch skipper, following argument order.
    return providePreRegisterUserStore(module, apiProvider.get(), fetchSkipperProvider.get());
  }

  // create takes the same three arguments as the constructor and returns a new factory on each
  // call.
  public static StoreModule_ProvidePreRegisterUserStoreFactory create(StoreModule module, Provider<Api> apiProvider, Provider<FetchSkipperImpl> fetchSkipperProvider) {
    return new StoreModule_ProvidePreRegisterUserStoreFactory(module, apiProvider, fetchSkipperProvider);
  }

  public static Store<String, PreRegisteredUser> providePreRegisterUserStore(StoreModule instance, Api api, FetchSkipperImpl fetchSkipper) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePreRegisterUserStore(api, fetchSkipper));
  }
}
