/*
 * Rebuilds GdprUpdateFragmentArgs from a Bundle. The data key is required, so a missing key or a
 * null value throws IllegalArgumentException instead of returning.
 */
package org.evvoto.chat.flow.unauthenticated.gdpr

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class GdprUpdateFragmentArgs(public val data: GdprArgs) : NavArgs {

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): GdprUpdateFragmentArgs {
      // Sets the class loader so the GdprArgs parcelable can be read out of the bundle.
      bundle.setClassLoader(GdprUpdateFragmentArgs::class.java.classLoader)
      val __data : GdprArgs?
      if (bundle.containsKey("data")) {
        // GdprArgs implements Parcelable, so this check always passes and the
        // UnsupportedOperationException branch is never reached.
        if (Parcelable::class.java.isAssignableFrom(GdprArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(GdprArgs::class.java)) {
          __data = bundle.get("data") as GdprArgs?
        } else {
          throw UnsupportedOperationException(GdprArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__data == null) {
          throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
      }
      return GdprUpdateFragmentArgs(__data)
    }
  }
}
