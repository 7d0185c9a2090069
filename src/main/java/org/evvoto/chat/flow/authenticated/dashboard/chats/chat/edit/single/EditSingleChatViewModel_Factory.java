package org.evvoto.chat.flow.authenticated.dashboard.chats.chat.edit.single;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger Factory registered for EditSingleChatViewModel, the binding through which the graph
 * obtains that view model.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EditSingleChatViewModel_Factory implements Factory<EditSingleChatViewModel> {
  @Override
  public EditSingleChatViewModel get() {
    throw null;
  }
}
