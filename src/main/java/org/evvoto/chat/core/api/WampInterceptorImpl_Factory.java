/*
 * Dagger factory that builds WampInterceptorImpl from a Wamp instance and a JsonMapper. Both are
 * resolved on each get() call and passed, in that order, to the constructor through newInstance.
 */
package org.evvoto.chat.core.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import org.evvoto.chat.core.entities.JsonMapper;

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
public final class WampInterceptorImpl_Factory implements Factory<WampInterceptorImpl> {
  // Resolved only when get() runs, not when the factory is created.
  private final Provider<Wamp> wampProvider;
  private final Provider<JsonMapper> jsonMapperProvider;

  public WampInterceptorImpl_Factory(Provider<Wamp> wampProvider, Provider<JsonMapper> jsonMapperProvider) {
    this.wampProvider = wampProvider;
    this.jsonMapperProvider = jsonMapperProvider;
  }

  @Override
  public WampInterceptorImpl get() {
    // A fresh WampInterceptorImpl is constructed per call; the Wamp and JsonMapper it receives are
    // whatever the providers return at that moment.
    return newInstance(wampProvider.get(), jsonMapperProvider.get());
  }

  public static WampInterceptorImpl_Factory create(Provider<Wamp> wampProvider, Provider<JsonMapper> jsonMapperProvider) {
    return new WampInterceptorImpl_Factory(wampProvider, jsonMapperProvider);
  }

  // Direct construction from resolved dependencies without provider lookups.
  public static WampInterceptorImpl newInstance(Wamp wamp, JsonMapper jsonMapper) {
    return new WampInterceptorImpl(wamp, jsonMapper);
  }
}
