package org.evvoto.chat.flow.authenticated.dashboard.chats.chat.edit.group;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditGroupChatInfoViewModel_Factory implements Factory<EditGroupChatInfoViewModel> {
    @Override
    public final EditGroupChatInfoViewModel get() {
        // Always fails; the view model is not created through this factory.
        throw null;
    }
}
