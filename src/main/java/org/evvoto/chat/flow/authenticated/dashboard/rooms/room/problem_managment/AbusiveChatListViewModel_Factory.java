package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.problem_managment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class AbusiveChatListViewModel_Factory implements Factory<AbusiveChatListViewModel> {
    @Override
    public AbusiveChatListViewModel get() {
        throw null;
    }
}
