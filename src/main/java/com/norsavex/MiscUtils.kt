/*
 * Collects helpers with no state of their own in a companion object: text concatenation, small
 * int, float and long arithmetic, Bouncy Castle algorithm registration and ASN.1 wrapping,
 * Retrofit service creation, a Compose colour state, Parcel writes and Rx error delivery. Several
 * methods mutate the StringBuilder, map, provider or Retrofit builder passed in, so the caller
 * sees the appended text or new entry afterwards. @JvmStatic lets Java callers reach each method
 * as MiscUtils.name without going through Companion.
 */
package com.norsavex

import android.os.Parcel
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotStateKt
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key_androidKt
import androidx.fragment.app.Fragment
import com.dropbox.android.external.store4.Store
import io.reactivex.internal.util.AtomicThrowable
import io.reactivex.internal.util.ExceptionHelper
import java.io.IOException
import org.bouncycastle.asn1.ASN1Encodable
import org.bouncycastle.asn1.ASN1EncodableVector
import org.bouncycastle.asn1.ASN1ObjectIdentifier
import org.bouncycastle.crypto.digests.MD4Digest
import org.bouncycastle.jcajce.provider.config.ConfigurableProvider
import org.bouncycastle.math.ec.ECFieldElement
import org.bouncycastle.pqc.crypto.xmss.DefaultXMSSMTOid
import org.reactivestreams.Subscriber
import org.evvoto.chat.app.api.tools.GeneratedCodeConverters
import org.evvoto.chat.core.entities.Cleanable
import org.evvoto.chat.core.stores.asCleanable
import org.evvoto.chat.di.StoreModule
import retrofit2.Retrofit

/**
 * Small shared helper routines used from several places of the app.
 */
abstract class MiscUtils {

