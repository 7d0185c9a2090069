/*
 * Factory that builds a ProblemFilterViewModel from a ProblemFilterDataInteractor provider; get
 * takes one value from the provider and passes it to newInstance.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.problem_filter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import org.evvoto.chat.core.interactors.ProblemFilterDataInteractor;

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
public final class ProblemFilterViewModel_Factory implements Factory<ProblemFilterViewModel> {
  private final Provider<ProblemFilterDataInteractor> dataInteractorProvider;

  public ProblemFilterViewModel_Factory(Provider<ProblemFilterDataInteractor> dataInteractorProvider) {
    this.dataInteractorProvider = dataInteractorProvider;
  }

  @Override
  public ProblemFilterViewModel get() {
    // Every call creates a new view model; whether the interactor is shared depends only on how
    // its provider is scoped.
    return newInstance(dataInteractorProvider.get());
  }

  public static ProblemFilterViewModel_Factory create(Provider<ProblemFilterDataInteractor> dataInteractorProvider) {
    return new ProblemFilterViewModel_Factory(dataInteractorProvider);
  }

  // Builds the view model straight from an interactor already in hand, without going through a
  // provider.
  public static ProblemFilterViewModel newInstance(ProblemFilterDataInteractor dataInteractor) {
    return new ProblemFilterViewModel(dataInteractor);
  }
}
