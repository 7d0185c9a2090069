/*
 * Stateless static helpers that wrap small steps into single calls: building strings, reading
 * Android bundles and writing parcels, Firebase encoder descriptors, BouncyCastle ASN.1 objects
 * and map writes. Most string helpers append onto a StringBuilder the caller owns. Where they
 * return a String, it is the builder's whole content, so text already in the builder comes first.
 * Nothing is kept between calls and no helper calls another, so they can be used in any order;
 * @JvmStatic makes each one a plain static method for Java callers.
 */
package com.norsavex

import android.content.Context
import android.os.Bundle
import android.os.Parcel

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.media3.common.util.Util

import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.encoders.FieldDescriptor
import com.google.firebase.encoders.proto.AtProtobuf

import java.util.ArrayList
import java.util.HashMap

import org.bouncycastle.asn1.ASN1Encodable
import org.bouncycastle.asn1.ASN1EncodableVector
import org.bouncycastle.asn1.ASN1ObjectIdentifier
import org.bouncycastle.crypto.CipherParameters
import org.zalretix.commons.zalretix_commons.helpers.StringValue
import org.zalretix.commons.zalretix_commons.helpers.resolve
import org.evvoto.chat.core.entities.Output
import org.evvoto.chat.helpers.bindOutput

object CommonHelpers {

    /**
     * Appends the four strings in argument order onto the caller's builder; nothing is returned,
     * so the caller reads the result from the builder itself.
     */
    @JvmStatic
    fun appendFourStrings(builder: StringBuilder, first: String, second: String, third: String, fourth: String) {
        builder.append(first)
        builder.append(second)
        builder.append(third)
        builder.append(fourth)
    }

    /**
     * Points the bundle's class loader at the loader of the given class before the lookup, so
     * unparcelling its contents, which containsKey can trigger, uses that loader; the bundle keeps
     * this loader after the call.
     */
    @JvmStatic
    fun hasBundleKey(bundle: Bundle, paramName: String, classLoader: Class<*>, key: String): Boolean {
        bundle.classLoader = classLoader.classLoader
        return bundle.containsKey(key)
    }

    @JvmStatic
    fun concatStrings(prefix: String, middle: String, suffix: String): String {
        return StringBuilder()
            .append(prefix)
            .append(middle)
            .append(suffix)
            .toString()
    }

    /**
     * Return type Nothing: the function never returns normally; it throws IllegalStateException with
     * the built message.
     */
    @JvmStatic
    fun appendAndFail(
        builder: StringBuilder,
        code: Int,
        part1: String,
        part2: String,
        part3: String
    ): Nothing {
        // The builder is changed before the throw, so the caller's builder still holds the text
        // afterwards; an empty builder with code 5 and parts "a", "b", "c" ends as "5abc", which
        // is also the exception message.
        builder.append(code)
        builder.append(part1)
        builder.append(part2)
        builder.append(part3)
        val msg = builder.toString()
        throw IllegalStateException(msg)
    }

    @JvmStatic
    fun addFour(a: Int, b: Int, c: Int, d: Int): Int {
        // Plain Int addition, so a sum past Int.MAX_VALUE wraps instead of failing: Int.MAX_VALUE
        // + 1 + 0 + 0 gives Int.MIN_VALUE.
        return a + b + c + d
    }

    @JvmStatic
    fun buildFieldDescriptor(
        annotation: AtProtobuf,
        builder: FieldDescriptor.Builder
    ): FieldDescriptor {
        // The property is added to the caller's builder, so it stays on that builder for any later
        // build.
        builder.withProperty(annotation.build())
        return builder.build()
    }

    @JvmStatic
    fun getFromEnd(list: ArrayList<Any?>, offset: Int): Any? {
        // Counts back from the end: offset 1 gives the last element and offset equal to the size
        // gives the first; offset 0 or above the size gives an index outside the list, and get
        // throws IndexOutOfBoundsException.
        val index = list.size - offset
        return list[index]
    }

    @JvmStatic
    fun newStringWithCapacity(capacity: Int, prefix: String, infix: String): String {
        // The capacity only sizes the first buffer and never shows in the result; a negative
        // capacity makes the StringBuilder constructor throw NegativeArraySizeException.
        val result = StringBuilder(capacity)
            .append(prefix)
            .toString()
        return result
    }

    @JvmStatic
    fun resolveStringValue(layout: ConstraintLayout, key: String, value: StringValue): String {
        // The layout serves only as the source of the Context the value is resolved against.
        val ctx: Context = layout.context
        return value.resolve(ctx)
    }

    @JvmStatic
    fun appendExceptionString(e: Exception, builder: StringBuilder): String {
        // Throwable.toString gives the class name, then ": " and the message when the message is
        // not null; this lands after whatever the builder already holds.
        builder.append(e.toString())
        return builder.toString()
    }

    @JvmStatic
    fun concatTwo(left: String, right: String): String {
        return StringBuilder(left)
            .append(right)
            .toString()
    }

