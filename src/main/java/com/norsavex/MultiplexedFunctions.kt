/*
 * One object implements many single-method callbacks from Tink, Firebase, Material, Compose, Guava
 * and other libraries, and the constructor's kind picks what each method does. Each method checks
 * kind on its own in a when expression, so a kind a method does not list takes that method's else
 * branch: kind 11 gives the bounce curve in transform but the HMAC branch in constructPrimitive.
 * Some methods ignore kind entirely. kind is set once and no other state exists, so an instance
 * behaves the same on every call.
 */
package com.norsavex

import android.content.Context
import android.view.MenuItem

import androidx.compose.animation.core.Easing
import androidx.compose.ui.graphics.colorspace.DoubleFunction

import com.google.android.datatransport.Transformer
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.material.navigation.NavigationBarView
import com.google.android.material.shape.AbsoluteCornerSize
import com.google.android.material.shape.ClampedCornerSize
import com.google.android.material.shape.CornerSize
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.common.collect.ImmutableMultiset
import com.google.common.net.MediaType
import com.google.crypto.tink.Key
import com.google.crypto.tink.internal.KeySerializer
import com.google.crypto.tink.internal.ParametersParser
import com.google.crypto.tink.internal.ParametersSerializer
import com.google.crypto.tink.internal.PrimitiveConstructor
import com.google.crypto.tink.mac.AesCmacKey
import com.google.crypto.tink.mac.HmacKey
import com.google.crypto.tink.mac.internal.ChunkedAesCmacImpl
import com.google.crypto.tink.mac.internal.ChunkedHmacImpl
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.components.ComponentRegistrarProcessor
import com.google.firebase.concurrent.ExecutorsRegistrar
import com.google.firebase.concurrent.UiExecutor
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform
import com.google.firebase.dynamiclinks.internal.FirebaseDynamicLinkRegistrar
import com.google.firebase.installations.FirebaseInstallationsRegistrar
import com.google.firebase.messaging.FirebaseMessagingRegistrar
import com.google.firebase.platforminfo.LibraryVersionComponent
import com.bridabex.sdk.jwt.Jwt
import com.bridabex.sdk.jwt.accessProviders.CachingJwtProvider

import java.nio.charset.Charset
import java.security.GeneralSecurityException
import java.util.ArrayList
import java.util.Collections

import java8.util.function.Function

import org.web3j.protocol.core.methods.response.AbiDefinition

/**
 * The java8 Function, the datatransport Transformer and the Guava Function all reach the single
 * apply(Any?) below, so its kind branches serve each of them.
 */
