package org.evvoto.chat.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.evvoto.chat.core.entities.EventTypeProcessor;

/**
 * Binding type is the general EventTypeProcessor, not a type specific to user status changes.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EntitiesModule_ProvideUserStatusChangedTypeProcessorFactory implements Factory<EventTypeProcessor> {
  @Override
  public EventTypeProcessor get() {
    throw null;
  }
}
