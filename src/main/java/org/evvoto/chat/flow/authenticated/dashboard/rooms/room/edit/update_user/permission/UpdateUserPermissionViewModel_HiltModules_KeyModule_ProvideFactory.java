/*
 * Each get() returns the fully qualified name of UpdateUserPermissionViewModel, matching what
 * UpdateUserPermissionViewModel_HiltModules.KeyModule.provide() puts into the key set read by
 * HiltViewModelFactory.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.edit.update_user.permission;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateUserPermissionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {


	@Override
	public String get() {
		return "org.evvoto.chat.flow.authenticated.dashboard.rooms.room.edit.update_user.permission.UpdateUserPermissionViewModel";
	}

	public static final class InstanceHolder {
	}
}
