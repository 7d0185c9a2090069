package org.evvoto.chat.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * This module has no body and installs no bindings into the singleton component.
 */
@InstallIn(SingletonComponent::class)
@Module
internal class InitializersModule
