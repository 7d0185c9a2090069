package org.evvoto.chat.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.evvoto.chat.core.entities.Cleanable;

/**
 * Dagger factory for the Cleanable bound by ProvideUserStoreClenable.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StoreModule_ProvideUserStoreClenableFactory implements Factory<Cleanable> {
  @Override
  public final Cleanable get() {
    throw null;
  }
}
