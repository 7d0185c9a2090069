package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.edit.update_user;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Holds the bind and key modules that register UpdateUserViewModel with Hilt's ViewModel support.
 */
@OriginatingElement(topLevelClass = UpdateUserViewModel.class)
public final  class UpdateUserViewModel_HiltModules {


	@Module
	@InstallIn
	public abstract static class  BindsModule {
	}


	@Module
	@InstallIn
	public static final  class KeyModule {
	}
}
