package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory for the view model; it keeps no dependency providers, and each call to get is
 * independent of earlier calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ForeignProfileViewModel_Factory implements Factory<ForeignProfileViewModel> {
  @Override
  public final ForeignProfileViewModel get() {
    // Always fails with a NullPointerException.
    throw null;
  }
}
