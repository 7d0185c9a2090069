/*
 * Creates MultiCompanyViewModel instances for Dagger, building each one from a ProfileInteractor
 * that it takes from its provider.
 */
package org.evvoto.chat.flow.authenticated.dashboard.profile.multicompany;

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
public final class MultiCompanyViewModel_Factory implements Factory<MultiCompanyViewModel> {
  // Holds a provider rather than an interactor, so each get asks for one again.
  private final Provider<ProfileInteractor> profileInteractorProvider;

  public MultiCompanyViewModel_Factory(Provider<ProfileInteractor> profileInteractorProvider) {
    this.profileInteractorProvider = profileInteractorProvider;
  }

  @Override
  public MultiCompanyViewModel get() {
    // Each call makes a new view model; whether the interactor is shared depends on the provider's
    // binding.
    return newInstance(profileInteractorProvider.get());
  }

  // Builds a new factory on each call, without caching.
  public static MultiCompanyViewModel_Factory create(Provider<ProfileInteractor> profileInteractorProvider) {
    return new MultiCompanyViewModel_Factory(profileInteractorProvider);
  }

  // Lets callers pass an interactor directly, bypassing the provider.
  public static MultiCompanyViewModel newInstance(ProfileInteractor profileInteractor) {
    return new MultiCompanyViewModel(profileInteractor);
  }
}
