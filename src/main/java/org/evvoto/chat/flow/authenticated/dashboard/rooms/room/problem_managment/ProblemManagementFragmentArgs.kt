/*
 * Holds the notification id and type passed to the problem management screen, and rebuilds them
 * from a Bundle. A missing id becomes -1 and a missing type becomes null. Equality and hashing use
 * both fields.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.problem_managment

import android.os.Bundle
import androidx.navigation.NavArgs
import com.norsavex.CommonHelpers
import kotlin.jvm.JvmStatic

data class ProblemManagementFragmentArgs(
    val notificationID: Int,
    val notificationType: String?
) : NavArgs {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Objects of any other class, or null, are never equal to these arguments.
        if (javaClass != other?.javaClass) return false

        other as ProblemManagementFragmentArgs

        if (notificationID != other.notificationID) return false
        if (notificationType != other.notificationType) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses 31 times the id plus the type's hash, with a null type counting as 0. For example,
        // id 5 with a null type hashes to 155.
        var result = notificationID
        result = 31 * result + (notificationType?.hashCode() ?: 0)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProblemManagementFragmentArgs {
            val __notificationIDParam : Int
            // If this key check fails, the id falls back to -1 instead of reading the bundle.
            if (CommonHelpers.hasBundleKey(bundle, "bundle", ProblemManagementFragmentArgs::class.java, "notificationID")) {
                __notificationIDParam = bundle.getInt("notificationID")
            } else {
                __notificationIDParam = -1
            }
            val __notificationTypeParam : String?
            if (bundle.containsKey("notificationType")) {
                // The key can be present and still map to null, which then becomes the type.
                __notificationTypeParam = bundle.getString("notificationType")
            } else {
                __notificationTypeParam = null
            }
            return ProblemManagementFragmentArgs(__notificationIDParam, __notificationTypeParam)
        }
    }
}
