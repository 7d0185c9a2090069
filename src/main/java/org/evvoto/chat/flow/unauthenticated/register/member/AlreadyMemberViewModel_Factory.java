/*
 * Builds AlreadyMemberViewModel objects for Dagger: get() reads an UpgradeUserInteractor and a
 * Context from the two stored providers and hands them, in that order, to the constructor through
 * newInstance.
 */
package org.evvoto.chat.flow.unauthenticated.register.member;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import org.evvoto.chat.core.interactors.UpgradeUserInteractor;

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
public final class AlreadyMemberViewModel_Factory implements Factory<AlreadyMemberViewModel> {
  private final Provider<UpgradeUserInteractor> upgradeUserInteractorProvider;

  private final Provider<Context> contextProvider;

  // Only stores the providers; neither is called until get() runs.
  public AlreadyMemberViewModel_Factory(Provider<UpgradeUserInteractor> upgradeUserInteractorProvider, Provider<Context> contextProvider) {
    this.upgradeUserInteractorProvider = upgradeUserInteractorProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AlreadyMemberViewModel get() {
    // Both providers are called again on every call, so each get() returns a new view model built
    // from whatever those providers yield at that moment.
    return newInstance(upgradeUserInteractorProvider.get(), contextProvider.get());
  }

  public static AlreadyMemberViewModel_Factory create(Provider<UpgradeUserInteractor> upgradeUserInteractorProvider, Provider<Context> contextProvider) {
    return new AlreadyMemberViewModel_Factory(upgradeUserInteractorProvider, contextProvider);
  }

  // Lets callers that already hold both dependencies build the view model without going through
  // providers.
  public static AlreadyMemberViewModel newInstance(UpgradeUserInteractor upgradeUserInteractor, Context context) {
    return new AlreadyMemberViewModel(upgradeUserInteractor, context);
  }
}
