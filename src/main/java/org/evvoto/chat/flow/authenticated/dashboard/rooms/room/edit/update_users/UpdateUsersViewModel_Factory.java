package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.edit.update_users;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for UpdateUsersViewModel. get() is where Hilt obtains instances.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateUsersViewModel_Factory implements Factory<UpdateUsersViewModel> {


	@Override
	public UpdateUsersViewModel get() {
		throw null;
	}
}
