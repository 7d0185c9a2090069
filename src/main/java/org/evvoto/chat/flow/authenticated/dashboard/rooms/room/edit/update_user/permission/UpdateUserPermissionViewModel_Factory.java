package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.edit.update_user.permission;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory bound to UpdateUserPermissionViewModel. get() is the path Hilt uses to create it.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateUserPermissionViewModel_Factory implements Factory<UpdateUserPermissionViewModel> {


	@Override
	public UpdateUserPermissionViewModel get() {
		throw null;
	}
}
