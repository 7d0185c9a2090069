package org.evvoto.chat.flow.authenticated.dashboard.rooms.room;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point injection interface.
 */
@InstallIn
@OriginatingElement
@GeneratedEntryPoint
public interface RoomFragment_GeneratedInjector {
}
