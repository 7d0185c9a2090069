/*
 * Describes one row of a selectable list as immutable data. The companion builds three common row
 * shapes with preset icons and background. Each row's id is its title, so rows with equal titles
 * share an id.
 */
package org.evvoto.chat.flow.adapters

import de.evvoto.app.R
import org.zalretix.commons.zalretix_commons.helpers.StringValue
import org.evvoto.chat.helpers.Decorable
import org.evvoto.chat.helpers.Diffable

data class SelectableItem(
    val title: StringValue,
    val textColor: Int? = R.color.colorText,
    val leftIcon: Int? = null,
    val rightIcon: Int?,
    val rightText: StringValue? = null,
    val rightCount: StringValue? = null,
    val onClick: (() -> Unit)?,
    val showMore: Boolean = false,
    val backgroundColor: Int?,
) : Diffable, Decorable {

    /**
     * Identity comes from the title alone, so two rows that differ only in icon, colour or
     * callback report the same id.
     */
    override val id get() = title

    companion object {

        /**
         * Navigation row with a right chevron and a grey background by default. It has no right
         * count, and textColor is null unless passed, so the holder keeps whatever text colour the
         * view already has.
         */
        fun createNavigable(
            title: StringValue,
            textColor: Int? = null,
            leftIcon: Int? = null,
            rightText: StringValue.Dynamic? = null,
            rightIcon: Int? = R.drawable.ic_chevron_right,
            backgroundColor: Int? = R.color.greyLight2,
            showMore: Boolean = false,
            onClick: () -> Unit,
        ) =
            SelectableItem(
                title = title,
                textColor = textColor,
                leftIcon = leftIcon,
                rightIcon = rightIcon,
                rightText = rightText,
                onClick = onClick,
                showMore = showMore,
                backgroundColor = backgroundColor
            )

        /**
         * Plain text row with no icons; tapping does nothing unless onClick is passed.
         */
        fun createText(
            title: StringValue,
            textColor: Int? = R.color.colorText,
            backgroundColor: Int? = R.color.greyLight2,
            onClick: (() -> Unit)? = null,
        ) =
            SelectableItem(
                title = title,
                textColor = textColor,
                onClick = onClick,
                backgroundColor = backgroundColor,
                leftIcon = null,
                rightIcon = null,
            )

        /**
         * The right icon is the tick only when checked is true, otherwise empty; textColor stays
         * at the class default and showMore stays false.
         */
        fun createChecked(
            title: StringValue,
            checked: Boolean,
            backgroundColor: Int? = R.color.greyLight2,
            onClick: (() -> Unit)?,
        ) =
            SelectableItem(
                title = title,
                rightIcon = if (checked) R.drawable.ic_tick_status else null,
                onClick = onClick,
                backgroundColor = backgroundColor,
                leftIcon = null
            )
    }
}
