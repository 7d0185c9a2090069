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
public final class EditGroupChatUsersPagedViewModel_Factory implements Factory<EditGroupChatUsersPagedViewModel> {
    @Override
    public final EditGroupChatUsersPagedViewModel get() {
        // Always fails; the view model is not created through this factory.
        throw null;
    }
}
