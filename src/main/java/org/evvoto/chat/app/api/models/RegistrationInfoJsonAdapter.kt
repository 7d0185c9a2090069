/*
 * Reads and writes RegistrationInfo as JSON and keeps Kotlin's default arguments for keys missing
 * from the input. fromJson records in a bit mask which of the six optional keys it saw. When all
 * six appeared it calls the normal constructor; otherwise it calls the synthetic defaults
 * constructor by reflection and passes the mask so the missing fields are filled in. That
 * constructor is looked up once and cached in a volatile field shared by every call on this
 * adapter. toJson writes all seven keys every time.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RegistrationInfoJsonAdapter(moshi: Moshi) : JsonAdapter<RegistrationInfo>() {

    /**
     * A name's index in this list is its case number in fromJson and also its mask bit:
     * userDateOfBirth at index 1 clears bit 1, and so on up to userTitle at index 6, which clears
     * bit 6.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "userSalutation", "userDateOfBirth",
        "userFirstname", "userGender", "userLastname", "userMemberId", "userTitle"
    )

    private val userSalutationEnumAdapter: JsonAdapter<RegistrationInfo.UserSalutationEnum> =
        moshi.adapter(RegistrationInfo.UserSalutationEnum::class.java, emptySet(), "userSalutation")
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "userDateOfBirth")
    /**
     * This one nullable string adapter serves all four text fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "userFirstname")
    private val nullableUserGenderEnumAdapter: JsonAdapter<RegistrationInfo.UserGenderEnum?> =
        moshi.adapter(RegistrationInfo.UserGenderEnum::class.java, emptySet(), "userGender")

    /**
     * Volatile, so a constructor stored by one thread is seen by the others. Two threads racing on
     * the first call may each look it up, which only repeats the work.
     */
    @Volatile
    private var constructorRef: Constructor<RegistrationInfo>? = null

    override fun fromJson(reader: JsonReader): RegistrationInfo {
        // Starts with every bit set, which means every parameter takes its default. Reading an
        // optional key clears that key's bit.
        var mask0 = -1
        reader.beginObject()
        var userSalutation: RegistrationInfo.UserSalutationEnum? = null
        var userDateOfBirth: Long? = null
        var userFirstname: String? = null
        var userGender: RegistrationInfo.UserGenderEnum? = null
        var userLastname: String? = null
        var userMemberId: String? = null
        var userTitle: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // Salutation has no default, so it touches no mask bit, and a JSON null here
                    // fails immediately.
                    userSalutation = userSalutationEnumAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("userSalutation", "userSalutation", reader)
                }

                1 -> {
                    // note the mask change
                    userDateOfBirth = nullableLongAdapter.fromJson(reader)
                    // 0xfffffffd has only bit 1 clear, so this and drops bit 1 and leaves every
                    // other bit as it was.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    // note the mask change
                    userFirstname = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    // note the mask change
                    userGender = nullableUserGenderEnumAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    // note the mask change
                    userLastname = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    // note the mask change
                    userMemberId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    // note the mask change
                    userTitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
            }
        }
        reader.endObject()
        // Clearing bits 1 to 6 from all ones gives 0xffffff81, so equality means every optional
        // key appeared. For example, input with only userSalutation and userFirstname leaves mask0
        // at 0xfffffffb, so the else branch runs.
        return if (mask0 == 0xffffff81.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            RegistrationInfo(
                userSalutation = userSalutation
                    ?: throw Util.missingProperty("userSalutation", "userSalutation", reader),
                userDateOfBirth = userDateOfBirth,
                userFirstname = userFirstname,
                userGender = userGender,
                userLastname = userLastname,
                userMemberId = userMemberId,
                userTitle = userTitle
            )
        } else {
            // Reflectively invokes the synthetic constructor defined for Kotlin default values
            @Suppress("UNCHECKED_CAST")
            var localConstructor: Constructor<RegistrationInfo>? = this.constructorRef
            if (localConstructor == null) {
                // The signature is the seven properties, then an int mask, then the marker type
                // that Kotlin adds to the defaults constructor. The list must match the property
                // types and their order exactly, or the lookup fails.
                localConstructor = RegistrationInfo::class.java.getDeclaredConstructor(
                    RegistrationInfo.UserSalutationEnum::class.java, java.lang.Long::class.java,
                    String::class.java, RegistrationInfo.UserGenderEnum::class.java,
                    String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = localConstructor
            }
            // Set bits in the mask tell the constructor which arguments to replace with defaults,
            // and the trailing null fills the marker slot. A missing salutation is still caught
            // before the call.
            localConstructor.newInstance(
                userSalutation ?: throw Util.missingProperty("userSalutation", "userSalutation", reader),
                userDateOfBirth,
                userFirstname,
                userGender,
                userLastname,
                userMemberId,
                userTitle,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: RegistrationInfo?) {
        if (value_ == null) {
            // This adapter accepts only non-null values, so nullable uses must go through
            // nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userSalutation")
        userSalutationEnumAdapter.toJson(writer, value_.userSalutation)
        writer.name("userDateOfBirth")
        // Optional fields are written even when null, so the output always carries all seven keys,
        // with JSON null for the empty ones.
        nullableLongAdapter.toJson(writer, value_.userDateOfBirth)
        writer.name("userFirstname")
        nullableStringAdapter.toJson(writer, value_.userFirstname)
        writer.name("userGender")
        nullableUserGenderEnumAdapter.toJson(writer, value_.userGender)
        writer.name("userLastname")
        nullableStringAdapter.toJson(writer, value_.userLastname)
        writer.name("userMemberId")
        nullableStringAdapter.toJson(writer, value_.userMemberId)
        writer.name("userTitle")
        nullableStringAdapter.toJson(writer, value_.userTitle)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(38) {
            append("GeneratedJsonAdapter(")
            append("RegistrationInfo")
            append(')')
        }
    }
}
