package org.evvoto.chat.core.entities

/**
 * realm is "evvoto" when only the url is given.
 */
data class WampConfig(val url: String, val realm: String = "evvoto")
