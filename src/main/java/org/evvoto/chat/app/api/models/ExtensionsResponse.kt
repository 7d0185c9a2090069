/*
 * Moshi model holding an optional list of ExtensionItem that defaults to null.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExtensionsResponse (

        @Json(name = "extensions")
        var extensions: List<ExtensionItem>? = null

)
