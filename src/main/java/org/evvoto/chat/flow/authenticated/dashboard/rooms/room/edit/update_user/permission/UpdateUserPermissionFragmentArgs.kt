/*
 * Rebuilds the fragment's argument wrapper from a Bundle. The bundle must hold a non-null
 * UpdateUserPermissionArgs under the "data" key; otherwise an exception is thrown.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.edit.update_user.permission

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class UpdateUserPermissionFragmentArgs(val data: UpdateUserPermissionArgs) : NavArgs {
    companion object {
        @JvmStatic fun fromBundle(bundle: Bundle): UpdateUserPermissionFragmentArgs {
            // Lets the bundle unparcel UpdateUserPermissionArgs with this app's classes.
            bundle.setClassLoader(UpdateUserPermissionFragmentArgs::class.java.classLoader)
            if (!bundle.containsKey("data")) throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
            // Always passes, because UpdateUserPermissionArgs implements Parcelable; only the
            // missing-key check and the null check can fail.
            if (!Parcelable::class.java.isAssignableFrom(UpdateUserPermissionArgs::class.java) && !Serializable::class.java.isAssignableFrom(UpdateUserPermissionArgs::class.java)) throw UnsupportedOperationException(
                UpdateUserPermissionArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.") 
            // The cast is to a nullable type, so a stored null reaches the elvis throw, while a
            // wrong type throws ClassCastException.
            @Suppress("UNCHECKED_CAST")
            val data = bundle.get("data") as UpdateUserPermissionArgs? ?: throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
            return UpdateUserPermissionFragmentArgs(data)
        }
    }
}
