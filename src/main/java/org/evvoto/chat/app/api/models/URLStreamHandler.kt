/*
 * Empty marker type that Moshi maps to and from a JSON object.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class URLStreamHandler
