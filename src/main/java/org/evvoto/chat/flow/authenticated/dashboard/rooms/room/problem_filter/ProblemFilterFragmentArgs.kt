/*
 * Reads the filterType navigation argument out of a Bundle and wraps it for the fragment.
 * fromBundle throws IllegalArgumentException when the key is missing or holds null.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.problem_filter

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import java.io.Serializable

import kotlin.jvm.JvmStatic

data class ProblemFilterFragmentArgs(
    val filterType: FilterType
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProblemFilterFragmentArgs {
            // Setting the class loader lets the bundle unmarshal the enum value.
            bundle.setClassLoader(ProblemFilterFragmentArgs::class.java.classLoader)
            if (!bundle.containsKey("filterType")) {
                throw IllegalArgumentException("Required argument \"filterType\" is missing and does not have an android:defaultValue")
            }
            // FilterType is an enum, and Java enums implement Serializable, so this check passes.
            if (!Parcelable::class.java.isAssignableFrom(FilterType::class.java) &&
                !Serializable::class.java.isAssignableFrom(FilterType::class.java)) {
                throw UnsupportedOperationException(FilterType::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // A value of another type makes the cast throw ClassCastException instead.
            val filterType = bundle["filterType"] as FilterType? ?:
                    throw IllegalArgumentException("Argument \"filterType\" is marked as non-null but was passed a null value.")
            return ProblemFilterFragmentArgs(filterType)
        }
    }
}
