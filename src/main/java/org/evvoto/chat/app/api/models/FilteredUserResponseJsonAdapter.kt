/*
 * Reads and writes FilteredUserResponse as a JSON object whose 13 keys match its properties, using
 * Moshi. Each property goes through an adapter fetched once from the Moshi instance, and one
 * String, one Boolean and one Int adapter are each shared by several properties. fromJson records
 * in a bit mask which keys appeared, then calls the primary constructor when all of them did, or
 * else Kotlin's default-argument constructor, found by reflection and cached in constructorRef.
 * toJson writes all 13 keys in a fixed order.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FilteredUserResponseJsonAdapter(moshi: Moshi) : JsonAdapter<FilteredUserResponse>() {
    /**
     * Index n here is case n in fromJson and bit n of its mask, so reordering or inserting a key
     * means changing the cases, the mask constants, the all-present value 0xffffe000 and the
     * constructor argument order together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "avatarId",
        "company",
        "deleted",
        "email",
        "firstName",
        "fullName",
        "globalChatEnabled",
        "id",
        "lastName",
        "locked",
        "statusMessage",
        "userOrganizationRoles",
        "userStatus"
    )

    /**
     * Shared by avatarId, email, firstName, fullName, lastName and statusMessage; the last
     * argument names only the first of them.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "avatarId")

    private val nullableCompanyResponseAdapter: JsonAdapter<CompanyResponse?> =
        moshi.adapter(CompanyResponse::class.java, emptySet(), "company")

    /**
     * javaObjectType asks for java.lang.Boolean, so a JSON null comes through as null; shared by
     * deleted, globalChatEnabled and locked.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "deleted")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    /**
     * The parameterized type makes Moshi build a list adapter whose elements go through the roles
     * enum adapter, so one unknown role fails the whole list.
     */
    private val nullableListOfUserOrganizationRolesEnumAdapter:
            JsonAdapter<List<FilteredUserResponse.UserOrganizationRolesEnum>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                FilteredUserResponse.UserOrganizationRolesEnum::class.java
            ), emptySet(),
            "userOrganizationRoles"
        )

    private val nullableUserStatusEnumAdapter: JsonAdapter<FilteredUserResponse.UserStatusEnum?> =
        moshi.adapter(
            FilteredUserResponse.UserStatusEnum::class.java,
            emptySet(), "userStatus"
        )

    @Volatile
    private var constructorRef: Constructor<FilteredUserResponse>? = null

    /**
     * A null value throws instead of writing JSON null; null properties are still handed to their
     * adapters, so how they appear depends on those adapters and the writer's serializeNulls
     * setting.
     */
    override fun toJson(writer: JsonWriter, value: FilteredUserResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("avatarId")
        nullableStringAdapter.toJson(writer, value.avatarId)
        writer.name("company")
        nullableCompanyResponseAdapter.toJson(writer, value.company)
        writer.name("deleted")
        nullableBooleanAdapter.toJson(writer, value.deleted)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value.email)
        writer.name("firstName")
        nullableStringAdapter.toJson(writer, value.firstName)
        writer.name("fullName")
        nullableStringAdapter.toJson(writer, value.fullName)
        writer.name("globalChatEnabled")
        nullableBooleanAdapter.toJson(writer, value.globalChatEnabled)
        writer.name("id")
        nullableIntAdapter.toJson(writer, value.id)
        writer.name("lastName")
        nullableStringAdapter.toJson(writer, value.lastName)
        writer.name("locked")
        nullableBooleanAdapter.toJson(writer, value.locked)
        writer.name("statusMessage")
        nullableStringAdapter.toJson(writer, value.statusMessage)
        writer.name("userOrganizationRoles")
        nullableListOfUserOrganizationRolesEnumAdapter.toJson(writer, value.userOrganizationRoles)
        writer.name("userStatus")
        nullableUserStatusEnumAdapter.toJson(writer, value.userStatus)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): FilteredUserResponse {
        // mask0 starts with all 32 bits set; each key read clears its bit, and a bit still set
        // later tells the defaults constructor to use that parameter's default. Reading only id
        // and email clears bits 7 and 3, giving 0xffffff77.
        var mask0 = -1
        reader.beginObject()

        var avatarId: String? = null
        var company: CompanyResponse? = null
        var deleted: Boolean? = null
        var email: String? = null
        var firstName: String? = null
        var fullName: String? = null
        var globalChatEnabled: Boolean? = null
        var id: Int? = null
        var lastName: String? = null
        var locked: Boolean? = null
        var statusMessage: String? = null
        var userOrganizationRoles: List<FilteredUserResponse.UserOrganizationRolesEnum>? = null
        var userStatus: FilteredUserResponse.UserStatusEnum? = null
        // Unknown keys (-1) are skipped along with their values; a repeated key overwrites the
        // earlier value and clears the same bit again.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null still clears the bit, so the property counts as
                    // present with value null.
                    avatarId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    company = nullableCompanyResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    deleted = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    email = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    firstName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    fullName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    globalChatEnabled = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    lastName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    locked = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    statusMessage = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    userOrganizationRoles =
                        nullableListOfUserOrganizationRolesEnumAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    userStatus = nullableUserStatusEnumAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffe000 means bits 0 to 12 are all cleared, that is, every one of the 13 keys
        // appeared. Since every default in FilteredUserResponse is null, both branches yield equal
        // objects; they differ only in how the constructor is reached.
        return if (mask0 == 0xffffe000.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            FilteredUserResponse(
                avatarId,
                company,
                deleted,
                email,
                firstName,
                fullName,
                globalChatEnabled,
                id,
                lastName,
                locked,
                statusMessage,
                userOrganizationRoles,
                userStatus
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val constructor = this.constructorRef
                ?: FilteredUserResponse::class.java.getDeclaredConstructor(
                    String::class.java,
                    CompanyResponse::class.java,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    Int::class.javaObjectType,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    List::class.java,
                    FilteredUserResponse.UserStatusEnum::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The lookup above must list the 13 parameter types in declaration order, boxed for
            // the nullable Boolean and Int, then primitive int for the mask and the marker class;
            // any mismatch makes getDeclaredConstructor throw NoSuchMethodException. The final
            // null fills the marker parameter.
            constructor.newInstance(
                avatarId,
                company,
                deleted,
                email,
                firstName,
                fullName,
                globalChatEnabled,
                id,
                lastName,
                locked,
                statusMessage,
                userOrganizationRoles,
                userStatus,
                mask0,
                null
            )
        }
    }

    /**
     * 42 is the exact length of the result: 20 + 1 + 20 + 1 characters.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter")
        append('(')
        append("FilteredUserResponse")
        append(')')
    }
}
