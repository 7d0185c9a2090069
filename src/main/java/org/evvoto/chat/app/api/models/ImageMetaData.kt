/*
 * Image details with an optional created number and uid string, both null when absent.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImageMetaData(

    @Json(name = "created")
    val created: kotlin.Long? = null,

    @Json(name = "uid")
    val uid: kotlin.String? = null
) 
{

}
