/*
 * Dagger factory that builds a new BioViewModel from a ProfileInteractor provider and a
 * UserInteractor provider, with no qualifiers. get() resolves both providers on each call and
 * passes them to newInstance. The static create and newInstance let generated code build the
 * factory, or the view model directly.
 */
package org.evvoto.chat.flow.authenticated.dashboard.profile.bio;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import org.evvoto.chat.core.interactors.ProfileInteractor;
import org.evvoto.chat.core.interactors.UserInteractor;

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
public final class BioViewModel_Factory implements Factory<BioViewModel> {
  private final Provider<ProfileInteractor> profileInteractorProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  // Only stores the two providers; neither is called before get().
  public BioViewModel_Factory(Provider<ProfileInteractor> profileInteractorProvider, Provider<UserInteractor> userInteractorProvider) {
    this.profileInteractorProvider = profileInteractorProvider;
    this.userInteractorProvider = userInteractorProvider;
  }

  @Override
  public BioViewModel get() {
    // A fresh BioViewModel on every call. The profile interactor goes first, matching the
    // constructor order.
    return newInstance(profileInteractorProvider.get(), userInteractorProvider.get());
  }

  public static BioViewModel_Factory create(Provider<ProfileInteractor> profileInteractorProvider, Provider<UserInteractor> userInteractorProvider) {
    return new BioViewModel_Factory(profileInteractorProvider, userInteractorProvider);
  }

  public static BioViewModel newInstance(ProfileInteractor profileInteractor, UserInteractor userInteractor) {
    return new BioViewModel(profileInteractor, userInteractor);
  }
}