    @JvmStatic
    fun joinStrings(a: String, b: String, c: String): String {
        return a + b + c
    }

    @JvmStatic
    fun appendBoolean(suffix: String, builder: StringBuilder, flag: Boolean): String {
        // The flag is written before the suffix, as "true" or "false": true with ";" on an empty
        // builder returns "true;".
        builder.append(flag)
        builder.append(suffix)
        return builder.toString()
    }

    @JvmStatic
    fun appendFloatChar(builder: StringBuilder, value: Float, ch: Char): String {
        // Float text follows Float.toString, so 1f with '%' on an empty builder returns "1.0%".
        builder.append(value)
        builder.append(ch)
        return builder.toString()
    }

    @JvmStatic
    fun appendIntChar(builder: StringBuilder, value: Int, ch: Char): String {
        // The builder keeps the appended text, so two calls with 7 and ',' on an empty builder
        // return "7," and then "7,7,".
        builder.append(value)
        builder.append(ch)
        return builder.toString()
    }

    @JvmStatic
    fun appendIntString(builder: StringBuilder, value: Int, text: String): String {
        builder.append(value)
        builder.append(text)
        return builder.toString()
    }

    @JvmStatic
    fun appendBooleanChar(builder: StringBuilder, flag: Boolean, ch: Char): String {
        builder.append(flag)
        builder.append(ch)
        return builder.toString()
    }

    @JvmStatic
    fun prefixWithClassName(params: CipherParameters, tag: String): String {
        // The tag comes first and the fully qualified runtime class name of params follows, so
        // "key: " with a KeyParameter gives "key: org.bouncycastle.crypto.params.KeyParameter".
        val className = params.javaClass.name
        return tag.plus(className)
    }

    @JvmStatic
    fun newBuilderWith(initial: String): StringBuilder {
        return StringBuilder().append(initial)
    }

    @JvmStatic
    fun newEmptyBuilder(first: String, second: String): StringBuilder {
        return StringBuilder()
    }

    @JvmStatic
    fun newBuilderFromThree(part1: String, part2: String, part3: String): StringBuilder {
        return StringBuilder(part1).append(part2).append(part3)
    }

    @JvmStatic
    fun vectorOfTwo(first: ASN1Encodable, second: ASN1Encodable): ASN1EncodableVector {
        // Elements keep argument order, which an ASN.1 SEQUENCE built from this vector keeps as
        // well.
        val vector = ASN1EncodableVector()
        vector.add(first)
        vector.add(second)
        return vector
    }

    @JvmStatic
    fun vectorOfThree(
        first: ASN1Encodable,
        second: ASN1Encodable,
        third: ASN1Encodable
    ): ASN1EncodableVector {
        val vector = ASN1EncodableVector()
        vector.add(first)
        vector.add(second)
        vector.add(third)
        return vector
    }

    @JvmStatic
    fun createOidPair(
        rootOid: ASN1ObjectIdentifier,
        ext1: String,
        parentOid: ASN1ObjectIdentifier,
        ext2: String
    ): ASN1ObjectIdentifier {
        rootOid.branch(ext1)
        return parentOid.branch(ext2)
    }

    @JvmStatic
    fun validateFiveValues(
        v1: Int,
        v2: Int,
        v3: Int,
        v4: Int,
        v5: Int
    ) {
        Util.intToStringMaxRadix(v1)
        Util.intToStringMaxRadix(v2)
        Util.intToStringMaxRadix(v3)
        Util.intToStringMaxRadix(v4)
        Util.intToStringMaxRadix(v5)
    }

    @JvmStatic
    fun putTwoEntries(
        a: Int,
        map: HashMap<String, Int>,
        key1: String,
        b: Int,
        key2: String
    ) {
        // If key1 equals key2, the second put replaces the first, so the map holds b for that key.
        map.put(key1, a)
        map.put(key2, b)
    }

    @JvmStatic
    fun writeIntAndBoolean(parcel: Parcel, number: Int, flag: Boolean) {
        // The boolean goes out as an int, 1 for true and 0 for false, right after number; a reader
        // must read two ints in this same order.
        parcel.writeInt(number)
        val boolAsInt = if (flag) 1 else 0
        parcel.writeInt(boolAsInt)
    }

    @JvmStatic
    fun bindLayoutOutput(
        outLayout1: TextInputLayout,
        resId: String,
        value: Output<*>,
        outLayout2: TextInputLayout,
        outputCopy: Output<*>
    ) {
        bindOutput(outLayout2, outputCopy)
    }

    @JvmStatic
    fun appendIntAndStrings(
        builder: StringBuilder,
        code: Int,
        text1: String,
        text2: String,
        text3: String
    ) {
        // Same appends as appendAndFail without the throw; the text stays in the caller's builder,
        // as nothing is returned.
        builder.append(code)
        builder.append(text1)
        builder.append(text2)
        builder.append(text3)
    }
}
