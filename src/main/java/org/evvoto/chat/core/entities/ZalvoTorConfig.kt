/*
 * Holds an account key and an API key, each with a default string.
 */
package org.evvoto.chat.core.entities

data class ZalvoTorConfig(
    val accountKey: String = "YOUR_ZALVOTOR_ACCOUNT_KEY",
    val apiKey: String = "YOUR_ZALVOTOR_API_KEY"
)
