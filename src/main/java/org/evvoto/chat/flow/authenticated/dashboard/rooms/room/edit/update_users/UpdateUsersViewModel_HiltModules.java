package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.edit.update_users;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Holds the bind and key modules that register UpdateUsersViewModel with Hilt's ViewModel support.
 */
@OriginatingElement(topLevelClass = UpdateUsersViewModel.class)
public final  class UpdateUsersViewModel_HiltModules {


	@Module
	@InstallIn
	public abstract static class  BindsModule {
	}


	@Module
	@InstallIn
	public static final  class KeyModule {
	}
}
