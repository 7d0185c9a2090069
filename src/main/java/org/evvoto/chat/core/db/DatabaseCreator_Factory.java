/*
 * Supplies DatabaseCreator instances for injection: every get() resolves a RandomKeyProvider and
 * an Android Context and constructs a new DatabaseCreator from them.
 */
package org.evvoto.chat.core.db;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import android.content.Context;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DatabaseCreator_Factory implements Factory<DatabaseCreator> {
  private final Provider<RandomKeyProvider> randomKeyProviderProvider;
  private final Provider<Context> contextProvider;

  public DatabaseCreator_Factory(Provider<RandomKeyProvider> randomKeyProviderProvider, Provider<Context> contextProvider) {
    this.randomKeyProviderProvider = randomKeyProviderProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public final DatabaseCreator get() {
    // The RandomKeyProvider is requested before the Context, since Java evaluates arguments left
    // to right, and a new creator is built on every call.
    return newInstance(randomKeyProviderProvider.get(), contextProvider.get());
  }

  /**
   * Only captures the two providers; neither is resolved until get() runs.
   */
  public static DatabaseCreator_Factory create(Provider<RandomKeyProvider> randomKeyProviderProvider, Provider<Context> contextProvider) {
    return new DatabaseCreator_Factory(randomKeyProviderProvider, contextProvider);
  }

  /**
   * Constructs the creator from already resolved arguments, without providers; get() delegates to
   * this method.
   */
  public static DatabaseCreator newInstance(RandomKeyProvider randomKeyProvider, Context context) {
    return new DatabaseCreator(randomKeyProvider, context);
  }
}
