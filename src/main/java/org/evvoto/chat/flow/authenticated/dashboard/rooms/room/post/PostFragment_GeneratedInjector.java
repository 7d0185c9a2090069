package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.post;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point cast from d() on attach; it declares no methods, so nothing is injected.
 */
@OriginatingElement
@InstallIn
@GeneratedEntryPoint
public interface PostFragment_GeneratedInjector {
}
