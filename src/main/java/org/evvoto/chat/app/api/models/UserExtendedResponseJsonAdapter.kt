/*
 * Converts UserExtendedResponse objects to and from JSON objects with 27 named properties using
 * Moshi. The constructor looks up one Moshi adapter per distinct property type, and both
 * directions reuse them. When reading, fromJson matches each name against a fixed options table
 * and records which properties were present in a bit mask. It then either calls the primary
 * constructor directly or calls the defaults constructor by reflection, so absent properties take
 * their declared defaults. When writing, toJson emits every property in one fixed order.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Every child adapter is resolved once from the given Moshi instance when the adapter is built, so
 * reads and writes do no further lookups.
 */
class UserExtendedResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserExtendedResponse>() {
  /**
   * Each name's position in this list is the index that selectName returns and the case number in
   * fromJson, and that case clears the mask bit with the same index. A name added or moved here
   * must be matched in both places.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("accountCategory",
      "avatarUid", "birthTimestamp", "company", "description", "email", "emailCompany",
      "emailPrivate", "extendedUserId", "facebookUrl", "firstName", "id", "language",
      "lastName", "linkedinUrl", "mobileCompany", "mobilePrivate", "occupation",
      "pendingValidation", "phoneCompany", "phonePrivate", "spaceId", "statusMessage",
      "twitterUrl", "unionMemberVisibility", "userOrganizationRoles", "userStatus")

  private val nullableAccountCategoryEnumAdapter:
      JsonAdapter<UserExtendedResponse.AccountCategoryEnum?>

  /**
   * One String adapter serves all eighteen string properties, because adapters are chosen by type,
   * not by property.
   */
  private val nullableStringAdapter: JsonAdapter<String?>

  private val nullableLongAdapter: JsonAdapter<Long?>

  private val nullableCompanyResponseAdapter: JsonAdapter<CompanyResponse?>

  private val nullableIntAdapter: JsonAdapter<Int?>

  private val nullableBooleanAdapter: JsonAdapter<Boolean?>

  private val nullableListOfUserOrganizationRolesEnumAdapter:
      JsonAdapter<List<UserExtendedResponse.UserOrganizationRolesEnum?>?>

  private val nullableUserStatusEnumAdapter:
      JsonAdapter<UserExtendedResponse.UserStatusEnum?>

  /**
   * Holds the defaults constructor once it has been looked up. Concurrent first reads may each
   * look it up and store it, and any of the stored results works.
   */
  @Volatile
  private var constructorRef: Constructor<UserExtendedResponse>? = null

  init {
    // No qualifier annotations are requested. The trailing name given to each adapter lookup is
    // only the property Moshi names in lookup errors.
    val emptySet = emptySet<Annotation>()
    nullableAccountCategoryEnumAdapter = moshi.adapter(UserExtendedResponse.AccountCategoryEnum::class.java,
        emptySet, "accountCategory")
    nullableStringAdapter = moshi.adapter(String::class.java, emptySet, "avatarUid")
    // The boxed Long class is requested so that a JSON null can be read as a null value instead of
    // failing as a primitive.
    nullableLongAdapter = moshi.adapter(Long::class.javaObjectType, emptySet, "birthTimestamp")
    nullableCompanyResponseAdapter = moshi.adapter(CompanyResponse::class.java, emptySet, "company")
    nullableIntAdapter = moshi.adapter(Int::class.javaObjectType, emptySet, "extendedUserId")
    nullableBooleanAdapter = moshi.adapter(Boolean::class.javaObjectType, emptySet, "pendingValidation")
    // Builds the runtime type List<UserOrganizationRolesEnum> so that Moshi returns a list adapter
    // that delegates each element to the enum adapter.
    nullableListOfUserOrganizationRolesEnumAdapter = moshi.adapter(Types.newParameterizedType(List::class.java,
        UserExtendedResponse.UserOrganizationRolesEnum::class.java), emptySet,
        "userOrganizationRoles")
    nullableUserStatusEnumAdapter = moshi.adapter(UserExtendedResponse.UserStatusEnum::class.java,
        emptySet, "userStatus")
  }

