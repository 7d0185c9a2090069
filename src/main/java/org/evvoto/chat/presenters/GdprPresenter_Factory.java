/*
 * Creates GdprPresenter instances for Dagger; with no dependencies, create() hands out a single
 * lazily built factory.
 */
package org.evvoto.chat.presenters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class GdprPresenter_Factory implements Factory<GdprPresenter> {
  public GdprPresenter_Factory() {
  }

  @Override
  public GdprPresenter get() {
    // No caching happens here, so every call builds a new presenter.
    return newInstance();
  }

  public static GdprPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GdprPresenter newInstance() {
    return new GdprPresenter();
  }

  // Initialized on the first access from create(), and only once, by JVM class-initialization
  // rules.
  private static final class InstanceHolder {
    static final GdprPresenter_Factory INSTANCE = new GdprPresenter_Factory();
  }
}
