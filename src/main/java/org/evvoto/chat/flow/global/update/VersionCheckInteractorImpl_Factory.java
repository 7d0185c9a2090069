/*
 * Creates VersionCheckInteractorImpl from an Api provider kept since construction. Each get()
 * reads the provider and passes the Api to newInstance(), so every call builds a separate
 * interactor; newInstance() also serves callers that already hold an Api.
 */
package org.evvoto.chat.flow.global.update;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import org.evvoto.chat.core.api.Api;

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
public final class VersionCheckInteractorImpl_Factory implements Factory<VersionCheckInteractorImpl> {
  private final Provider<Api> apiProvider;

  public VersionCheckInteractorImpl_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public VersionCheckInteractorImpl get() {
    return newInstance(apiProvider.get());
  }

  public static VersionCheckInteractorImpl_Factory create(Provider<Api> apiProvider) {
    return new VersionCheckInteractorImpl_Factory(apiProvider);
  }

  public static VersionCheckInteractorImpl newInstance(Api api) {
    return new VersionCheckInteractorImpl(api);
  }
}
