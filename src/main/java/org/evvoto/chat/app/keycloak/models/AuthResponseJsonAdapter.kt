/*
 * Converts AuthResponse to and from JSON by streaming, not by reflection. fromJson matches each
 * key against a fixed name table, stores the value in a nullable local and skips unknown keys. It
 * builds the object only after the closing brace, and it throws if any of the eight fields was
 * null or absent. toJson writes the same eight keys in table order. Text and number values go
 * through adapters that the constructor obtains once from the supplied Moshi instance.
 */
package org.evvoto.chat.app.keycloak.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

/**
 * ```
 * data class AuthResponse (
 *
 *   val accessToken : String,
 *   val expiresIn : Long,
 *   val refreshExpiresIn : Long,
 *   val refreshToken : String,
 *   val tokenType : String,
 *   val notbeforepolicy : String,
 *   val sessionState : String,
 *   val scope : String
 * )
 * ```
 *
 */
public class AuthResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AuthResponse>() {
  /**
   * The index order here must match the when branches in fromJson, because selectName returns the
   * position of the matched key or -1 when nothing matches; for example, "token_type" gives 4.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("access_token", "expires_in", "refresh_expires_in", "refresh_token",
          "token_type", "not-before-policy", "session_state", "scope")


  /**
   * One String adapter serves all six text properties, and the Long adapter below serves both
   * duration properties.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "accessToken")

  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.java, emptySet(),
      "expiresIn")

  public override fun fromJson(reader: JsonReader): AuthResponse {
    // Each local starts as null, so a null after the loop means its key never appeared. If a key
    // is repeated in the input, the later value overwrites the earlier one.
    var accessToken: String? = null
    var expiresIn: Long? = null
    var refreshExpiresIn: Long? = null
    var refreshToken: String? = null
    var tokenType: String? = null
    var notbeforepolicy: String? = null
    var sessionState: String? = null
    var scope: String? = null


    reader.beginObject()
    while (reader.hasNext()) {
      // Each branch rejects an explicit JSON null at once through unexpectedNull, while a key that
      // is absent is only detected after the object has been read.
      when (reader.selectName(this.options)) {
        0 -> accessToken = this.stringAdapter.fromJson(reader) ?: throw
            unexpectedNull("accessToken", "access_token", reader)

        1 -> expiresIn = this.longAdapter.fromJson(reader) ?: throw
            unexpectedNull("expiresIn", "expires_in", reader)

        2 -> refreshExpiresIn =
            this.longAdapter.fromJson(reader) ?: throw
            unexpectedNull("refreshExpiresIn", "refresh_expires_in", reader)

        3 -> refreshToken = this.stringAdapter.fromJson(reader) ?: throw
            unexpectedNull("refreshToken", "refresh_token", reader)

        4 -> tokenType = this.stringAdapter.fromJson(reader) ?: throw
            unexpectedNull("tokenType", "token_type", reader)

        5 -> notbeforepolicy = this.stringAdapter.fromJson(reader) ?: throw
            unexpectedNull("notbeforepolicy", "not-before-policy", reader)

        6 -> sessionState = this.stringAdapter.fromJson(reader) ?: throw
            unexpectedNull("sessionState", "session_state", reader)

        7 -> scope = this.stringAdapter.fromJson(reader) ?: throw
            unexpectedNull("scope", "scope", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, a body without "scope" passes through the loop and then fails here with
    // missingProperty for scope.
    return AuthResponse(
        accessToken = accessToken ?: throw missingProperty("accessToken", "access_token", reader),
        expiresIn = expiresIn ?: throw missingProperty("expiresIn", "expires_in", reader),
        refreshExpiresIn = refreshExpiresIn ?: throw
            missingProperty("refreshExpiresIn", "refresh_expires_in", reader),

        refreshToken = refreshToken ?: throw
            missingProperty("refreshToken", "refresh_token", reader),

        tokenType = tokenType ?: throw missingProperty("tokenType", "token_type", reader),

        notbeforepolicy = notbeforepolicy ?: throw
            missingProperty("notbeforepolicy", "not-before-policy", reader),

        sessionState = sessionState ?: throw
            missingProperty("sessionState", "session_state", reader),

        scope = scope ?: throw missingProperty("scope", "scope", reader)
    )
  }

  @Suppress(
    "DEPRECATION",
    "NOTHING_TO_INLINE"
  )
  public override fun toJson(writer: JsonWriter, value: AuthResponse?) {
    // A null value is refused; wrapping the adapter with nullSafe() lets the writer emit JSON null
    // instead.
    if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    // Keys are written in the same order as the options table, so this adapter's fromJson reads
    // the output back into an equal object.
    writer.beginObject()
    writer.name("access_token")
    this.stringAdapter.toJson(writer, value.accessToken)
    writer.name("expires_in")
    this.longAdapter.toJson(writer, value.expiresIn)
    writer.name("refresh_expires_in")
    this.longAdapter.toJson(writer, value.refreshExpiresIn)
    writer.name("refresh_token")
    this.stringAdapter.toJson(writer, value.refreshToken)
    writer.name("token_type")
    this.stringAdapter.toJson(writer, value.tokenType)
    writer.name("not-before-policy")
    this.stringAdapter.toJson(writer, value.notbeforepolicy)
    writer.name("session_state")
    this.stringAdapter.toJson(writer, value.sessionState)
    writer.name("scope")
    this.stringAdapter.toJson(writer, value.scope)
    writer.endObject()
  }

  public override fun toString(): String {
    // The 34 is only an initial capacity for the builder, which grows as needed; the result is
    // "GeneratedJsonAdapter(AuthResponse)".
    return StringBuilder(34).apply {
      append("GeneratedJsonAdapter(")
      append("AuthResponse")
      append(')')
    }.toString()
  }
}
