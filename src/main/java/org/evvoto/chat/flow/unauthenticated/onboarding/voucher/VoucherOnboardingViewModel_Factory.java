/*
 * Builds VoucherOnboardingViewModel from four providers. The instance keeps the providers, and
 * each get() takes one value from every provider and passes them to newInstance in constructor
 * order. create and newInstance let callers build the factory or the view model directly.
 */
package org.evvoto.chat.flow.unauthenticated.onboarding.voucher;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import org.evvoto.chat.core.entities.OnboardingDataBuilder;
import org.evvoto.chat.core.interactors.VoucherOnboardingInteractor;
import org.evvoto.chat.presenters.ValidationPresenter;

/**
 * The qualifier metadata names ApplicationContext, which belongs to the Context dependency, the
 * only one of the four that is a Context.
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
public final class VoucherOnboardingViewModel_Factory implements Factory<VoucherOnboardingViewModel> {
  private final Provider<VoucherOnboardingInteractor> voucherOnboardingInteractorProvider;

  private final Provider<ValidationPresenter> validationPresenterProvider;

  private final Provider<OnboardingDataBuilder> onboardingDataBuilderProvider;

  // Supplies the Context argument, bound under the ApplicationContext qualifier that the class
  // annotation records.
  private final Provider<Context> contextProvider;

  public VoucherOnboardingViewModel_Factory(Provider<VoucherOnboardingInteractor> voucherOnboardingInteractorProvider, Provider<ValidationPresenter> validationPresenterProvider, Provider<OnboardingDataBuilder> onboardingDataBuilderProvider, Provider<Context> contextProvider) {
    this.voucherOnboardingInteractorProvider = voucherOnboardingInteractorProvider;
    this.validationPresenterProvider = validationPresenterProvider;
    this.onboardingDataBuilderProvider = onboardingDataBuilderProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public VoucherOnboardingViewModel get() {
    // Calls every provider on each invocation, in the order of the constructor's parameters.
    // Nothing is cached, so each get() returns a new view model.
    return newInstance(voucherOnboardingInteractorProvider.get(), validationPresenterProvider.get(), onboardingDataBuilderProvider.get(), contextProvider.get());
  }

  // Only stores the providers, so no dependency is resolved until get() runs.
  public static VoucherOnboardingViewModel_Factory create(Provider<VoucherOnboardingInteractor> voucherOnboardingInteractorProvider, Provider<ValidationPresenter> validationPresenterProvider, Provider<OnboardingDataBuilder> onboardingDataBuilderProvider, Provider<Context> contextProvider) {
    return new VoucherOnboardingViewModel_Factory(voucherOnboardingInteractorProvider, validationPresenterProvider, onboardingDataBuilderProvider, contextProvider);
  }

  // Builds the view model from dependencies that are already resolved. The argument order must
  // match VoucherOnboardingViewModel's constructor.
  public static VoucherOnboardingViewModel newInstance(VoucherOnboardingInteractor voucherOnboardingInteractor, ValidationPresenter validationPresenter, OnboardingDataBuilder onboardingDataBuilder, Context context) {
    return new VoucherOnboardingViewModel(voucherOnboardingInteractor, validationPresenter, onboardingDataBuilder, context);
  }
}
