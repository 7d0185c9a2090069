/*
 * Reads and writes ExtendedFilteredUserResponse as a flat JSON object with 14 nullable properties,
 * each handled by a delegate adapter that Moshi resolves once, when this adapter is built.
 * fromJson reads the fields in any order and records in a bit mask which keys actually appeared.
 * If every key appeared, it calls the constructor directly. Otherwise it passes the mask to
 * Kotlin's synthetic defaults constructor, so absent properties take their declared defaults.
 * toJson writes all 14 names in a fixed order, and a null object is rejected.
 */
package org.evvoto.chat.app.api.models

import com.norsavex.CommonHelpers
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ExtendedFilteredUserResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExtendedFilteredUserResponse>() {

    /**
     * selectName returns a key's position in this list, and the when branches in fromJson and the
     * mask bits depend on that position: key 0 clears bit 0 and key 13 clears bit 13. Reordering
     * or inserting a name here means renumbering the branches, the mask constants and the final
     * mask check together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "avatarId",
        "company",
        "companyList",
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
        "userStatus",
    )

    /**
     * One adapter serves all six String fields (avatarId, email, firstName, fullName, lastName,
     * statusMessage), so the field name given here is only the first of them.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "avatarId")

    private val nullableCompanyResponseAdapter: JsonAdapter<CompanyResponse?> = moshi.adapter(
        CompanyResponse::class.java, emptySet(), "company")

    private val nullableListOfCompanyResponseAdapter: JsonAdapter<List<CompanyResponse>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, CompanyResponse::class.java), emptySet(), "companyList")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType, emptySet(), "deleted")

    /**
     * The boxed Integer type is used so that a JSON null can be held as a Kotlin null instead of
     * failing as a primitive int.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    private val nullableListOfUserOrganizationRolesEnumAdapter:
            JsonAdapter<List<ExtendedFilteredUserResponse.UserOrganizationRolesEnum>?> =
                moshi.adapter(Types.newParameterizedType(List::class.java, ExtendedFilteredUserResponse.UserOrganizationRolesEnum::class.java), emptySet(), "userOrganizationRoles")

    private val nullableUserStatusEnumAdapter: JsonAdapter<ExtendedFilteredUserResponse.UserStatusEnum?> =
            moshi.adapter(ExtendedFilteredUserResponse.UserStatusEnum::class.java, emptySet(), "userStatus")

    @Volatile
    private var constructorRef: Constructor<ExtendedFilteredUserResponse>? = null

    override fun fromJson(reader: JsonReader): ExtendedFilteredUserResponse {
        reader.beginObject()
        // Starts with all 32 bits set; a set bit among the low 14 means that property's key was
        // not seen in the JSON.
        var mask0 = -1
        var avatarId: String? = null
        var company: CompanyResponse? = null
        var companyList: List<CompanyResponse>? = null
        var deleted: Boolean? = null
        var email: String? = null
        var firstName: String? = null
        var fullName: String? = null
        var globalChatEnabled: Boolean? = null
        var id: Int? = null
        var lastName: String? = null
        var locked: Boolean? = null
        var statusMessage: String? = null
        var userOrganizationRoles: List<ExtendedFilteredUserResponse.UserOrganizationRolesEnum>? = null
        var userStatus: ExtendedFilteredUserResponse.UserStatusEnum? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options return -1; both the name and its whole value, even a
                    // nested object or array, are skipped so that reading continues at the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Clears bit 0 (0xfffffffe is -1 without bit 0). For example, JSON holding
                    // only "avatarId" and "id" ends with bits 0 and 8 cleared, so mask0 is
                    // 0xfffffefe.
                    mask0 = mask0 and 0xfffffffe.toInt()
                    // A key present with a JSON null still clears its bit, so the property becomes
                    // an explicit null and not its declared default.
                    avatarId = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    mask0 = mask0 and 0xfffffffd.toInt()
                    company = nullableCompanyResponseAdapter.fromJson(reader)
                }
                2 -> {
                    mask0 = mask0 and 0xfffffffb.toInt()
                    companyList = nullableListOfCompanyResponseAdapter.fromJson(reader)
                }
                3 -> {
                    mask0 = mask0 and 0xfffffff7.toInt()
                    deleted = nullableBooleanAdapter.fromJson(reader)
                }
                4 -> {
                    mask0 = mask0 and 0xffffffef.toInt()
                    email = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    mask0 = mask0 and 0xffffffdf.toInt()
                    firstName = nullableStringAdapter.fromJson(reader)
                }
                6 -> {
                    mask0 = mask0 and 0xffffffbf.toInt()
                    fullName = nullableStringAdapter.fromJson(reader)
                }
                7 -> {
                    mask0 = mask0 and 0xffffff7f.toInt()
                    globalChatEnabled = nullableBooleanAdapter.fromJson(reader)
                }
                8 -> {
                    mask0 = mask0 and 0xfffffeff.toInt()
                    id = nullableIntAdapter.fromJson(reader)
                }
                9 -> {
                    mask0 = mask0 and 0xfffffdff.toInt()
                    lastName = nullableStringAdapter.fromJson(reader)
                }
                10 -> {
                    mask0 = mask0 and 0xfffffbff.toInt()
                    locked = nullableBooleanAdapter.fromJson(reader)
                }
                11 -> {
                    mask0 = mask0 and 0xfffff7ff.toInt()
                    statusMessage = nullableStringAdapter.fromJson(reader)
                }
                12 -> {
                    mask0 = mask0 and 0xffffefff.toInt()
                    userOrganizationRoles = nullableListOfUserOrganizationRolesEnumAdapter.fromJson(reader)
                }
                13 -> {
                    mask0 = mask0 and 0xffffdfff.toInt()
                    userStatus = nullableUserStatusEnumAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // 0xffffc000 is -1 with the low 14 bits cleared, which means every key was present. Any
        // missing key leaves its bit set, so the mask differs and the reflective path runs. With
        // only avatarId and id present, 0xfffffefe is not equal to this value.
        return if (mask0 == 0xffffc000.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            ExtendedFilteredUserResponse(
                avatarId = avatarId,
                company = company,
                companyList = companyList,
                deleted = deleted,
                email = email,
                firstName = firstName,
                fullName = fullName,
                globalChatEnabled = globalChatEnabled,
                id = id,
                lastName = lastName,
                locked = locked,
                statusMessage = statusMessage,
                userOrganizationRoles = userOrganizationRoles,
                userStatus = userStatus
            )
        }
        else {
            // Reflectively invoke the synthetic defaults constructor (lazily cached)
            val localConstructor: Constructor<ExtendedFilteredUserResponse> = this.constructorRef ?:
                    (ExtendedFilteredUserResponse::class.java.getDeclaredConstructor(String::class.java, CompanyResponse::class.java, List::class.java, Boolean::class.javaObjectType, String::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType, Int::class.javaObjectType, String::class.java, Boolean::class.javaObjectType, String::class.java, List::class.java, ExtendedFilteredUserResponse.UserStatusEnum::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)).also {
                        // Stored only after a successful lookup; if the parameter types below stop
                        // matching the model's constructor, getDeclaredConstructor throws
                        // NoSuchMethodException on every partial object.
                        this.constructorRef = it
                    }
            // Arguments follow the primary constructor's parameter order, then mask0, whose set
            // bits tell the synthetic constructor which parameters to replace with their defaults;
            // the type list in the lookup above must match this order exactly.
            localConstructor.newInstance(
                avatarId,
                company,
                companyList,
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
                /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * Adapters from Moshi are normally wrapped with nullSafe(), so a null object reaching this
     * method is an error and not a JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: ExtendedFilteredUserResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property name is written even when its value is null; whether null-valued pairs
        // appear in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("avatarId")
        nullableStringAdapter.toJson(writer, value_.avatarId)
        writer.name("company")
        nullableCompanyResponseAdapter.toJson(writer, value_.company)
        writer.name("companyList")
        nullableListOfCompanyResponseAdapter.toJson(writer, value_.companyList)
        writer.name("deleted")
        nullableBooleanAdapter.toJson(writer, value_.deleted)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.name("firstName")
        nullableStringAdapter.toJson(writer, value_.firstName)
        writer.name("fullName")
        nullableStringAdapter.toJson(writer, value_.fullName)
        writer.name("globalChatEnabled")
        nullableBooleanAdapter.toJson(writer, value_.globalChatEnabled)
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("lastName")
        nullableStringAdapter.toJson(writer, value_.lastName)
        writer.name("locked")
        nullableBooleanAdapter.toJson(writer, value_.locked)
        writer.name("statusMessage")
        nullableStringAdapter.toJson(writer, value_.statusMessage)
        writer.name("userOrganizationRoles")
        nullableListOfUserOrganizationRolesEnumAdapter.toJson(writer, value_.userOrganizationRoles)
        writer.name("userStatus")
        nullableUserStatusEnumAdapter.toJson(writer, value_.userStatus)
        writer.endObject()
    }

    /**
     * Builds the adapter's description from a fixed label, with a capacity of 50 passed to the
     * helper.
     */
    override fun toString(): String = CommonHelpers.newStringWithCapacity(50,
        "GeneratedJsonAdapter(ExtendedFilteredUserResponse)", "toString(...)")
}
