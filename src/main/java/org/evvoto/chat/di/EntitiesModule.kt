package org.evvoto.chat.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * This module declares no bindings, so installing it contributes nothing to the graph.
 */
@InstallIn(SingletonComponent::class)
@Module
internal class EntitiesModule {

}
