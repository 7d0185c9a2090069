/*
 * Supplies RootcheckManager by passing an application Context to provideRootcheckManager on
 * ReleaseConfigModule's static INSTANCE and null-checking the result. The Context provider is the
 * only thing it stores.
 */
package org.evvoto.chat.di;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import org.evvoto.chat.core.entities.RootcheckManager;

/**
 * The ApplicationContext qualifier applies to the Context input. No scope is recorded, so each
 * get() makes a new module call.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class ReleaseConfigModule_ProvideRootcheckManagerFactory implements Factory<RootcheckManager> {
  private final Provider<Context> contextProvider;

  public ReleaseConfigModule_ProvideRootcheckManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RootcheckManager get() {
    // The Context is fetched when get() runs, not at construction.
    return provideRootcheckManager(contextProvider.get());
  }

  public static ReleaseConfigModule_ProvideRootcheckManagerFactory create(Provider<Context> contextProvider) {
    return new ReleaseConfigModule_ProvideRootcheckManagerFactory(contextProvider);
  }

  public static RootcheckManager provideRootcheckManager(Context context) {
    // A null RootcheckManager from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ReleaseConfigModule.INSTANCE.provideRootcheckManager(context));
  }
}
