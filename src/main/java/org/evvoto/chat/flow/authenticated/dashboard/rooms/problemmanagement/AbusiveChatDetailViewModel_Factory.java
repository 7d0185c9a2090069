package org.evvoto.chat.flow.authenticated.dashboard.rooms.problemmanagement;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Supplies AbusiveChatDetailViewModel. No scope or qualifier values are declared on this binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AbusiveChatDetailViewModel_Factory implements Factory<AbusiveChatDetailViewModel> {
  @Override
  public final AbusiveChatDetailViewModel get() {
    throw null;
  }
}
