/*
 * Five parcelable singleton cases name the kinds of chat, and getLabel maps each one to a display
 * label. Four cases use a string resource, and Unknown gets an empty dynamic string. Being
 * Parcelable, a case can be put into a Bundle or an intent extra.
 */
package org.evvoto.chat.flow.adapters

import android.os.Parcelable
import de.evvoto.app.R
import kotlinx.parcelize.Parcelize
import org.zalretix.commons.zalretix_commons.helpers.StringValue

sealed class ChatType : Parcelable {

    @Parcelize
    object Single : ChatType()

    @Parcelize
    object Group : ChatType()

    @Parcelize
    object CrossSingle : ChatType()

    @Parcelize
    object CrossGroup : ChatType()

    @Parcelize
    object Unknown : ChatType()

    fun getLabel(): StringValue {
        /**
         * The when has no else branch, so a new case added to the sealed class will not compile
         * here until it is given a label.
         */
        return when (this) {
            Single -> {
                StringValue.Static(R.string.tab_item_chat)
            }
            Unknown -> {
                StringValue.Dynamic("")
            }
            Group -> {
                StringValue.Static(R.string.problem_management_chat_type_group)
            }
            CrossSingle -> {
                StringValue.Static(R.string.profile_controller_section_global_chat_title)
            }
            CrossGroup -> {
                StringValue.Static(R.string.problem_management_chat_type_group_cc)
            }
        }
    }
}
