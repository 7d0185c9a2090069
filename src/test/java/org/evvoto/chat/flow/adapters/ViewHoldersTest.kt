package org.evvoto.chat.flow.adapters

import android.app.Application
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.view.isVisible
import de.evvoto.app.R
import org.evvoto.chat.core.domain.BadgeData
import org.evvoto.chat.core.domain.UserOrganizationRole
import org.evvoto.chat.core.domain.UserPositions
import org.evvoto.chat.entities.DefaultImageLoader
import org.evvoto.chat.entities.ImageData
import org.evvoto.chat.entities.ImageLoader
import org.evvoto.chat.entities.ImageLoaderConfig
import org.evvoto.chat.flow.authenticated.dashboard.chats.SelectionAlignment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.zalretix.commons.zalretix_commons.helpers.StringValue
import org.zalretix.commons.zalretix_commons.helpers.dpToPx

/** The rows of the shared lists report the user's choice to the item that made them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ViewHoldersTest {

    private val parent = FrameLayout(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))

    /** The image rows bind their avatars through an image loader that loads nothing here. */
    private fun loadNoImages() {
        DefaultImageLoader.defaultImageLoader = object : ImageLoader {
            override fun load(imageView: ImageView, data: ImageData?, imageLoaderConfig: ImageLoaderConfig) = Unit
            override fun clear(imageView: ImageView) = Unit
        }
    }

    /** A tap on the other tab selects it and tells the item its index. */
    @Test
    fun segmentedTabsReportTheTabTapped() {
        val picked = mutableListOf<Int>()
        val holder = SegmentedControlsPairViewHolder(parent)
        holder.bind(SegmentedTabSelectionItem(StringValue.Dynamic("Users"), StringValue.Dynamic("Chats"), 1) { picked += it })

        assertEquals("Users", holder.binding.leftTab.text.toString())
        holder.binding.leftTab.performClick()

        assertEquals(listOf(0), picked)
        assertEquals(0, holder.binding.segmentedControlGroup.selectedIndex)
        assertTrue(holder.binding.leftTab.isSelected)
    }

    /** An item's root layout style gives the row its padding and background color. */
    @Test
    fun segmentedTabsTakeTheRootLayoutStyle() {
        val holder = SegmentedControlsPairViewHolder(parent)
        holder.bind(SegmentedTabSelectionItem(StringValue.Dynamic("Users"), StringValue.Dynamic("Chats"), 0, RootLayoutStyle(16, 8, Color.RED)) {})

        assertEquals(Color.RED, (holder.binding.root.background as ColorDrawable).color)
        assertEquals(16.dpToPx(), holder.binding.root.paddingLeft)
        assertEquals(8.dpToPx(), holder.binding.root.paddingTop)
    }

    /** A row reused for a user without roles shows none of the badges of the user it showed before. */
    @Test
    fun reusedRowHidesTheBadgesOfTheUserBefore() {
        loadNoImages()
        fun item(name: String, roles: UserPositions) = ImageDataItem(
            name, StringValue.Dynamic(name), null, roles, null, null, null, false,
            SelectionAlignment.RIGHT, R.color.white, false, true, name
        ) { }
        val holder = ImageDataViewHolder<String>(parent)
        val badges = holder.binding.userRole.binding.list
        fun badgesShown() = generateSequence<View>(badges) { it.parent as? View }.takeWhile { it !== holder.binding.root }.all { it.isVisible }

        holder.bind(item("anna", UserPositions(listOf(BadgeData(UserOrganizationRole.BR, "BR")))))
        assertTrue(badgesShown() && badges.adapter!!.itemCount == 1)
        holder.bind(item("ben", UserPositions(null)))

        assertFalse(badgesShown())
    }

    /** A selectable row hands back the object it was built from; a forbidden one does not. */
    @Test
    fun imageRowHandsBackItsOriginal() {
        loadNoImages()
        val clicked = mutableListOf<String>()
        fun item(original: String, selectable: Boolean) = ImageDataItem(
            original, StringValue.Dynamic(original), null, UserPositions(null), null, null, null, false,
            SelectionAlignment.RIGHT, R.color.white, false, selectable, original
        ) { clicked += it }

        val holder = ImageDataViewHolder<String>(parent)
        holder.bind(item("anna", selectable = true))
        holder.binding.root.performClick()
        val other = ImageDataViewHolder<String>(parent)
        other.bind(item("ben", selectable = false))
        other.binding.root.performClick()

        assertEquals(listOf("anna"), clicked)
    }
}
