package org.evvoto.chat.flow.unauthenticated

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.graphics.Rect
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import de.evvoto.app.R
import java.time.Duration
import org.evvoto.chat.MainActivity
import org.evvoto.chat.stubs.StubServer
import org.junit.AfterClass
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The app's top navigation (nav_graph in activity_main), as MainActivity hosts it. */
val MainActivity.topNav: NavController get() = Navigation.findNavController(this, R.id.nav_host_fragment)

/**
 * Types [text] as a keyboard does: a tap puts the cursor at the end of the field's text, then each
 * key goes in where the cursor stands, and the screen runs a moment (lists diffed, rows bound)
 * before the next key. [field] finds the field at each key, as the user sees it then.
 */
fun typeKeys(text: String, field: () -> EditText) {
    field().apply { requestFocus(); setSelection(length()) }
    for (key in text) {
        val input = field()
        input.text.replace(input.selectionStart, input.selectionEnd, key.toString())
        val end = System.currentTimeMillis() + 100
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(5)
        }
    }
}

/**
 * One touch of a finger where the view is laid out: a down and an up at its centre, handed to its
 * window's root view as the screen hands them on, once the click throttle has passed.
 */
fun View.touch() {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
    val at = IntArray(2).also { getLocationInWindow(it) }
    val down = SystemClock.uptimeMillis()
    for ((action, time) in listOf(MotionEvent.ACTION_DOWN to down, MotionEvent.ACTION_UP to down + 50)) {
        rootView.dispatchTouchEvent(MotionEvent.obtain(down, time, action, at[0] + width / 2f, at[1] + height / 2f, 0))
    }
    shadowOf(Looper.getMainLooper()).idle()
}

/** Touches the row that shows [text] in the picker that shows now; a picker of several is then closed with its button. */
fun pickInDialog(text: String) {
    val picker = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<RecyclerView>(R.id.list) != null }
        ?: throw AssertionError("No picker shows")
    picker.findViewById<RecyclerView>(R.id.list)!!.children.first { it.findViewById<TextView>(R.id.text_status)!!.text.toString() == text }.touch()
    if (picker.isShowing) picker.findViewById<View>(R.id.button_select)!!.touch()
}

/** The view under this one that shows [words], as the user reads them. */
fun View.shown(words: String): View =
    checkNotNull(all().firstOrNull { it.isShown && (it as? TextView)?.text?.toString() == words }) { "no \"$words\" shown" }

private fun View.all(): Sequence<View> = sequenceOf(this) + ((this as? ViewGroup)?.children?.flatMap { it.all() } ?: emptySequence())

/** Whether the whole of [view] lies on the screen, inside whatever scrolls or clips it. */
private fun fullyShown(view: View) = Rect().let { view.isShown && view.getGlobalVisibleRect(it) && it.width() == view.width && it.height() == view.height }

/**
 * Touches [view] as a finger does: where it does not yet show in full, a finger first drags the
 * screen up from its middle, as often as it takes; then a touch goes down and up on the view's
 * middle, handed to the window, which gives it to whatever lies there.
 */
fun MainActivity.touch(view: View) {
    val window = window.decorView
    repeat(10) {
        if (!fullyShown(view)) {
            val x = window.width / 2f
            drag(window, x, window.height * 0.7f, x, window.height * 0.3f)
        }
    }
    check(fullyShown(view)) { "$view does not show on the screen" }
    view.touch()
}

/** A finger goes down at one point, moves to the other in ten steps and lifts, still for a moment there. */
private fun drag(window: View, fromX: Float, fromY: Float, toX: Float, toY: Float) {
    val start = SystemClock.uptimeMillis()
    fun send(action: Int, time: Long, x: Float, y: Float) =
        MotionEvent.obtain(start, time, action, x, y, 0).also { window.dispatchTouchEvent(it) }.recycle()
    send(MotionEvent.ACTION_DOWN, start, fromX, fromY)
    for (step in 1..10) send(MotionEvent.ACTION_MOVE, start + step * 20, fromX + (toX - fromX) * step / 10, fromY + (toY - fromY) * step / 10)
    send(MotionEvent.ACTION_UP, start + 400, toX, toY)
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
}

/** The screen the top navigation shows. */
val MainActivity.screen: Fragment
    get() = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment!!

/**
 * Sign-in screen tests: the backend stand-in runs in-process for the test class and the app's
 * config points at it (evvoto.backend, as README's start command sets it).
 */
abstract class SignInScreens {

    companion object {
        lateinit var server: StubServer

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            server = StubServer.start(0)
            val base = server.baseUrl().trimEnd('/')
            System.setProperty("evvoto.backend", base.removePrefix("http://"))
            System.setProperty("com.bridabex.serviceUrl", "$base/")
            System.setProperty("com.zalvotor.serverUrl", base)
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            server.close()
            System.clearProperty("evvoto.backend")
        }
    }

    /**
     * Starts the app (MainActivity, on AppStartRunner's device), opened by [link] if given, on
     * its first screen (landing) and then opens [destination], as the app navigates to it.
     */
    fun open(destination: Int? = null, args: Bundle? = null, link: String? = null): MainActivity {
        val context = RuntimeEnvironment.getApplication()
        val intent = Intent(context, MainActivity::class.java).setData(link?.let(Uri::parse))
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        idle()
        if (destination != null) {
            activity.topNav.navigate(destination, args)
            idle()
        }
        return activity
    }

    /** Runs the main looper, and the clock past the click throttle, until [done] holds (backend calls run off it). */
    fun idle(done: () -> Boolean = { true }) {
        val end = System.currentTimeMillis() + 15_000
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
            if (done()) return
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
        throw AssertionError("timed out")
    }

    fun MainActivity.destination() = topNav.currentDestination?.id
}