  /**
   * A capacity of 42 matches the result exactly: 21 characters for "GeneratedJsonAdapter(", 20 for
   * the type name and 1 for ")".
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("UserExtendedResponse").append(')')
  }

  /**
   * Reads exactly one JSON object and collects each recognised property into a local variable. A
   * property that is absent stays null in its local, but its mask bit stays set, so the
   * constructor can tell "absent" apart from "explicitly null".
   */
  override fun fromJson(reader: JsonReader): UserExtendedResponse {
    reader.beginObject()
    var accountCategory: UserExtendedResponse.AccountCategoryEnum? = null
    var avatarUid: String? = null
    var birthTimestamp: Long? = null
    var company: CompanyResponse? = null
    var description: String? = null
    var email: String? = null
    var emailCompany: String? = null
    var emailPrivate: String? = null
    var extendedUserId: Int? = null
    var facebookUrl: String? = null
    var firstName: String? = null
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
    var spaceId: Int? = null
    var statusMessage: String? = null
    var twitterUrl: String? = null
    var unionMemberVisibility: Boolean? = null
    var userOrganizationRoles: List<UserExtendedResponse.UserOrganizationRolesEnum?>? = null
    var userStatus: UserExtendedResponse.UserStatusEnum? = null
    // All 32 bits start set. Each property that is read clears its own bit (0 to 26). Bits 27 to
    // 31 never change.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be consumed as well as the name. Otherwise the next selectName would
          // land on a value instead of a name.
          reader.skipValue()
        }
        // The bit is cleared even when the JSON value is null, so an explicit null is passed
        // through as null instead of being replaced by the default.
        0 -> {
          accountCategory = nullableAccountCategoryEnumAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          avatarUid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          birthTimestamp = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          company = nullableCompanyResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          email = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          emailCompany = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000040.inv()
        }
        7 -> {
          emailPrivate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000080.inv()
        }
        8 -> {
          extendedUserId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000100.inv()
        }
        9 -> {
          facebookUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000200.inv()
        }
        10 -> {
          firstName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000400.inv()
        }
        11 -> {
          id = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000800.inv()
        }
        12 -> {
          language = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00001000.inv()
        }
        13 -> {
          lastName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00002000.inv()
        }
        14 -> {
          linkedinUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00004000.inv()
        }
        15 -> {
          mobileCompany = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00008000.inv()
        }
        16 -> {
          mobilePrivate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00010000.inv()
        }
        17 -> {
          occupation = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00020000.inv()
        }
        18 -> {
          pendingValidation = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00040000.inv()
        }
        19 -> {
          phoneCompany = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00080000.inv()
        }
        20 -> {
          phonePrivate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00100000.inv()
        }
        21 -> {
          spaceId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00200000.inv()
        }
        22 -> {
          statusMessage = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00400000.inv()
        }
        23 -> {
          twitterUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00800000.inv()
        }
        24 -> {
          unionMemberVisibility = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x01000000.inv()
        }
        25 -> {
          // The list itself may be null, and its elements are typed as nullable, so null entries
          // in the JSON array are kept.
          userOrganizationRoles =
              nullableListOfUserOrganizationRolesEnumAdapter.fromJson(reader)
          mask0 = mask0 and 0x02000000.inv()
        }
        26 -> {
          userStatus = nullableUserStatusEnumAdapter.fromJson(reader)
          mask0 = mask0 and 0x04000000.inv()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // 0xf8000000 has only bits 27 to 31 set, so this equals true only when all 27 properties
    // appeared. For example, input containing only "id" and "email" clears just bits 11 and 5.
    // That takes the reflective branch, where the other 25 parameters get their defaults.
    return if (mask0 == 0xf8000000.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      UserExtendedResponse(
          accountCategory = accountCategory,
          avatarUid = avatarUid,
          birthTimestamp = birthTimestamp,
          company = company,
          description = description,
          email = email,
          emailCompany = emailCompany,
          emailPrivate = emailPrivate,
          extendedUserId = extendedUserId,
          facebookUrl = facebookUrl,
          firstName = firstName,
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
          spaceId = spaceId,
          statusMessage = statusMessage,
          twitterUrl = twitterUrl,
          unionMemberVisibility = unionMemberVisibility,
          userOrganizationRoles = userOrganizationRoles,
          userStatus = userStatus
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: UserExtendedResponse::class.java.getDeclaredConstructor(
          UserExtendedResponse.AccountCategoryEnum::class.java,
          String::class.java,
          Long::class.javaObjectType,
          CompanyResponse::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          Int::class.javaObjectType,
          String::class.java,
          String::class.java,
          Int::class.javaObjectType,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          Boolean::class.javaObjectType,
          String::class.java,
          String::class.java,
          Int::class.javaObjectType,
          String::class.java,
          String::class.java,
          Boolean::class.javaObjectType,
          List::class.java,
          UserExtendedResponse.UserStatusEnum::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also {
        // Caching the lookup means the reflective search over 29 parameter types happens once per
        // adapter, not once per read.
        this.constructorRef = it
      }
      // The mask goes in the Int slot, where each set bit tells the constructor to use that
      // parameter's default. The final null fills the marker parameter that the defaults
      // constructor signature requires.
      localConstructor.newInstance(
          accountCategory,
          avatarUid,
          birthTimestamp,
          company,
          description,
          email,
          emailCompany,
          emailPrivate,
          extendedUserId,
          facebookUrl,
          firstName,
          id,
          language,
          lastName,
          linkedinUrl,
          mobileCompany,
          mobilePrivate,
          occupation,
          pendingValidation,
          phoneCompany,
          phonePrivate,
          spaceId,
          statusMessage,
          twitterUrl,
          unionMemberVisibility,
          userOrganizationRoles,
          userStatus,
          mask0,
          null
      )
    }
  }

  /**
   * Writes all 27 properties in the same order as the options table. Null properties go through
   * the nullable adapters, and whether they appear as JSON null depends on the writer's
   * serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: UserExtendedResponse?) {
    // A null object is rejected here rather than written, because this adapter always emits an
    // object. Callers wanting null output must wrap it with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("accountCategory")
    nullableAccountCategoryEnumAdapter.toJson(writer, value_.accountCategory)
    writer.name("avatarUid")
    nullableStringAdapter.toJson(writer, value_.avatarUid)
    writer.name("birthTimestamp")
    nullableLongAdapter.toJson(writer, value_.birthTimestamp)
    writer.name("company")
    nullableCompanyResponseAdapter.toJson(writer, value_.company)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("emailCompany")
    nullableStringAdapter.toJson(writer, value_.emailCompany)
    writer.name("emailPrivate")
    nullableStringAdapter.toJson(writer, value_.emailPrivate)
    writer.name("extendedUserId")
    nullableIntAdapter.toJson(writer, value_.extendedUserId)
    writer.name("facebookUrl")
    nullableStringAdapter.toJson(writer, value_.facebookUrl)
    writer.name("firstName")
    nullableStringAdapter.toJson(writer, value_.firstName)
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("language")
    nullableStringAdapter.toJson(writer, value_.language)
    writer.name("lastName")
    nullableStringAdapter.toJson(writer, value_.lastName)
    writer.name("linkedinUrl")
    nullableStringAdapter.toJson(writer, value_.linkedinUrl)
    writer.name("mobileCompany")
    nullableStringAdapter.toJson(writer, value_.mobileCompany)
    writer.name("mobilePrivate")
    nullableStringAdapter.toJson(writer, value_.mobilePrivate)
    writer.name("occupation")
    nullableStringAdapter.toJson(writer, value_.occupation)
    writer.name("pendingValidation")
    nullableBooleanAdapter.toJson(writer, value_.pendingValidation)
    writer.name("phoneCompany")
    nullableStringAdapter.toJson(writer, value_.phoneCompany)
    writer.name("phonePrivate")
    nullableStringAdapter.toJson(writer, value_.phonePrivate)
    writer.name("spaceId")
    nullableIntAdapter.toJson(writer, value_.spaceId)
    writer.name("statusMessage")
    nullableStringAdapter.toJson(writer, value_.statusMessage)
    writer.name("twitterUrl")
    nullableStringAdapter.toJson(writer, value_.twitterUrl)
    writer.name("unionMemberVisibility")
    nullableBooleanAdapter.toJson(writer, value_.unionMemberVisibility)
    writer.name("userOrganizationRoles")
    nullableListOfUserOrganizationRolesEnumAdapter.toJson(writer, value_.userOrganizationRoles)
    writer.name("userStatus")
    nullableUserStatusEnumAdapter.toJson(writer, value_.userStatus)
    writer.endObject()
  }
}
