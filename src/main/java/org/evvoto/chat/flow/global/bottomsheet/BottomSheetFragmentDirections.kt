/*
 * Describes the two navigation actions that leave the custom bottom sheet, each pairing an action
 * id with an argument Bundle built on demand. The private constructor keeps the outer class as a
 * namespace only. The companion factory builds only the chat action and always sets selectionMode
 * to false.
 */
package org.evvoto.chat.flow.global.bottomsheet

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.evvoto.app.R
import java.io.Serializable
import org.evvoto.chat.core.domain.ForeignProfileArgs

class BottomSheetFragmentDirections private constructor() {
    data class ActionCustomBottomsheetFragmentToForeignProfileFragment(
        val data: ForeignProfileArgs
    ) : NavDirections {
        override val actionId: Int = R.id.action_customBottomsheetFragment_to_foreignProfileFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is checked first, so a type that implements both interfaces is stored
                // with putParcelable.
                if (Parcelable::class.java.isAssignableFrom(ForeignProfileArgs::class.java)) {
                    result.putParcelable("data", this.data as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ForeignProfileArgs::class.java)) {
                    result.putSerializable("data", this.data as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        ForeignProfileArgs::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }


    }

    data class ActionCustomBottomsheetFragmentToChatFragment(
        val id: Long,
        val navigateFurther: Boolean,
        val selectionMode: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.action_customBottomsheetFragment_to_chatFragment

        /**
         * Each read builds a fresh Bundle, so changes made to a returned Bundle never reach this
         * object.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("id", this.id)
                result.putBoolean("navigateFurther", this.navigateFurther)
                result.putBoolean("selectionMode", this.selectionMode)
                return result
            }


    }

    companion object {
        /**
         * For example, calling this with 7L and true gives a Bundle with id 7, navigateFurther
         * true and selectionMode false.
         */
        fun actionCustomBottomsheetFragmentToChatFragment(
            id: Long,
            navigateFurther: Boolean
        ): NavDirections = ActionCustomBottomsheetFragmentToChatFragment(id, navigateFurther, false)
    }
}
