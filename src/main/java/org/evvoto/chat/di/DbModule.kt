package org.evvoto.chat.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * DbModule has no members, but the generated factory receives an instance of it when creating the
 * database Cleanable.
 */
@InstallIn(SingletonComponent::class)
@Module
class DbModule
