/*
 * Builds VersionCheckViewModel from a VersionCheckInteractor provider and a Context provider, both
 * captured at construction. Each get() reads both providers in that order and builds a new view
 * model through newInstance().
 */
package org.evvoto.chat.flow.global.update;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory for VersionCheckViewModel. It is declared unscoped.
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
public final class VersionCheckViewModel_Factory implements Factory<VersionCheckViewModel> {
  private final Provider<VersionCheckInteractor> versionCheckInteractorProvider;

  // This Context is bound under the ApplicationContext qualifier recorded above, so the view model
  // receives the application context rather than an activity's.
  private final Provider<Context> contextProvider;

  public VersionCheckViewModel_Factory(Provider<VersionCheckInteractor> versionCheckInteractorProvider, Provider<Context> contextProvider) {
    this.versionCheckInteractorProvider = versionCheckInteractorProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public VersionCheckViewModel get() {
    return newInstance(versionCheckInteractorProvider.get(), contextProvider.get());
  }

  public static VersionCheckViewModel_Factory create(Provider<VersionCheckInteractor> versionCheckInteractorProvider, Provider<Context> contextProvider) {
    return new VersionCheckViewModel_Factory(versionCheckInteractorProvider, contextProvider);
  }

  // Takes the interactor first and the context second, the same order the constructor expects.
  public static VersionCheckViewModel newInstance(VersionCheckInteractor versionCheckInteractor, Context context) {
    return new VersionCheckViewModel(versionCheckInteractor, context);
  }
}
