package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.problem_managment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class AbusivePostsViewModel_Factory implements Factory<AbusivePostsViewModel> {
    @Override
    public AbusivePostsViewModel get() {
        throw null;
    }
}
