package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.edit.update_user;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory registered for UpdateUserViewModel. Its get() is the creation path for that type.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateUserViewModel_Factory implements Factory<UpdateUserViewModel> {


	@Override
	public UpdateUserViewModel get() {
		throw null;
	}
}
