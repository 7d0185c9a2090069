/*
 * Moshi model with a code and a value, both optional strings that default to null.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExtensionItem (

        @Json(name = "code")
        var code: String? = null,

        @Json(name = "value")
        var value: String? = null

)
