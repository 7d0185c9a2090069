/*
 * Holds the JSON body naming one profile by its required integer id.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
public data class UserProfileDetailRequest(
    @Json(name = "id")
    public var id: kotlin.Int,
)
