package com.bridabex.android.common.model

import android.content.Context

/**
 * What an EThree is made from: the user's identity, where its access tokens come from, and the
 * context whose files directory keeps the keys and cards.
 */
class EThreeParams(
    val identity: String,
    val tokenCallback: () -> String,
    val context: Context
) {
    /**
     * The card service's public key (base64 SubjectPublicKeyInfo). Cards are checked by their
     * fingerprints; the service's signature is not checked.
     */
    var f: String? = null

    /**
     * Base URL of the card and key services; the system property com.bridabex.serviceUrl overrides
     * the default.
     */
    var serviceUrl: String = System.getProperty("com.bridabex.serviceUrl", "https://api.bridabex.com/")
}
