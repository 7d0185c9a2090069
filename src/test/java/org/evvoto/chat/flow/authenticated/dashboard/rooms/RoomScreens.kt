package org.evvoto.chat.flow.authenticated.dashboard.rooms

import android.os.Looper
import android.view.View
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import de.evvoto.app.R
import org.evvoto.chat.MainActivity
import org.junit.Assert.assertEquals
import org.evvoto.chat.flow.authenticated.dashboard.SignedInApp
import org.evvoto.chat.flow.authenticated.dashboard.SignedInApp.tab
import org.evvoto.chat.flow.authenticated.dashboard.SignedInApp.tap

/*
 * The rooms tab's screens as the user reaches them from the app's start (the bottom sheet's
 * screens included), with their lists laid out as on a phone.
 */

/** The screen of [type] that shows now, in this manager or in any screen's own. */
fun <F : Fragment> FragmentManager.shown(type: Class<F>): F? =
    fragments.firstNotNullOfOrNull { if (type.isInstance(it)) type.cast(it) else it.childFragmentManager.shown(type) }

/** The rows this list lays out. */
fun RecyclerView.rows(): List<View> {
    measure(0, 0)
    layout(0, 0, 1000, 4000)
    return (0 until childCount).map { getChildAt(it) }
}

/** The texts the user sees in this view (hidden views show none). */
fun View.shownTexts(): List<String> = when {
    visibility != View.VISIBLE -> emptyList()
    this is TextView -> listOf(text.toString())
    this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).shownTexts() }
    else -> emptyList()
}

/** The row of this list that shows [text]. */
fun RecyclerView.row(text: String): View? = rows().firstOrNull { text in it.shownTexts() }

/**
 * Runs the main looper, moving its clock on, until [done] holds: the stored permissions reach the
 * screens debounced on it, while the stand-in answers on its own threads.
 */
fun idleUntilShown(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 15_000
    while (!done() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(10)
    }
}

/** Starts the app at the rooms tab and opens the room switcher from the app bar, as the user does. */
fun openRoomsList(): Pair<MainActivity, RecyclerView> {
    val activity = SignedInApp.startApp()
    activity.findViewById<BottomNavigationView>(R.id.bottom_nav)!!.selectedItemId = R.id.roomHolderFragment
    SignedInApp.idleUntil { activity.tab is RoomHolderFragment }
    val rooms = activity.findViewById<TextView>(R.id.button_header_left)!!
    assertEquals(activity.getString(R.string.tab_item_room), rooms.text.toString())
    rooms.tap()
    SignedInApp.idleUntil { activity.supportFragmentManager.shown(RoomsSelectionFragment::class.java)?.view != null }
    return activity to activity.supportFragmentManager.shown(RoomsSelectionFragment::class.java)!!.requireView().findViewById<RecyclerView>(R.id.list)!!
}
