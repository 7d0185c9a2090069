/*
 * Reads and writes CompanySettingsResponse as JSON with Moshi. fromJson walks the object's keys,
 * hands the one known key to a list adapter, skips all others and records in a bit mask whether
 * the key appeared. toJson always writes the authorizationRoles key, whether or not the list is
 * null.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CompanySettingsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CompanySettingsResponse>() {

    /**
     * Index 0 in these options is the branch that selectName returns for authorizationRoles; any
     * other key gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("authorizationRoles")

    @Volatile
    private var constructorRef: Constructor<CompanySettingsResponse>? = null

    private val nullableListOfRoomAuthorizationApiAdapter: JsonAdapter<List<RoomAuthorizationApi>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, RoomAuthorizationApi::class.java), emptySet(), "authorizationRoles")

    override fun fromJson(reader: JsonReader): CompanySettingsResponse? {
        reader.beginObject()

        var _authorizationRoles: List<RoomAuthorizationApi>? = null
        // All bits start set, and reading the key clears bit 0, so -2 means the key was present,
        // even with a JSON null value.
        var mask0 = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    _authorizationRoles = nullableListOfRoomAuthorizationApiAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
            }
        }

        reader.endObject()

        // -2 means the key was read, so the plain constructor gets the value directly.
        if (mask0 == -2) {
            return CompanySettingsResponse(_authorizationRoles)
        } else {
            // Otherwise, when the key was absent, the Kotlin default-arguments constructor is
            // looked up by reflection and cached, so the declared default of null applies.
            var local = constructorRef
            if (local == null) {
                @Suppress("UNCHECKED_CAST")
                local = CompanySettingsResponse::class.java.getDeclaredConstructor(
                    List::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructorRef = local
            }
            // The mask still has bit 0 set, which tells that constructor to use the default, and
            // the null fills the marker parameter.
            return local.newInstance(_authorizationRoles, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: CompanySettingsResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("authorizationRoles")
        nullableListOfRoomAuthorizationApiAdapter.toJson(writer, value.authorizationRoles)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CompanySettingsResponse)"
}
