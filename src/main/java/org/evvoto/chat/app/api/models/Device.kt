package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Device information
 */
@JsonClass(generateAdapter = true)
data class Device (

    @Json(name = "appName")
    val appName: kotlin.String? = null,

    @Json(name = "appVersion")
    val appVersion: kotlin.String? = null,

    @Json(name = "created")
    val created: kotlin.Long? = null,

    @Json(name = "deviceToken")
    val deviceToken: kotlin.String? = null,

    @Json(name = "id")
    val id: kotlin.Int? = null,

    @Json(name = "os")
    val os: kotlin.String? = null,

    @Json(name = "osVersion")
    val osVersion: kotlin.String? = null,

    @Json(name = "platform")
    val platform: kotlin.String? = null,

    @Json(name = "screenHeight")
    val screenHeight: kotlin.Int? = null,

    @Json(name = "screenWidth")
    val screenWidth: kotlin.Int? = null,

    @Json(name = "uid")
    val uid: kotlin.String? = null,

    @Json(name = "userAgent")
    val userAgent: kotlin.String? = null

)
