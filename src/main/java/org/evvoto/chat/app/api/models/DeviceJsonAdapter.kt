/*
 * Converts between JSON objects and Device values with Moshi, reading twelve optional properties
 * by name and writing all of them back out. fromJson matches each key against options, decodes its
 * value with one of three shared nullable adapters, and clears a bit in mask0 to record that the
 * key appeared. Once the object closes, that mask decides whether Device is built with its
 * ordinary constructor or with a cached reflective constructor that applies defaults for the keys
 * never seen.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class DeviceJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Device>() {

  /**
   * The position of each name here is the index selectName returns, so the when branches and their
   * mask bits (index n uses bit 1 shl n) must follow this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "appName", "appVersion", "created", "deviceToken", "id", "os", "osVersion", "platform",
      "screenHeight", "screenWidth", "uid", "userAgent")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "appName")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "created")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  @Volatile
  private var constructorRef: Constructor<Device>? = null

  /**
   * Capacity 28 is exactly the length of GeneratedJsonAdapter(Device).
   */
  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Device").append(')')
  }

  override fun fromJson(reader: JsonReader): Device {
    var result: Device?
    reader.beginObject()
    var appName: String? = null
    var appVersion: String? = null
    var created: Long? = null
    var deviceToken: String? = null
    var id: Int? = null
    var os: String? = null
    var osVersion: String? = null
    var platform: String? = null
    var screenHeight: Int? = null
    var screenWidth: Int? = null
    var uid: String? = null
    var userAgent: String? = null
    // All bits start set and each key read clears its own bit, so a bit still set among the low
    // twelve marks a missing key. An explicit JSON null still clears the bit, so null is passed
    // instead of the default.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          appName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          appVersion = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          created = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          deviceToken = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          id = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          os = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          osVersion = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          platform = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          screenHeight = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          screenWidth = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          uid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x400.inv()
        }
        11 -> {
          userAgent = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x800.inv()
        }
      }
    }
    reader.endObject()
    // This is true only when all twelve low bits were cleared; for example {"id":1,"os":"x"}
    // leaves mask0 at 0x30.inv(), so that input takes the reflective path.
    if (mask0 == 0xfff.inv()) {
      result = Device(
          appName = appName,
          appVersion = appVersion,
          created = created,
          deviceToken = deviceToken,
          id = id,
          os = os,
          osVersion = osVersion,
          platform = platform,
          screenHeight = screenHeight,
          screenWidth = screenWidth,
          uid = uid,
          userAgent = userAgent
      )
    }  else  {
      // This signature matches the synthetic constructor Kotlin emits for default arguments: the
      // twelve property types, an Int mask, then the marker type. If Device's parameters change,
      // this list must change with them or getDeclaredConstructor throws NoSuchMethodException.
      val localConstructor: Constructor<Device> = this.constructorRef ?:
          Device::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, Long::class.javaObjectType,
          String::class.java, Int::class.javaObjectType, String::class.java, String::class.java,
          String::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // mask0 tells the constructor which parameters to fill from their defaults; the trailing
      // null fills the marker slot.
      result = localConstructor.newInstance(
          appName,
          appVersion,
          created,
          deviceToken,
          id,
          os,
          osVersion,
          platform,
          screenHeight,
          screenWidth,
          uid,
          userAgent,
          mask0,
          null
      )
    }
    return result
  }

  /**
   * Every property is written in a fixed order even when it is null; whether null entries reach
   * the output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: Device?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("appName")
    nullableStringAdapter.toJson(writer, value_.appName)
    writer.name("appVersion")
    nullableStringAdapter.toJson(writer, value_.appVersion)
    writer.name("created")
    nullableLongAdapter.toJson(writer, value_.created)
    writer.name("deviceToken")
    nullableStringAdapter.toJson(writer, value_.deviceToken)
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("os")
    nullableStringAdapter.toJson(writer, value_.os)
    writer.name("osVersion")
    nullableStringAdapter.toJson(writer, value_.osVersion)
    writer.name("platform")
    nullableStringAdapter.toJson(writer, value_.platform)
    writer.name("screenHeight")
    nullableIntAdapter.toJson(writer, value_.screenHeight)
    writer.name("screenWidth")
    nullableIntAdapter.toJson(writer, value_.screenWidth)
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value_.uid)
    writer.name("userAgent")
    nullableStringAdapter.toJson(writer, value_.userAgent)
    writer.endObject()
  }
}
