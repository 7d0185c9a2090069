/*
 * Rebuilds the navigation arguments for the single-chat edit screen from a Bundle, reading one
 * required "data" entry of type EditSingleChatArgs. It throws an exception when that entry is
 * missing, is null, or has a type that cannot be stored in a Bundle.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat.edit.single

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavArgs
import com.norsavex.CommonHelpers
import java.io.Serializable
import org.evvoto.chat.core.domain.EditSingleChatArgs

@StabilityInferred(parameters = 0)
data class EditSingleChatFragmentArgs(
    val data: EditSingleChatArgs
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditSingleChatFragmentArgs {
            // The presence check is done by CommonHelpers.hasBundleKey, and a false result leads
            // to the missing-argument exception below because there is no default value to fall
            // back to.
            return if (CommonHelpers.hasBundleKey(bundle, "bundle", EditSingleChatFragmentArgs::class.java, "data")) {
                EditSingleChatFragmentArgs(
                    if (!Parcelable::class.java.isAssignableFrom(EditSingleChatArgs::class.java) &&
                        !Serializable::class.java.isAssignableFrom(EditSingleChatArgs::class.java)
                    ) {
                        throw UnsupportedOperationException("${EditSingleChatArgs::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                    } else {
                        // The value is cast to a nullable EditSingleChatArgs, so a stored null
                        // passes the cast and is then rejected by the elvis branch.
                        bundle.get("data") as EditSingleChatArgs?
                            ?: throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
                    })
            } else {
                throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
