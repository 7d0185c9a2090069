package org.evvoto.chat.core.entities

data class KeycloakConfig private constructor(
    val domain: String,
    val realms: String,
    val clientId: String,
    val scope: String?,
    val responseType: String,
    val clientSecret: String?,
    val sslPinSetSha256: List<String>,
) {

    /**
     * Only domain, secret and pins vary; realm, client id, scope and response type are fixed here.
     */
    constructor(
        domain: String,
        clientSecret: String?,
        sslPinSetSha256: List<String>,
    ) : this(
        domain,
        "evvoto",
        "ld-nativeapp-client",
        "openid profile igm_auth igm_api igm_account email offline_access",
        "code id_token token",
        clientSecret,
        sslPinSetSha256,
    )

    val baseUrl = "https://$domain/"

}
