package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.edit.update_user.permission;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Groups the bind and key modules that list UpdateUserPermissionViewModel among Hilt's ViewModels.
 */
@OriginatingElement(topLevelClass = UpdateUserPermissionViewModel.class)
public final  class UpdateUserPermissionViewModel_HiltModules {


	@Module
	@InstallIn
	public abstract static class  BindsModule {
	}


	@Module
	@InstallIn
	public static final  class KeyModule {
	}
}
