/*
 * Creates ErrorInterceptorImpl from a TokenProvider, a JsonMapper, a GdprInteractor and an Android
 * Context. The factory stores four providers and resolves all of them on each get(), passing the
 * results in constructor order to newInstance. No scope is recorded and nothing is cached, so
 * every get() returns a new interceptor.
 */
package org.evvoto.chat.entities;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import org.evvoto.chat.core.api.TokenProvider;
import org.evvoto.chat.core.entities.JsonMapper;
import org.evvoto.chat.core.interactors.GdprInteractor;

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
public final class ErrorInterceptorImpl_Factory implements Factory<ErrorInterceptorImpl> {
  private final Provider<TokenProvider> tokenProviderProvider;

  private final Provider<JsonMapper> jsonMapperProvider;

  private final Provider<GdprInteractor> gdprInteractorProvider;

  private final Provider<Context> contextProvider;

  public ErrorInterceptorImpl_Factory(Provider<TokenProvider> tokenProviderProvider, Provider<JsonMapper> jsonMapperProvider, Provider<GdprInteractor> gdprInteractorProvider, Provider<Context> contextProvider) {
    this.tokenProviderProvider = tokenProviderProvider;
    this.jsonMapperProvider = jsonMapperProvider;
    this.gdprInteractorProvider = gdprInteractorProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ErrorInterceptorImpl get() {
    // Arguments are evaluated left to right: token provider, JSON mapper, GDPR interactor, then
    // context. If one provider throws, the later ones are not asked and no interceptor is built.
    return newInstance(tokenProviderProvider.get(), jsonMapperProvider.get(), gdprInteractorProvider.get(), contextProvider.get());
  }

  public static ErrorInterceptorImpl_Factory create(Provider<TokenProvider> tokenProviderProvider, Provider<JsonMapper> jsonMapperProvider, Provider<GdprInteractor> gdprInteractorProvider, Provider<Context> contextProvider) {
    return new ErrorInterceptorImpl_Factory(tokenProviderProvider, jsonMapperProvider, gdprInteractorProvider, contextProvider);
  }

  // The parameter order must match the ErrorInterceptorImpl constructor exactly, since both get()
  // and any direct caller rely on it.
  public static ErrorInterceptorImpl newInstance(TokenProvider tokenProvider, JsonMapper jsonMapper, GdprInteractor gdprInteractor, Context context) {
    return new ErrorInterceptorImpl(tokenProvider, jsonMapper, gdprInteractor, context);
  }
}