    companion object {

        /**
         * Appends Class.name, the binary name that uses $ for nested classes, then suffix; a null
         * suffix appends the text null, because StringBuilder does that for null strings.
         */
        @JvmStatic
        fun appendClassName(type: Class<*>, builder: StringBuilder, suffix: String?) {
            builder.append(type.name)
            builder.append(suffix)
        }

        @JvmStatic
        fun putXmssMtOid(oidName: String, map: HashMap<String, Any>, key: String) {
            // Stores a new DefaultXMSSMTOid built from oidName under key, replacing any earlier
            // entry for the same key.
            map.put(key, DefaultXMSSMTOid(oidName))
        }

        @JvmStatic
        fun appendIdentifierAndAddAlgorithm(
            builder: StringBuilder, identifier: ASN1ObjectIdentifier?, provider: ConfigurableProvider, className: String
        ) {
            // The identifier's text, or null, is appended to whatever the builder already holds,
            // and that whole content becomes the algorithm key registered for className.
            builder.append(identifier)
            provider.addAlgorithm(builder.toString(), className)
        }

        /**
         * The three-way Int sum wraps on overflow before it is passed with shift to
         * MD4Digest.rotateLeft.
         */
        @JvmStatic
        fun rotateSum(first: Int, second: Int, third: Int, shift: Int): Int =
            MD4Digest.rotateLeft(first + second + third, shift)

        /**
         * Example: value 5, origin 2, scale 3, offset 1 gives (5 - 2) * 3 + 1 = 10.
         */
        @JvmStatic
        fun scaleAndOffset(value: Float, origin: Float, scale: Float, offset: Float): Float =
            (value - origin) * scale + offset

        /**
         * Float.hashCode comes from the float's bits, so 0f hashes to 0; with hash 7 and
         * multiplier 31 the step yields 217.
         */
        @JvmStatic
        fun floatHashStep(value: Float, hash: Int, multiplier: Int): Int =
            (value.hashCode() + hash) * multiplier

        /**
         * Int.hashCode is the value itself, so value 3, hash 4, multiplier 31 gives 217; the
         * product wraps on overflow.
         */
        @JvmStatic
        fun intHashStep(value: Int, hash: Int, multiplier: Int): Int =
            (value.hashCode() + hash) * multiplier

        @JvmStatic
        fun intScaleAndOffset(value: Int, origin: Int, scale: Int, offset: Int): Int =
            (value - origin) * scale + offset

        /**
         * Example: value 2, factor 10, first 3, second 4 gives 27; Long arithmetic wraps silently
         * on overflow.
         */
        @JvmStatic
        fun multiplyAndAdd(value: Long, factor: Long, first: Long, second: Long): Long =
            value * factor + first + second

        @JvmStatic
        fun colorState(color: Long, composer: Composer): MutableState<*> {
            // toULong keeps the same 64 bits, so the packed colour Long, even a negative one,
            // reaches Color unchanged.
            val state = SnapshotStateKt.i(Color(color.toULong()), composer)
            composer.C()
            return state
        }

        @JvmStatic
        fun <T> createService(flag: Boolean, builder: Retrofit.Builder, baseUrl: String, service: Class<T>): T {
            // The converter factory is added to the caller's builder before build, so calling this
            // twice on one builder registers two factories, and Retrofit tries them in the order
            // added.
            builder.addConverterFactory(GeneratedCodeConverters.converterFactory(flag))
            // build needs a base URL, so it is set here before building.
            builder.baseUrl(baseUrl)
            return builder.build().create(service)
        }

        @JvmStatic
        fun concatLong(value: Long, prefix: String): String =
            StringBuilder(prefix).append(value).toString()

        @JvmStatic
        fun appendIoExceptionMessage(e: IOException, builder: StringBuilder): String {
            // A null message appends the text null.
            builder.append(e.message)
            return builder.toString()
        }

        @JvmStatic
        fun appendClassNameToString(type: Class<*>, builder: StringBuilder, suffix: String?): String {
            builder.append(type.name)
            builder.append(suffix)
            return builder.toString()
        }

        @JvmStatic
        fun appendExceptionMessage(e: Exception, builder: StringBuilder): String {
            builder.append(e.message)
            return builder.toString()
        }

        /**
         * Example: prefix "n=", first 1, middle ",", second 2 gives "n=1,2".
         */
        @JvmStatic
        fun concatInts(prefix: String, first: Int, middle: String?, second: Int): String =
            StringBuilder(prefix).append(first).append(middle).append(second).toString()

        @JvmStatic
        fun concatFragment(prefix: String, fragment: Fragment?, suffix: String?): String =
            StringBuilder(prefix).append(fragment).append(suffix).toString()

        @JvmStatic
        fun concatStrings(prefix: String, first: String?, second: String?, third: String?): String =
            StringBuilder(prefix).append(first).append(second).append(third).toString()

        @JvmStatic
        fun addAlgorithmWithPrefix(
            prefix: String, className: String, provider: ConfigurableProvider, key: String, suffix: String
        ): String {
            // The algorithm is registered under key with prefix plus className, while the returned
            // text joins prefix with suffix instead, so two names share one prefix.
            provider.addAlgorithm(key, prefix.plus(className))
            return prefix.plus(suffix)
        }

        @JvmStatic
        fun appendThree(builder: StringBuilder, first: String?, second: String?, third: String?): String {
            builder.append(first)
            builder.append(second)
            builder.append(third)
            return builder.toString()
        }

        @JvmStatic
        fun appendFour(builder: StringBuilder, first: String?, second: String?, third: String?, fourth: String?): String {
            builder.append(first)
            builder.append(second)
            builder.append(third)
            builder.append(fourth)
            return builder.toString()
        }

        @JvmStatic
        fun startBuilder(value: Int, prefix: String, suffix: String?): StringBuilder =
            StringBuilder(prefix).append(value).append(suffix)

        @JvmStatic
        fun addAlgorithmAndStartBuilder(
            builder: StringBuilder, identifier: ASN1ObjectIdentifier?, provider: ConfigurableProvider,
            className: String, nextPrefix: String
        ): StringBuilder {
            // The passed builder keeps the registered key text; the returned builder is a separate
            // one seeded with nextPrefix for the next key.
            builder.append(identifier)
            provider.addAlgorithm(builder.toString(), className)
            return StringBuilder(nextPrefix)
        }

        @JvmStatic
        fun vectorOf(encodable: ASN1Encodable): ASN1EncodableVector {
            // Wraps the single encodable so it can be passed where an ASN1EncodableVector is
            // expected.
            val vector = ASN1EncodableVector()
            vector.add(encodable)
            return vector
        }

        @JvmStatic
        fun combineFieldElements(element: ECFieldElement, first: ECFieldElement, second: ECFieldElement): ECFieldElement =
            element.o().a(first).a(second)

        @JvmStatic
        fun createCleanable(module: StoreModule, store: Store<*, *>, parameterName: String, target: Store<*, *>): Cleanable =
            asCleanable(target)

        @JvmStatic
        fun convertKeyCodes(first: Int, second: Int, third: Int, fourth: Int, fifth: Int) {
            Key_androidKt.a(first)
            Key_androidKt.a(second)
            Key_androidKt.a(third)
            Key_androidKt.a(fourth)
            Key_androidKt.a(fifth)
        }

        @JvmStatic
        fun updateAndApply(value: Int, composer: Composer, applyValue: Int, block: Function2<*, *, *>) {
            composer.D(value)
            composer.u(applyValue, block)
        }

        @JvmStatic
        fun writeIntPair(parcel: Parcel, first: Int, second: Int?) {
            // The two ints are written in this order and must be read back the same way; a null
            // second throws NullPointerException after first has already been written.
            parcel.writeInt(first)
            parcel.writeInt(second!!)
        }

        @JvmStatic
        fun signalError(errors: AtomicThrowable, terminated: AtomicThrowable, subscriber: Subscriber<*>) {
            // ExceptionHelper.terminate takes the throwable collected in terminated, and the
            // subscriber's onError receives it.
            subscriber.onError(ExceptionHelper.terminate(terminated))
        }
    }
}
