/*
 * Reads and writes UserBase as a JSON object with seven named fields through Moshi, handing each
 * value to an Int, String, Boolean or Long adapter taken from the Moshi instance. fromJson gathers
 * fields into locals in whatever order they arrive, skips unknown names, and records in mask0
 * which optional fields were seen. The required id is rejected both when null and when absent. It
 * builds the object through the primary constructor when all six optional fields appeared, and
 * otherwise through a cached reflective default-argument constructor.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused", "NewApi", "RedundantVisibilityModifier", "LocalVariableName",
        "RedundantSuspendModifier", "UNCHECKED_CAST", "ArrayInDataClass")
public class UserBaseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserBase>() {
  /**
   * selectName returns indices into this list, and the when-branches below depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "avatarId", "deleted",
      "email", "firstName", "lastName", "locked")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "avatarId")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "deleted")

  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "locked")

  @Volatile
  private var constructorRef: Constructor<UserBase>? = null

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("UserBase").append(')')
    }

  public override fun fromJson(reader: JsonReader): UserBase {

    var id: Int? = null
    var avatarId: String? = null
    var deleted: Boolean? = null
    var email: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var locked: Long? = null
    // Bit n stands for constructor parameter n. Bit 0 (id) is never cleared because id has no
    // default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for id throws here, while a missing id is caught after the loop.
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> {
          mask0 = mask0 and (1 shl 1).inv()
          avatarId = nullableStringAdapter.fromJson(reader)
        }
        2 -> {
          mask0 = mask0 and (1 shl 2).inv()
          deleted = nullableBooleanAdapter.fromJson(reader)
        }
        3 -> {
          mask0 = mask0 and (1 shl 3).inv()
          email = nullableStringAdapter.fromJson(reader)
        }
        4 -> {
          mask0 = mask0 and (1 shl 4).inv()
          firstName = nullableStringAdapter.fromJson(reader)
        }
        5 -> {
          mask0 = mask0 and (1 shl 5).inv()
          lastName = nullableStringAdapter.fromJson(reader)
        }
        6 -> {
          mask0 = mask0 and (1 shl 6).inv()
          locked = nullableLongAdapter.fromJson(reader)
        }
        -1 -> {

          // Names outside options are dropped together with their values, so extra fields are
          // ignored.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing bits 1 to 6 of -1 gives 0xffffff81, meaning every optional field was present. For
    // example, JSON with only id and email leaves mask0 at 0xfffffff7, which takes the else
    // branch.
    return if (mask0 == 0xffffff81.toInt()) {

      UserBase(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          avatarId = avatarId,
          deleted = deleted,
          email = email,
          firstName = firstName,
          lastName = lastName,
          locked = locked
      )
    } else {

      val localConstructor: Constructor<UserBase> =
          this.constructorRef ?: UserBase::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          String::class.java, Boolean::class.javaObjectType, String::class.java, String::class.java,
          String::class.java, Long::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it
          }
      // The default-argument constructor treats each set bit of mask0 as "use the declared
      // default". In the id-and-email example, avatarId, deleted, firstName, lastName and locked
      // get their null defaults.
      localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          avatarId,
          deleted,
          email,
          firstName,
          lastName,
          locked,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: UserBase?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // With Moshi's JsonWriter, whether the null properties below appear in the output depends on
    // the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("avatarId")
    nullableStringAdapter.toJson(writer, value.avatarId)
    writer.name("deleted")
    nullableBooleanAdapter.toJson(writer, value.deleted)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value.email)
    writer.name("firstName")
    nullableStringAdapter.toJson(writer, value.firstName)
    writer.name("lastName")
    nullableStringAdapter.toJson(writer, value.lastName)
    writer.name("locked")
    nullableLongAdapter.toJson(writer, value.locked)
    writer.endObject()
  }
}
