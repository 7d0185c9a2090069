/*
 * Shares one DbSerializer, as a static field, with the JSON type converters.
 */
@file:JvmName("AppDatabaseKt")

package org.evvoto.chat.core.db

@JvmField
val dbSerializer = DbSerializer()
