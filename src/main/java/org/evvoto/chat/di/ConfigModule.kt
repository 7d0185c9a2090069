/*
 * Registers an empty Hilt module in the singleton component; it provides nothing.
 */
package org.evvoto.chat.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
abstract class ConfigModule {

}
