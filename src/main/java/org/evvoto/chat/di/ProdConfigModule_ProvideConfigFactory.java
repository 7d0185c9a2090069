package org.evvoto.chat.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.evvoto.chat.core.entities.Config;
import org.evvoto.chat.entities.ConfigsKt;

/**
 * Dagger Factory for the production Config; get() returns whatever ConfigsKt.prodConfig holds at
 * call time, never building a new Config.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProdConfigModule_ProvideConfigFactory implements Factory<Config> {
  @Override
  public Config get() {
    Config config = ConfigsKt.prodConfig;
    Preconditions.b(config);
    return config;
  }

  public static final class InstanceHolder {
  }
}