class MultiplexedFunctions(
  val kind: Int,
) : Function<Any?, Any?>,
  PrimitiveConstructor.PrimitiveConstructionFunction<Key, Any>,
  ParametersSerializer.ParametersSerializationFunction,
  ParametersParser.ParametersParsingFunction, KeySerializer.KeySerializationFunction,
  ComponentRegistrarProcessor, DoubleFunction,
  NavigationBarView.OnItemReselectedListener,
  Transformer<Any?, Any?>,
  CachingJwtProvider.RenewJwtCallback,
  ShapeAppearanceModel.CornerSizeUnaryOperator,
  ComponentFactory<Any?>, Easing, Continuation<Any?, Any?>,
  LibraryVersionComponent.VersionExtractor<Context>,
  com.google.common.base.Function<Any?, Any?> {
  /**
   * Kind 1 builds an AES-CMAC primitive and every other kind an HMAC one; the key is cast first,
   * so a key of the other type fails with ClassCastException. The object is built before
   * ChunkedAesCmacImpl.a.c() or ChunkedHmacImpl.a.c() is checked, and a false result throws
   * GeneralSecurityException instead of returning it.
   */
  override fun constructPrimitive(key: Key): Any = when(this.kind) {
    1 -> {
      val chunkedAesCmacImpl = ChunkedAesCmacImpl(key as AesCmacKey)
      if (!ChunkedAesCmacImpl.a.c()) {
        throw GeneralSecurityException("Can not use AES-CMAC in FIPS-mode.")
      } else {
        chunkedAesCmacImpl
      }
    }

    else -> {
      val chunkedHmacImpl = ChunkedHmacImpl(key as HmacKey)
      if (!ChunkedHmacImpl.a.c()) {
        throw GeneralSecurityException("Can not use HMAC in FIPS-mode, as BoringCrypto module is not available.")
      } else {
        chunkedHmacImpl
      }
    }
  }

  override fun apply(input: Any?): Any? = when(this.kind) {
    0 -> {
      val namedType = input as AbiDefinition.NamedType
      // A new NamedType is filled rather than the input changed: fields a, b and e are copied, c
      // gets an immutable empty list, which throws UnsupportedOperationException on add, and d
      // gets an empty string.
      val namedType2 = AbiDefinition.NamedType()
      val functionName = namedType.a

      val outputs = Collections.emptyList<Any>()
      val value = namedType.b
      val value2 = namedType.e

      ArrayList<Any>()
      namedType2.a = functionName
      namedType2.b = value
      namedType2.c = outputs
      namedType2.d = ""
      namedType2.e = value2
      namedType2
    }
    28 -> {
      val input2 = input as String

      // quote the value unless it is a non-empty token
      if (MediaType.g.n(input2) && !input2.isEmpty()) input2
      else {
        // Quoting path, also taken for empty input, which becomes a bare pair of quotes. Only
        // carriage return, backslash and double quote get a backslash before them, so a"b becomes
        // "a\"b"; the 16 spare chars cover the quotes and a few escapes.
        val builder = StringBuilder(input2.length + 16)
        builder.append('"')
        for (c in input2) {
          if (c == '\r' || c == '\\' || c == '"') {
            builder.append('\\')
          }

          builder.append(c)
        }

        builder.append('"').toString()
      }
    }
    // The input is cast to Iterable, so any other type fails here with ClassCastException.
    26 -> (input as Iterable<*>).iterator()
    9 -> {
      val input2 = input as CrashlyticsReport

      // The string from CrashlyticsReportJsonTransform.a.b is encoded as UTF-8 bytes, with the
      // charset looked up by name on each call.
      CrashlyticsReportJsonTransform.a.b(input2)
        .toByteArray(Charset.forName("UTF-8"))
    }
    else -> ImmutableMultiset.p(input as Collection<*>)
  }

  override fun apply(size: CornerSize): CornerSize {
    val cornerSize = size
    // Runs the same for every kind: an AbsoluteCornerSize is wrapped in a ClampedCornerSize built
    // from its field a, and any other CornerSize is returned as the same object.
    return (if (cornerSize is AbsoluteCornerSize) {
      val absoluteSize = cornerSize as AbsoluteCornerSize
      ClampedCornerSize(absoluteSize.a)
    } else size)
  }

  /**
   * Only kind 11 changes the fraction; every other kind returns it unchanged.
   */
  override fun transform(fraction: Float): Float = when(this.kind) {
    // bounce curve made of four parabolic segments
    11 -> if (fraction < 0.36363637f) {
      7.5625f * fraction * fraction
    } else if (fraction < 0.72727275f) {
      // The segments meet without jumps: at 0.36363637 the first gives 7.5625 × 0.1322 ≈ 1.0 and
      // this one 7.5625 × 0.0331 + 0.75 ≈ 1.0; inside it, fraction 0.5 gives 7.5625 × 0.002066 +
      // 0.75 = 0.765625.
      val shifted = fraction - 0.54545456f
      7.5625f * shifted * shifted + 0.75f
    } else if (fraction < 0.90909094f) {
      val shifted = fraction - 0.8181818f
      7.5625f * shifted * shifted + 0.9375f
    } else {
      val shifted = fraction - 0.95454544f
      // At fraction 1 this gives 7.5625 × 0.002066 + 0.984375 = 1.0, so the curve ends at 1.
      7.5625f * shifted * shifted + 0.984375f
    }

    else -> fraction
  }

  /**
   * Kinds 13, 14 and 15 call get on ExecutorsRegistrar's a, c and b respectively, 16 returns
   * UiExecutor.INSTANCE, and the container is passed on only for 22, 23 and the else branch, which
   * any unlisted kind reaches.
   */
  override fun create(container: ComponentContainer): Any? = when(this.kind) {
    13 -> ExecutorsRegistrar.a.get()
    14 -> ExecutorsRegistrar.c.get()
    15 -> ExecutorsRegistrar.b.get()
    16 -> UiExecutor.INSTANCE
    22 -> FirebaseDynamicLinkRegistrar.a(container)
    23 -> FirebaseInstallationsRegistrar.a(container)
    else -> FirebaseMessagingRegistrar.a(container)
  }

  /**
   * Ignores kind and returns the registrar's own component list as it is.
   */
  override fun processRegistrar(registrar: ComponentRegistrar): List<Component<*>> = registrar.components

  override fun then(task: Task<Any?>): Any? = 403

  override fun onNavigationItemReselected(it: MenuItem) {
  }

  // sign-preserving transfer curves applied to the magnitude of the value
  override fun invoke(d: Double): Double = when(this.kind) {
    // Kind 5 undoes the else branch: the else branch maps -0.5 to about -0.214, since 0.5 is above
    // 0.04045 and (0.9479 × 0.5 + 0.0521)^2.4 ≈ 0.214, with copySign restoring the minus; kind 5
    // maps 0.214 back through (0.214^0.41667 − 0.0521) / 0.9479 ≈ 0.49995.
    5 -> {
      val magnitude = if (d < 0.0) -d else d
      Math.copySign(
        if (magnitude >= 0.0031308049535603718)
          (Math.pow(magnitude, 0.4166666666666667) - 0.05213270142180095) / 0.9478672985781991
        else magnitude / 0.07739938080495357,
        d
      )
    }
    else -> {
      // Below 0.04045 the curve is linear: 0.02 gives 0.0774 × 0.02 ≈ 0.00155, which is under kind
      // 5's own threshold of 0.0031308, so kind 5 divides it back to 0.02.
      val magnitude = if (d < 0.0) -d else d
      Math.copySign(
        if (magnitude >= 0.04045) Math.pow(0.9478672985781991 * magnitude + 0.05213270142180095, 2.4)
        else 0.07739938080495357 * magnitude,
        d
      )
    }
  }

  override fun renewJwt(): Jwt = throw NullPointerException()

  override fun extract(context: Context): String = when(this.kind) {
    18 -> {
      // applicationInfo may be null, and then an empty string is returned rather than failing.
      val applicationInfo = context.applicationInfo
      applicationInfo?.targetSdkVersion?.toString() ?: ""
    }
    19 -> {
      val applicationInfo = context.applicationInfo
      applicationInfo?.minSdkVersion?.toString() ?: ""
    }
    20 -> {
      val sdkVersion = android.os.Build.VERSION.SDK_INT
      // Features are checked in this order and the first match wins, so a device reporting both
      // television and watch gives "tv"; the embedded check runs only on SDK 26 or later, and no
      // match gives an empty string.
      if (context.packageManager.hasSystemFeature("android.hardware.type.television")) "tv"
      else if (context.packageManager.hasSystemFeature("android.hardware.type.watch")) "watch"
      else if (context.packageManager.hasSystemFeature("android.hardware.type.automotive")) "auto"
      else if (sdkVersion >= 26 && context.packageManager.hasSystemFeature("android.hardware.type.embedded")) "embedded"
      else ""
    }
    else -> {
      // A null installer name yields an empty string without calling FirebaseCommonRegistrar.a.
      val installerPackageName = context.getPackageManager().getInstallerPackageName(context.packageName)
      if (installerPackageName != null) FirebaseCommonRegistrar.a(installerPackageName) else ""
    }
  }
}
