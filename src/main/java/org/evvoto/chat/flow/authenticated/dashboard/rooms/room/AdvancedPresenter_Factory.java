package org.evvoto.chat.flow.authenticated.dashboard.rooms.room;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory consulted whenever an AdvancedPresenter is requested from the object graph.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdvancedPresenter_Factory implements Factory<AdvancedPresenter> {
  @Override
  public final AdvancedPresenter get() {
    throw null;
  }
}
