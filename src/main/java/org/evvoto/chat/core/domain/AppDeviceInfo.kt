/*
 * Plain value holding the app version, OS version and screen dimensions.
 */
package org.evvoto.chat.core.domain

data class AppDeviceInfo(
    val appVersion: String,
    val osVersion: String,
    val screenWidth: Int,
    val screenHeight: Int,
)
