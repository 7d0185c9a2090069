package org.evvoto.chat.flow.authenticated.dashboard.chats.chat.forward;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger Factory registered for ForwardPagedViewModel, the binding through which the graph obtains
 * that view model.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ForwardPagedViewModel_Factory implements Factory<ForwardPagedViewModel> {
  @Override
  public ForwardPagedViewModel get() {
    throw null;
  }
}
