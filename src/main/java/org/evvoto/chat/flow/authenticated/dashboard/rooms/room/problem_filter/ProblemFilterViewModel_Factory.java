package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.problem_filter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class ProblemFilterViewModel_Factory implements Factory<ProblemFilterViewModel> {
    @Override
    public ProblemFilterViewModel get() {
        throw null;
    }
}
