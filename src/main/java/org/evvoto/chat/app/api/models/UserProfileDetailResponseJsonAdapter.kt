/*
 * Converts between JSON objects and UserProfileDetailResponse with Moshi, reading and writing all
 * thirty properties. fromJson matches each key against the options table and routes its value to
 * one of eight property adapters built once in the constructor. It also clears that key's bit in
 * mask0, so the mask records which keys arrived. When every key arrived it calls the ordinary
 * constructor; otherwise it passes the values plus the mask to the Kotlin defaults constructor,
 * which it finds by reflection once and caches in constructorRef. toJson writes each property back
 * in the same alphabetical order through the same adapters.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

/**
 * Uses the Moshi instance only here, to resolve the property adapters. After that the only state
 * kept between calls is the cached constructor, so one instance can serve many reads and writes.
 */
class UserProfileDetailResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserProfileDetailResponse>() {
    
    /**
     * A name's position here is both the value selectName returns for it and the bit fromJson
     * clears in mask0. For example, userBio at index 27 clears bit 27 with mask -134217729.
     * Inserting or reordering a name shifts every later branch, every bit and the all-present
     * constant, so all of them must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "accountCategory", "avatarId", "birthTimestamp", "company", "deleted",
        "description", "email", "emailCompany", "emailPrivate", "extendedUserId",
        "facebookUrl", "firstName", "globalChatEnabled", "id", "language",
        "lastName", "linkedinUrl", "mobileCompany", "mobilePrivate", "occupation",
        "pendingValidation", "phoneCompany", "phonePrivate", "roomId", "statusMessage",
        "twitterUrl", "unionMemberVisibility", "userBio", "userOrganizationRoles", "userStatus"
    )

    /**
     * Enum parsing, including what happens to an unrecognized constant, is up to whatever adapter
     * Moshi supplies for AccountCategoryEnum, not this class.
     */
    private val accountCategoryEnumAdapter: JsonAdapter<UserProfileDetailResponse.AccountCategoryEnum?> =
        moshi.adapter(
            UserProfileDetailResponse.AccountCategoryEnum::class.java, 
            emptySet(), 
            "accountCategory"
        )

