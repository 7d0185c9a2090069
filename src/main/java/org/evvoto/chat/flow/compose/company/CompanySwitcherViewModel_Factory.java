/*
 * Creates CompanySwitcherViewModel from one ProfileInteractor provider captured at construction.
 * get() asks the provider for an interactor on each call and passes it to newInstance(), so each
 * call yields a new view model.
 */
package org.evvoto.chat.flow.compose.company;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import org.evvoto.chat.core.interactors.ProfileInteractor;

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
public final class CompanySwitcherViewModel_Factory implements Factory<CompanySwitcherViewModel> {
  private final Provider<ProfileInteractor> interactorProvider;

  public CompanySwitcherViewModel_Factory(Provider<ProfileInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public CompanySwitcherViewModel get() {
    return newInstance(interactorProvider.get());
  }

  public static CompanySwitcherViewModel_Factory create(Provider<ProfileInteractor> interactorProvider) {
    return new CompanySwitcherViewModel_Factory(interactorProvider);
  }

  // For callers that already hold an interactor; it is passed straight through, with no null
  // check.
  public static CompanySwitcherViewModel newInstance(ProfileInteractor interactor) {
    return new CompanySwitcherViewModel(interactor);
  }
}
