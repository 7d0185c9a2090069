/*
 * Converts AbusivePostDeliveryCreateResponse to and from a JSON object with the optional key
 * abusivePostDeliveryIds. fromJson records in a bit mask whether the key was seen. It then either
 * calls the constructor directly or, when the key is absent, calls the Kotlin defaults constructor
 * through reflection so the declared default applies. The reflected constructor is looked up once
 * and kept in constructorRef for later reads.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AbusivePostDeliveryCreateResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AbusivePostDeliveryCreateResponse>() {
    public override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("AbusivePostDeliveryCreateResponse").append(')')    }

    private val options: JsonReader.Options = JsonReader.Options.of("abusivePostDeliveryIds")


    private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(),
            "abusivePostDeliveryIds")

    /**
     * Filled on first use; concurrent first reads may each look it up, and each stores the same
     * constructor.
     */
    @Volatile
    private var constructorRef: Constructor<AbusivePostDeliveryCreateResponse>? = null

    public override fun fromJson(reader: JsonReader): AbusivePostDeliveryCreateResponse {
        var _result: AbusivePostDeliveryCreateResponse? = null
        reader.beginObject()
        var abusivePostDeliveryIds: List<Int>? = null
        // Bit 0 set means abusivePostDeliveryIds was not read and should take its default; -1
        // starts with every bit set.
        var `_mask0` = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    abusivePostDeliveryIds = nullableListOfIntAdapter.fromJson(reader)
                    // Clearing bit 0 gives 0xfffffffe, the value tested after the loop; a JSON
                    // null still clears it, so the property is passed as null rather than
                    // defaulted.
                    `_mask0` = 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        if (`_mask0` == 0xfffffffe.toInt()) {
            // The property was present in the JSON, so the primary constructor can be called directly
            _result = AbusivePostDeliveryCreateResponse(
                abusivePostDeliveryIds = abusivePostDeliveryIds
            )
        } else {
            // Reflectively invokes the synthetic defaults constructor so that missing properties get their defaults
            val localConstructor: Constructor<AbusivePostDeliveryCreateResponse> =
                this.constructorRef ?:
                AbusivePostDeliveryCreateResponse::class.java.getDeclaredConstructor(
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Arguments follow the defaults constructor's order: the property, the mask saying
            // which parameters take defaults, and a null marker.
            _result = localConstructor.newInstance(
                abusivePostDeliveryIds,
                `_mask0`,
                null
            )
        }
        return _result
    }

    public override fun toJson(writer: JsonWriter, value_: AbusivePostDeliveryCreateResponse?) {
          if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
          }
          writer.beginObject()
          writer.name("abusivePostDeliveryIds")
          nullableListOfIntAdapter.toJson(writer, value_.abusivePostDeliveryIds)
          writer.endObject()
        }
}
