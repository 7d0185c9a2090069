/*
 * Pairs a nullable minimum version with a nullable system version.
 */
package org.evvoto.chat.core.domain

data class VersionData(
    val minVersion: String?,
    val systemVersion: String?
)
