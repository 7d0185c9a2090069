package org.evvoto.chat.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.evvoto.chat.core.entities.Cleanable;

/**
 * Exposes the comment store under the Cleanable type, separate from its Store binding.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StoreModule_ProvideCommentStoreClenableFactory implements Factory<Cleanable> {
  @Override
  public Cleanable get() {
    throw null;
  }
}
