/*
 * Factory for the key-set entry naming ProblemManagementViewModel; get returns the same class-name
 * literal as KeyModule.provide on every call.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.problem_managment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class ProblemManagementViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        return "org.evvoto.chat.flow.authenticated.dashboard.rooms.room.problem_managment.ProblemManagementViewModel";
    }

    public static final class InstanceHolder {
    }
}
