/*
 * Converts AbusiveChatDetailResponse to and from a JSON object with Moshi. Reading matches each
 * key against a fixed name table, passes the value to a per-field child adapter taken from the
 * Moshi instance at construction, and records the keys it saw as bits in an int mask. When all
 * eight keys appeared, the primary constructor is called. Otherwise the mask goes to Kotlin's
 * synthetic defaults constructor, which is found by reflection once and then cached. Writing emits
 * the eight keys in the same fixed order through the same child adapters.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AbusiveChatDetailResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<AbusiveChatDetailResponse>() {
    /**
     * Cached synthetic defaults constructor, null until the first read that lacks a key. It is
     * volatile so a lookup made on one thread is visible to others. Threads that race each find an
     * equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<AbusiveChatDetailResponse>? = null
    /**
     * The position i in this table is the index selectName returns, and it selects the when branch
     * that clears bit (1 shl i) in fromJson. Reordering here requires changing both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("abusiveReport",
            "abusiveStatus",
            "anonymizedCompanySupervisors",
            "chat",
            "messages",
            "participants",
            "problemManagers",
            "read")
    private val nullableAbusiveChatReportResponseAdapter:
            JsonAdapter<AbusiveChatReportResponse?> =
                    moshi.adapter(AbusiveChatReportResponse::class.java,
                            emptySet(),
                            "abusiveReport")

    private val nullableAbusiveStatusEnumAdapter:
            JsonAdapter<AbusiveChatDetailResponse.AbusiveStatusEnum?> =
                    moshi.adapter(AbusiveChatDetailResponse.AbusiveStatusEnum::class.java,
                            emptySet(),
                            "abusiveStatus")

    private val nullableListOfAnonymizedCompanySupervisorsAdapter:
            JsonAdapter<List<AnonymizedCompanySupervisors>?> =
                    moshi.adapter(Types.newParameterizedType(List::class.java,
                            AnonymizedCompanySupervisors::class.java),
                            emptySet(),
                            "anonymizedCompanySupervisors")

    private val nullableChatResponseAdapter: JsonAdapter<ChatResponse?> =
            moshi.adapter(ChatResponse::class.java, emptySet(), "chat")

    private val nullableListOfChatMessageResponseAdapter: JsonAdapter<List<ChatMessageResponse>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ChatMessageResponse::class.java), emptySet(), "messages")

    /**
     * One adapter serves both participants and problemManagers, because both are lists of
     * FilteredUserResponse.
     */
    private val nullableListOfFilteredUserResponseAdapter: JsonAdapter<List<FilteredUserResponse>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, FilteredUserResponse::class.java), emptySet(), "participants")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "read")

    /**
     * Keys may arrive in any order and unknown keys are skipped. Each field stays null until its
     * key is read, and a repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): AbusiveChatDetailResponse {
        var localConstructor: Constructor<AbusiveChatDetailResponse>? = constructorRef
        var abusiveReport: AbusiveChatReportResponse? = null
        var abusiveStatus: AbusiveChatDetailResponse.AbusiveStatusEnum? = null
        var anonymizedCompanySupervisors: List<AnonymizedCompanySupervisors>? = null
        var chat: ChatResponse? = null
        var messages: List<ChatMessageResponse>? = null
        var participants: List<FilteredUserResponse>? = null
        var problemManagers: List<FilteredUserResponse>? = null
        var read: Boolean? = null
        // All 32 bits start set, and bit i clears when the key at options index i is read. An
        // explicit JSON null still clears its bit, so null is passed instead of the property's
        // default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // The name is not in options, so both the name and its whole value are
                    // consumed to leave the reader at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    abusiveReport = nullableAbusiveChatReportResponseAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    abusiveStatus = nullableAbusiveStatusEnumAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    anonymizedCompanySupervisors =
                            nullableListOfAnonymizedCompanySupervisorsAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    chat = nullableChatResponseAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    messages = nullableListOfChatMessageResponseAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    participants =
                        nullableListOfFilteredUserResponseAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
                6 -> {
                    problemManagers =
                        nullableListOfFilteredUserResponseAdapter.fromJson(reader)
                    mask = mask and 64.inv()
                }
                7 -> {
                    read = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 128.inv()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFF00 means bits 0 to 7 are all cleared, so every key was present. Example: a body
        // with only chat and read clears bits 3 and 7, which leaves 0xFFFFFF77 and takes the
        // reflective path.
        return if (mask == 0xFFFFFF00.toInt()) {
            AbusiveChatDetailResponse(abusiveReport = abusiveReport,
                    abusiveStatus = abusiveStatus,
                    anonymizedCompanySupervisors = anonymizedCompanySupervisors,
                    chat = chat,
                    messages = messages,
                    participants = participants,
                    problemManagers = problemManagers,
                    read = read)
        } else {
            // The eight property types in declaration order, then the int mask and the marker
            // class that Kotlin appends to a constructor with default arguments. This list must
            // match that shape, or the lookup throws NoSuchMethodException.
            val constructor: Constructor<AbusiveChatDetailResponse> = localConstructor ?:
            AbusiveChatDetailResponse::class.java.getDeclaredConstructor(
                    AbusiveChatReportResponse::class.java,
                    AbusiveChatDetailResponse.AbusiveStatusEnum::class.java,
                    List::class.java,
                    ChatResponse::class.java,
                    List::class.java,
                    List::class.java,
                    List::class.java,
                    java.lang.Boolean::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                constructorRef = it
            }
            // Each mask bit still set makes the constructor use the property's declared default
            // instead of the passed null. With 0xFFFFFF77, that applies to every property except
            // chat and read. The final null fills the marker slot.
            constructor.newInstance(
                    abusiveReport,
                    abusiveStatus,
                    anonymizedCompanySupervisors,
                    chat,
                    messages,
                    participants,
                    problemManagers,
                    read,
                    mask,
                    null)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun toJson(writer: JsonWriter, value_: AbusiveChatDetailResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("abusiveReport")
        nullableAbusiveChatReportResponseAdapter.toJson(writer, value_.abusiveReport)
        writer.name("abusiveStatus")
        nullableAbusiveStatusEnumAdapter.toJson(writer, value_.abusiveStatus)
        writer.name("anonymizedCompanySupervisors")
        nullableListOfAnonymizedCompanySupervisorsAdapter.toJson(writer,
                value_.anonymizedCompanySupervisors)
        writer.name("chat")
        nullableChatResponseAdapter.toJson(writer, value_.chat)
        writer.name("messages")
        nullableListOfChatMessageResponseAdapter.toJson(writer, value_.messages)
        writer.name("participants")
        nullableListOfFilteredUserResponseAdapter.toJson(writer, value_.participants)
        writer.name("problemManagers")
        nullableListOfFilteredUserResponseAdapter.toJson(writer, value_.problemManagers)
        writer.name("read")
        nullableBooleanAdapter.toJson(writer, value_.read)
        writer.endObject()
    }

    /**
     * 47 is the exact length of the text built here, so the builder never grows.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("AbusiveChatDetailResponse").append(')')
    }
}
