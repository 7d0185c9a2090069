/*
 * Each get() returns UpdateUserViewModel's fully qualified class name, the same String that
 * UpdateUserViewModel_HiltModules.KeyModule.provide() adds to Hilt's view-model key set.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.edit.update_user;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateUserViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {


	@Override
	public String get() {
		return "org.evvoto.chat.flow.authenticated.dashboard.rooms.room.edit.update_user.UpdateUserViewModel";
	}

	public static final class InstanceHolder {
	}
}
