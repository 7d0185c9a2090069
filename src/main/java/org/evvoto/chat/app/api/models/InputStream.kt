/*
 * Property-free model that its generated adapter maps to an empty JSON object.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class InputStream (

)
