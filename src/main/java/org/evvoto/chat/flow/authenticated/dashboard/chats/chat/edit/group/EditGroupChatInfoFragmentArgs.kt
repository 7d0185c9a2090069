/*
 * Rebuilds this screen's single required argument from a Bundle. fromBundle needs a "data" entry
 * of type EditGroupChatArgs. It throws IllegalArgumentException when the key is missing or its
 * value is null, and UnsupportedOperationException when the type is neither Parcelable nor
 * Serializable.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat.edit.group

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import org.evvoto.chat.core.domain.EditGroupChatArgs

data class EditGroupChatInfoFragmentArgs(
    val data: EditGroupChatArgs
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditGroupChatInfoFragmentArgs {
            // Setting the class loader first lets the bundle unparcel the app's own types when
            // "data" is read.
            bundle.setClassLoader(EditGroupChatInfoFragmentArgs::class.java.classLoader)
            val __data: EditGroupChatArgs?
            if (bundle.containsKey("data")) {
                // This type check happens at run time, so the branch depends only on
                // EditGroupChatArgs and never on the bundle's contents.
                if (Parcelable::class.java.isAssignableFrom(EditGroupChatArgs::class.java) ||
                        Serializable::class.java.isAssignableFrom(EditGroupChatArgs::class.java)) {
                    __data = bundle.get("data") as EditGroupChatArgs?
                } else {
                    throw UnsupportedOperationException(EditGroupChatArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__data == null) {
                    throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
            }
            return EditGroupChatInfoFragmentArgs(__data)
        }
    }
}
