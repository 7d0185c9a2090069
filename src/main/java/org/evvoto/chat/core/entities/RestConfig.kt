package org.evvoto.chat.core.entities

data class RestConfig(
    val domain: String,
    val allowCleartext: Boolean,
    val sslPinSetSha256: List<String>
) {

    val url = "https://$domain/"
}
