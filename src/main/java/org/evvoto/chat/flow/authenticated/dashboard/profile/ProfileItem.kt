/*
 * Defines the row models for the profile screen: the header, generic icon rows, company info and
 * an editable text row. Each model carries a State and an id, which the Diffable contract uses to
 * match rows across list updates. Callbacks are stored as nullable lambdas that the view holders
 * invoke when the user taps.
 */
package org.evvoto.chat.flow.authenticated.dashboard.profile

import androidx.annotation.DrawableRes
import de.evvoto.app.R
import org.zalretix.commons.zalretix_commons.helpers.StringValue
import org.evvoto.chat.core.domain.FileType
import org.evvoto.chat.core.domain.UserPositions
import org.evvoto.chat.core.domain.UserStatus
import org.evvoto.chat.core.domain.UserStatusRes
import org.evvoto.chat.helpers.Decorable
import org.evvoto.chat.helpers.Diffable

sealed class ProfileItem(open val state: State) : Diffable {

    /**
     * Calls the Diffable default and then discards its result, so every subtype returns null here.
     * Because the method is final, subtypes cannot change this.
     */
    final override fun isSameAs(otherItem: Diffable): Any? {
        super.isSameAs(otherItem)
        return null
    }

    /**
     * Defaults state to Normal. The two callbacks are required parameters, but they may be null,
     * which turns the matching action into a no-op.
     */
    data class Header(
        val userId: Int,
        val userName: StringValue.Dynamic?,
        val userStatus: UserStatusRes?,
        val avatar: FileType?,
        override val state: State = State.Normal,
        val onEditClicked: (() -> Unit)?,
        val onDeleteClicked: (() -> Unit)?
    ) : ProfileItem(state) {
        /**
         * Identity is the user id, so a header for the same user keeps its identity even when the
         * name, status or avatar change.
         */
        override val id: Any
            get() = userId
    }

    data class Item<T : Any>(
        @DrawableRes
        val icon: Int,
        val title: CharSequence? = null,
        val description: CharSequence,
        val span: StringValue.Dynamic? = null,
        val isSwitchActive: Boolean? = null,
        val showArrow: Boolean,
        override val state: State,
        val userStatus: UserStatus? = null,
        val type: T,
        val onSwitchChange: ((Boolean) -> Unit)? = null
    ) : ProfileItem(state), Decorable {
        /**
         * Identity is the wrapped type, so equality on T decides whether two items are the
         * same.
         */
        override val id: Any
            get() = type
    }

    data class CompanyInfo(
        val company: String?,
        val userPosition: UserPositions,
        val isChevronVisible: Boolean,
        override val state: State = State.Normal,
        val onClick: (() -> Unit)?
    ) : ProfileItem(state),
        Decorable {
        /**
         * The id is computed once, at construction, and a null company becomes the empty string.
         * This means two CompanyInfo rows without a company share the same id.
         */
        override val id: Any = company.orEmpty()
    }

    data class EditableItem(
        @DrawableRes
        val icon: Int = R.drawable.ic_bio,
        val text: StringValue.Dynamic?,
        val placeholder: StringValue.Static?,
        val isChevronVisible: Boolean = true,
        override val state: State = State.Normal,
        val onClick: (() -> Unit)?
    ) : ProfileItem(state), Decorable {
        /**
         * The id is the text value itself, compared by its own equality, with null mapped to the
         * empty string. Editing the text therefore changes the row's identity.
         */
        override val id: Any
            get() = text ?: ""
    }

}
