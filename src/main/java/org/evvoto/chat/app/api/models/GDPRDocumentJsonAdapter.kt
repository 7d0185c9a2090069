/*
 * Converts between JSON objects and GDPRDocument values, with all eight properties optional.
 * fromJson sends each key through the options table to a value adapter obtained once from Moshi at
 * construction, and records in mask0 which keys it saw. When all eight were seen it calls the
 * ordinary constructor. Otherwise it passes the mask to a constructor found by reflection and
 * cached in constructorRef, so that unseen properties take their defaults.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.ZonedDateTime

class GDPRDocumentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GDPRDocument>() {
  /**
   * selectName returns a key's index in this list, and that index picks both the when branch and
   * the mask bit in fromJson. The order here, the branches and the bit constants must change
   * together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("created", "description",
      "documentContents", "id", "module", "name", "updated", "version")

  /**
   * Shared by created and updated. The Moshi instance must already be able to supply a
   * ZonedDateTime adapter, or building this adapter fails.
   */
  private val nullableZonedDateTimeAdapter: JsonAdapter<ZonedDateTime?> =
      moshi.adapter(ZonedDateTime::class.java, emptySet(), "created")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "description")

  private val nullableListOfGDPRDocumentContentAdapter:
      JsonAdapter<List<GDPRDocumentContent>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      GDPRDocumentContent::class.java), emptySet(), "documentContents")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "id")

  private val nullableModuleEnumAdapter: JsonAdapter<GDPRDocument.ModuleEnum?> =
      moshi.adapter(GDPRDocument.ModuleEnum::class.java, emptySet(), "module")

  /**
   * Filled on the first fromJson call that needs the defaults constructor and reused afterwards;
   * volatile so other threads see the stored reference.
   */
  @Volatile
  private var constructorRef: Constructor<GDPRDocument>? = null

  override fun fromJson(reader: JsonReader): GDPRDocument {
    var created: ZonedDateTime? = null
    var description: String? = null
    var documentContents: List<GDPRDocumentContent>? = null
    var id: Int? = null
    var module: GDPRDocument.ModuleEnum? = null
    var name: String? = null
    var updated: ZonedDateTime? = null
    var version: String? = null
    // Starts with every bit set, and each key read clears its own bit, from bit 0 for created up
    // to bit 7 for version. For example, JSON holding only id and name clears bits 3 and 5,
    // leaving 0xffffffd7.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null still clears the bit, so an explicit null reaches the object as null
          // rather than as the default. A repeated key overwrites the earlier value.
          created = nullableZonedDateTimeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          documentContents = nullableListOfGDPRDocumentContentAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          id = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          module = nullableModuleEnumAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          updated = nullableZonedDateTimeAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          version = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
      }
    }
    reader.endObject()
    // All eight fields present: call the constructor directly; otherwise let the
    // synthetic default-arguments constructor fill in the missing ones.
    return if (mask0 == 0xffffff00.toInt()) {
      GDPRDocument(
        created = created,
        description = description,
        documentContents = documentContents,
        id = id,
        module = module,
        name = name,
        updated = updated,
        version = version
      )
    } else {
      // The reflective lookup runs only while constructorRef is empty. Its parameter list is the
      // eight property types followed by the mask int and the marker type.
      val localConstructor: Constructor<GDPRDocument>? = this.constructorRef
      val localConstructor2: Constructor<GDPRDocument> =
         localConstructor ?: GDPRDocument::class.java.getDeclaredConstructor(
          ZonedDateTime::class.java,
          String::class.java,
          List::class.java,
          Int::class.javaObjectType,
          GDPRDocument.ModuleEnum::class.java,
          String::class.java,
          ZonedDateTime::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // mask0 goes in so that its set bits mark which parameters get defaults, followed by null
      // for the marker slot.
      localConstructor2.newInstance(
        created,
        description,
        documentContents,
        id,
        module,
        name,
        updated,
        version,
        mask0,
        null
      )
    }
  }

  /**
   * All eight keys are written in the same order as options, each through the adapter that reads
   * it.
   */
  override fun toJson(writer: JsonWriter, value_: GDPRDocument?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("created")
    nullableZonedDateTimeAdapter.toJson(writer, value_.created)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("documentContents")
    nullableListOfGDPRDocumentContentAdapter.toJson(writer, value_.documentContents)
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("module")
    nullableModuleEnumAdapter.toJson(writer, value_.module)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("updated")
    nullableZonedDateTimeAdapter.toJson(writer, value_.updated)
    writer.name("version")
    nullableStringAdapter.toJson(writer, value_.version)
    writer.endObject()
  }

  /**
   * Capacity 34 is exactly 21 prefix characters, 12 for the type name and one for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(34) {
    append("GeneratedJsonAdapter(").append("GDPRDocument").append(')')
  }
}
