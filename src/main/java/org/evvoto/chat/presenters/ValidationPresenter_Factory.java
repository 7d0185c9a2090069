/*
 * Creates ValidationPresenter instances for Dagger, each built from a Context taken from the
 * stored provider.
 */
package org.evvoto.chat.presenters;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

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
public final class ValidationPresenter_Factory implements Factory<ValidationPresenter> {
  private final Provider<Context> contextProvider;

  public ValidationPresenter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ValidationPresenter get() {
    // The provider is asked for a Context on every call, and each call returns a new presenter.
    return newInstance(contextProvider.get());
  }

  // Wraps the given provider in a new factory; no instance is shared between calls.
  public static ValidationPresenter_Factory create(Provider<Context> contextProvider) {
    return new ValidationPresenter_Factory(contextProvider);
  }

  public static ValidationPresenter newInstance(Context context) {
    return new ValidationPresenter(context);
  }
}