    /**
     * One instance serves all eighteen String properties, not only avatarId, the name it was
     * looked up with.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "avatarId")

    /**
     * javaObjectType requests boxed java.lang.Long, matching the nullable Long? property and the
     * boxed parameter type named in the constructor lookup below.
     */
    private val longAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "birthTimestamp")

    private val companyAdapter: JsonAdapter<CompanyResponse?> =
        moshi.adapter(CompanyResponse::class.java, emptySet(), "company")

    /**
     * Shared by the four Boolean properties: deleted, globalChatEnabled, pendingValidation and
     * unionMemberVisibility.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "deleted")

    /**
     * Shared by extendedUserId, id and roomId. It uses the boxed Integer type to fit the Int?
     * properties.
     */
    private val intAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "extendedUserId")

    /**
     * Built from a parameterized List<UserOrganizationRolesEnum> type so that each array element
     * goes through the enum's adapter. The constructor lookup later can name only the erased List
     * class.
     */
    private val userOrganizationRolesEnumListAdapter: JsonAdapter<List<UserProfileDetailResponse.UserOrganizationRolesEnum>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java, 
                UserProfileDetailResponse.UserOrganizationRolesEnum::class.java
            ),
            emptySet(),
            "userOrganizationRoles"
        )

    private val userStatusEnumAdapter: JsonAdapter<UserProfileDetailResponse.UserStatusEnum?> =
        moshi.adapter(
            UserProfileDetailResponse.UserStatusEnum::class.java, 
            emptySet(), 
            "userStatus"
        )

    @Volatile
    private var constructorRef: Constructor<UserProfileDetailResponse>? = null

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): UserProfileDetailResponse {
        // Starts with all 32 bits set, and each key read clears its own bit. After the loop, any
        // bit among 0 to 29 that is still set marks a property absent from the JSON, and the
        // defaults constructor reads that as "use the default".
        var mask0 = -1
        reader.beginObject()
        
        var accountCategory: UserProfileDetailResponse.AccountCategoryEnum? = null
        var avatarId: String? = null
        var birthTimestamp: Long? = null
        var company: CompanyResponse? = null
        var deleted: Boolean? = null
        var description: String? = null
        var email: String? = null
        var emailCompany: String? = null
        var emailPrivate: String? = null
        var extendedUserId: Int? = null
        var facebookUrl: String? = null
        var firstName: String? = null
        var globalChatEnabled: Boolean? = null
        var id: Int? = null
        var language: String? = null
        var lastName: String? = null
        var linkedinUrl: String? = null
        var mobileCompany: String? = null
        var mobilePrivate: String? = null
        var occupation: String? = null
        var pendingValidation: Boolean? = null
        var phoneCompany: String? = null
        var phonePrivate: String? = null
        var roomId: Int? = null
        var statusMessage: String? = null
        var twitterUrl: String? = null
        var unionMemberVisibility: Boolean? = null
        var userBio: String? = null
        var userOrganizationRoles: List<UserProfileDetailResponse.UserOrganizationRolesEnum>? = null
        var userStatus: UserProfileDetailResponse.UserStatusEnum? = null

        // Iterate attr:
        while (reader.hasNext()) {
            // Yields the key's index in options, or -1 for a name not listed there.
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the unknown name and its value are consumed so the reader sits on the
                    // next key. mask0 is left untouched.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Whatever the adapter returns, including null for a JSON null, is stored and
                    // the bit is still cleared, so an explicit null overrides a constructor
                    // default. A repeated key simply overwrites the earlier value.
                    accountCategory = accountCategoryEnumAdapter.fromJson(reader)
                    // -2 has every bit set except bit 0. Each later branch uses the complement of
                    // 1 shl index; for example, index 2 gives -5 and index 13 gives -8193.
                    mask0 = mask0 and -2
                }
                1 -> {
                    avatarId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and -3
                }
                2 -> {
                    birthTimestamp = longAdapter.fromJson(reader)
                    mask0 = mask0 and -5
                }
                3 -> {
                    company = companyAdapter.fromJson(reader)
                    mask0 = mask0 and -9
                }
                4 -> {
                    deleted = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and -17
                }
                5 -> {
                    description = stringAdapter.fromJson(reader)
                    mask0 = mask0 and -33
                }
                6 -> {
                    email = stringAdapter.fromJson(reader)
                    mask0 = mask0 and -65
                }
                7 -> {
                    emailCompany = stringAdapter.fromJson(reader)
                    mask0 = mask0 and -129
                }
                8 -> {
                    emailPrivate = stringAdapter.fromJson(reader)
                    mask0 = mask0 and -257
                }
                9 -> {
                    extendedUserId = intAdapter.fromJson(reader)
                    mask0 = mask0 and -513
                }
                10 -> {
                    facebookUrl = stringAdapter.fromJson(reader)
                    mask0 = mask0 and -1025
                }
                11 -> {
                    firstName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and -2049
                }
                12 -> {
                    globalChatEnabled = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and -4097
                }
                13 -> {
                    id = intAdapter.fromJson(reader)
                    mask0 = mask0 and -8193
                }
                14 -> {
                    language = stringAdapter.fromJson(reader)
                    mask0 = mask0 and -16385
                }
                15 -> {
                    lastName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and -32769
                }
                16 -> {
                    linkedinUrl = stringAdapter.fromJson(reader)
                    mask0 = mask0 and -65537
                }
                17 -> {
                    mobileCompany = stringAdapter.fromJson(reader)
                    mask0 = mask0 and -131073
                }
                18 -> {
                    mobilePrivate = stringAdapter.fromJson(reader)
                    mask0 = mask0 and -262145
                }
                19 -> {
                    occupation = stringAdapter.fromJson(reader)
                    mask0 = mask0 and -524289
                }
                20 -> {
                    pendingValidation = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and -1048577
                }
                21 -> {
                    phoneCompany = stringAdapter.fromJson(reader)
                    mask0 = mask0 and -2097153
                }
                22 -> {
                    phonePrivate = stringAdapter.fromJson(reader)
                    mask0 = mask0 and -4194305
                }
                23 -> {
                    roomId = intAdapter.fromJson(reader)
                    mask0 = mask0 and -8388609
                }
                24 -> {
                    statusMessage = stringAdapter.fromJson(reader)
                    mask0 = mask0 and -16777217
                }
                25 -> {
                    twitterUrl = stringAdapter.fromJson(reader)
                    mask0 = mask0 and -33554433
                }
                26 -> {
                    unionMemberVisibility = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and -67108865
                }
                27 -> {
                    userBio = stringAdapter.fromJson(reader)
                    mask0 = mask0 and -134217729
                }
                28 -> {
                    userOrganizationRoles = userOrganizationRolesEnumListAdapter.fromJson(reader)
                    mask0 = mask0 and -268435457
                }
                29 -> {
                    userStatus = userStatusEnumAdapter.fromJson(reader)
                    // The last branch clears bit 29. Bits 30 and 31 are never cleared because
                    // there are only thirty properties.
                    mask0 = mask0 and -536870913
                }
            }
        }
        reader.endObject()
        
        // -1073741824 is 0xC0000000: bits 0 to 29 cleared, bits 30 and 31 still set. That happens
        // only when each of the thirty keys appeared at least once, so no defaults are needed and
        // the ordinary constructor is called.
        if (mask0 == -1073741824) {
            return UserProfileDetailResponse(
                accountCategory = accountCategory,
                avatarId = avatarId,
                birthTimestamp = birthTimestamp,
                company = company,
                deleted = deleted,
                description = description,
                email = email,
                emailCompany = emailCompany,
                emailPrivate = emailPrivate,
                extendedUserId = extendedUserId,
                facebookUrl = facebookUrl,
                firstName = firstName,
                globalChatEnabled = globalChatEnabled,
                id = id,
                language = language,
                lastName = lastName,
                linkedinUrl = linkedinUrl,
                mobileCompany = mobileCompany,
                mobilePrivate = mobilePrivate,
                occupation = occupation,
                pendingValidation = pendingValidation,
                phoneCompany = phoneCompany,
                phonePrivate = phonePrivate,
                roomId = roomId,
                statusMessage = statusMessage,
                twitterUrl = twitterUrl,
                unionMemberVisibility = unionMemberVisibility,
                userBio = userBio,
                userOrganizationRoles = userOrganizationRoles,
                userStatus = userStatus
            )
        } else {
            // Reached when any key was missing. The parameter list must match, in order and type,
            // the synthetic constructor Kotlin emits for UserProfileDetailResponse's defaults:
            // thirty property types, an int mask and the marker. A mismatch makes
            // getDeclaredConstructor throw NoSuchMethodException on first use.
            val localConstructor = constructorRef ?: UserProfileDetailResponse::class.java.getDeclaredConstructor(
                UserProfileDetailResponse.AccountCategoryEnum::class.java, // accountCategory
                String::class.java, // avatarId
                Long::class.javaObjectType, // birthTimestamp
                CompanyResponse::class.java, // company
                Boolean::class.javaObjectType, // deleted
                String::class.java, // description
                String::class.java, // email
                String::class.java, // emailCompany
                String::class.java, // emailPrivate
                Int::class.javaObjectType, // extendedUserId
                String::class.java, // facebookUrl
                String::class.java, // firstName
                Boolean::class.javaObjectType, // globalChatEnabled
                Int::class.javaObjectType, // id
                String::class.java, // language
                String::class.java, // lastName
                String::class.java, // linkedinUrl
                String::class.java, // mobileCompany
                String::class.java, // mobilePrivate
                String::class.java, // occupation
                Boolean::class.javaObjectType, // pendingValidation
                String::class.java, // phoneCompany
                String::class.java, // phonePrivate
                Int::class.javaObjectType, // roomId
                String::class.java, // statusMessage
                String::class.java, // twitterUrl
                Boolean::class.javaObjectType, // unionMemberVisibility
                String::class.java, // userBio
                List::class.java, // userOrganizationRoles
                UserProfileDetailResponse.UserStatusEnum::class.java, // userStatus
                Int::class.javaPrimitiveType, // mask0
                Util.DEFAULT_CONSTRUCTOR_MARKER  // marker
            ).also { constructorRef = it }

            // Arguments follow the lookup order, and the marker slot gets null. If only firstName
            // (bit 11) and id (bit 13) are present, mask0 is -1 - 2048 - 8192 = -10241. Those two
            // take the parsed values and the other twenty-eight take their declared defaults.
            val instance = localConstructor.newInstance(
                accountCategory, avatarId, birthTimestamp, company, deleted, 
                description, email, emailCompany, emailPrivate, extendedUserId, 
                facebookUrl, firstName, globalChatEnabled, id, language, 
                lastName, linkedinUrl, mobileCompany, mobilePrivate, occupation, 
                pendingValidation, phoneCompany, phonePrivate, roomId, statusMessage, 
                twitterUrl, unionMemberVisibility, userBio, userOrganizationRoles, userStatus, 
                mask0, null
            )

            return instance
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: UserProfileDetailResponse?) {
        // Rejects a null instance instead of writing JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, null or not, in options order. Whether a null pair actually
        // appears in the output is left to the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("accountCategory")
        accountCategoryEnumAdapter.toJson(writer, value_.accountCategory)
        writer.name("avatarId")
        stringAdapter.toJson(writer, value_.avatarId)
        writer.name("birthTimestamp")
        longAdapter.toJson(writer, value_.birthTimestamp)
        writer.name("company")
        companyAdapter.toJson(writer, value_.company)
        writer.name("deleted")
        booleanAdapter.toJson(writer, value_.deleted)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("emailCompany")
        stringAdapter.toJson(writer, value_.emailCompany)
        writer.name("emailPrivate")
        stringAdapter.toJson(writer, value_.emailPrivate)
        writer.name("extendedUserId")
        intAdapter.toJson(writer, value_.extendedUserId)
        writer.name("facebookUrl")
        stringAdapter.toJson(writer, value_.facebookUrl)
        writer.name("firstName")
        stringAdapter.toJson(writer, value_.firstName)
        writer.name("globalChatEnabled")
        booleanAdapter.toJson(writer, value_.globalChatEnabled)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("language")
        stringAdapter.toJson(writer, value_.language)
        writer.name("lastName")
        stringAdapter.toJson(writer, value_.lastName)
        writer.name("linkedinUrl")
        stringAdapter.toJson(writer, value_.linkedinUrl)
        writer.name("mobileCompany")
        stringAdapter.toJson(writer, value_.mobileCompany)
        writer.name("mobilePrivate")
        stringAdapter.toJson(writer, value_.mobilePrivate)
        writer.name("occupation")
        stringAdapter.toJson(writer, value_.occupation)
        writer.name("pendingValidation")
        booleanAdapter.toJson(writer, value_.pendingValidation)
        writer.name("phoneCompany")
        stringAdapter.toJson(writer, value_.phoneCompany)
        writer.name("phonePrivate")
        stringAdapter.toJson(writer, value_.phonePrivate)
        writer.name("roomId")
        intAdapter.toJson(writer, value_.roomId)
        writer.name("statusMessage")
        stringAdapter.toJson(writer, value_.statusMessage)
        writer.name("twitterUrl")
        stringAdapter.toJson(writer, value_.twitterUrl)
        writer.name("unionMemberVisibility")
        booleanAdapter.toJson(writer, value_.unionMemberVisibility)
        writer.name("userBio")
        stringAdapter.toJson(writer, value_.userBio)
        writer.name("userOrganizationRoles")
        userOrganizationRolesEnumListAdapter.toJson(writer, value_.userOrganizationRoles)
        writer.name("userStatus")
        userStatusEnumAdapter.toJson(writer, value_.userStatus)
        writer.endObject()
    }

    /**
     * The builder capacity 47 is the exact length of the result: 21 characters of prefix, 25 of
     * class name and 1 closing parenthesis.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("UserProfileDetailResponse").append(')')
    }
}
