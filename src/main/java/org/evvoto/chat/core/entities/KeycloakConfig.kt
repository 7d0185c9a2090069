/*
 * Holds the settings for an OpenID Connect client of an identity server, fixing realm, scope and
 * response type through the public constructor and deriving the base URL from the domain and the
 * https flag.
 */
package org.evvoto.chat.core.entities

data class KeycloakConfig private constructor(
    val domain: String,
    val realms: String,
    val clientId: String,
    val scope: String?,
    val responseType: String,
    val clientSecret: String?,
    val sslPinSetSha256: List<String>,
    val https: Boolean,
) {

    /**
     * Only domain, client id, secret and pins vary; realm, scope and response type are fixed here.
     */
    constructor(
        domain: String,
        clientId: String,
        sslPinSetSha256: List<String>,
        clientSecret: String? = null,
        https: Boolean = true,
    ) : this(
        domain,
        "evvoto",
        clientId,
        "openid profile igm_auth igm_api igm_account email offline_access",
        "code id_token token",
        clientSecret,
        sslPinSetSha256,
        https,
    )

    /**
     * Computed once at construction from the scheme, the domain as given and a trailing slash;
     * being declared in the body, it is left out of equals and hashCode.
     */
    val baseUrl = "${if (https) "https" else "http"}://$domain/"

}
