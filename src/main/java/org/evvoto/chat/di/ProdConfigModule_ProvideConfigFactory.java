/*
 * Supplies Config by calling provideConfig on ProdConfigModule's static INSTANCE, so the factory
 * holds no module object and no input provider.
 */
package org.evvoto.chat.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import org.evvoto.chat.core.entities.Config;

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
public final class ProdConfigModule_ProvideConfigFactory implements Factory<Config> {
  public ProdConfigModule_ProvideConfigFactory() {
  }

  @Override
  public Config get() {
    // Unscoped: every get() calls the module again.
    return provideConfig();
  }

  // create takes no arguments because the factory has no state.
  public static ProdConfigModule_ProvideConfigFactory create() {
    return new ProdConfigModule_ProvideConfigFactory();
  }

  public static Config provideConfig() {
    // A null Config from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ProdConfigModule.INSTANCE.provideConfig());
  }
}
