/*
 * Rebuilds the fragment's typed arguments from a navigation Bundle and requires a non-null
 * MicrositeArgs under "data".
 */
package org.evvoto.chat.flow.global.microsite

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import java.io.Serializable

data class MicrositeFragmentArgs(
  val `data`: MicrositeArgs
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MicrositeFragmentArgs {
      // Set before reading so that the parcelled MicrositeArgs and its MicrositeType can be
      // unmarshalled with this class loader.
      bundle.classLoader = MicrositeFragmentArgs::class.java.classLoader
      val hasData = bundle.containsKey("data")
      val `data`: MicrositeArgs?
      if (hasData) {
        // MicrositeArgs is Parcelable, so this branch is the one taken and the exception below is
        // not reached.
        if (Parcelable::class.java.isAssignableFrom(MicrositeArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(MicrositeArgs::class.java)) {
          `data` = bundle.get("data") as MicrositeArgs?
        } else {
          throw UnsupportedOperationException(MicrositeArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (`data` == null) {
          throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
        }
      } else {
        // There is no default, so a bundle without "data" is rejected rather than given a
        // fallback.
        throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
      }
      return MicrositeFragmentArgs(`data`)
    }
  }
}
