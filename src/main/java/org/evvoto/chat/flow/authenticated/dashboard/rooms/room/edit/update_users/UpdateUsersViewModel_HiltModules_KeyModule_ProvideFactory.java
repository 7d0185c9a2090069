/*
 * Returns UpdateUsersViewModel's fully qualified class name on every get(), equal to the entry
 * that UpdateUsersViewModel_HiltModules.KeyModule.provide() contributes to the HiltViewModelMap
 * key set.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.edit.update_users;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateUsersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {


	@Override
	public String get() {
		return "org.evvoto.chat.flow.authenticated.dashboard.rooms.room.edit.update_users.UpdateUsersViewModel";
	}

	public static final class InstanceHolder {
	}
}
