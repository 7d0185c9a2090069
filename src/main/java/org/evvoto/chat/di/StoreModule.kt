package org.evvoto.chat.di

import androidx.compose.runtime.internal.StabilityInferred
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Hilt module in the singleton component; its empty body declares no bindings of its own.
 */
@Module
@InstallIn(SingletonComponent::class)
@StabilityInferred(parameters = 0)
internal class StoreModule
