package org.evvoto.chat.flow.authenticated.dashboard.chats.chat.create.single;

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
public final class NewSingleChatPagedViewModel_Factory implements Factory<NewSingleChatPagedViewModel> {
    @Override
    public final NewSingleChatPagedViewModel get() {
        // Always fails; the view model is not created through this factory.
        throw null;
    }
}
