/*
 * Groups the app's connection settings, where zalvotor is optional and isOfficeConversations
 * defaults to false.
 */
package org.evvoto.chat.core.entities

data class Config(
    val prefix: String,
    val rest: RestConfig,
    val wamp: WampConfig,
    val keycloak: KeycloakConfig,
    val zalvotor: ZalvoTorConfig?,
    val isOfficeConversations: Boolean = false,
)
