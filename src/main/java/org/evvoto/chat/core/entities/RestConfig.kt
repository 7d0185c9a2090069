package org.evvoto.chat.core.entities

/**
 * https is false only for a plain-http host such as a local backend; the REST paths hang off
 * baseUrl.
 */
data class RestConfig(
    val domain: String,
    val hideCenterUser: Boolean,
    val sslPinSetSha256: List<String>,
    val https: Boolean = true
) {

    val baseUrl = "${if (https) "https" else "http"}://$domain/"
}
