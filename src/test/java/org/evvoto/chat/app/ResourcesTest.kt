package org.evvoto.chat.app

import android.app.Application
import android.content.res.XmlResourceParser
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import de.evvoto.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.xmlpull.v1.XmlPullParser
import java.io.File

/**
 * The layouts agree with their bindings, and the navigation graphs hold every action the code
 * navigates by.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourcesTest {

    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    private fun bindingClassOf(layout: String) =
        "org.evvoto.chat.app.databinding." + layout.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "Binding"

    /** Every binding that is in the build inflates its layout, which holds each view it binds. */
    @Test
    fun everyBindingInflatesItsLayout() {
        val parent = FrameLayout(context)
        val failures = mutableListOf<String>()
        var inflated = 0
        // Layouts that host a NavHostFragment inflate only inside their activity or fragment,
        // which the start of the app covers.
        val navHosts = File("src/main/res/layout").listFiles()!!.filter { "FragmentContainerView" in it.readText() }.map { it.name }
        File("src/main/res/layout").list()!!.sorted().filter { it !in navHosts }.forEach { file ->
            val bindingClass = try {
                Class.forName(bindingClassOf(file.removeSuffix(".xml")))
            } catch (e: ClassNotFoundException) {
                return@forEach
            }
            val inflater = LayoutInflater.from(context)
            val methods = bindingClass.methods.filter { it.name == "inflate" || it.name == "bind" }
            val layoutId = context.resources.getIdentifier(file.removeSuffix(".xml"), "layout", context.packageName)
            try {
                // Each binding is made the way its callers make it: bind, inflate, or the
                // one-argument inflate.
                val binding = methods.firstOrNull { it.name == "bind" }?.invoke(null, inflater.inflate(layoutId, parent, false))
                    ?: methods.firstOrNull { it.parameterCount == 3 }?.invoke(null, inflater, parent, false)
                    ?: methods.first { it.parameterCount == 1 }.invoke(null, inflater)
                assertNotNull(bindingClass.getMethod("getRoot").invoke(binding))
                inflated++
            } catch (e: Exception) {
                failures += "$file: ${(e.cause ?: e)}"
            }
        }
        assertEquals(emptyList<String>(), failures)
        assertTrue(inflated > 100)
    }

    private class Graph(val destinations: Set<String>, val actions: Map<String, String>)

    private fun readGraph(id: Int): Graph {
        val destinations = mutableSetOf<String>()
        val actions = mutableMapOf<String, String>()
        val parser: XmlResourceParser = context.resources.getXml(id)
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            if (parser.eventType != XmlPullParser.START_TAG) continue
            val ownId = parser.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "id", 0)
            val name = if (ownId != 0) context.resources.getResourceEntryName(ownId) else null
            when (parser.name) {
                "action" -> {
                    val destination = parser.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "destination", 0)
                    actions[name!!] = context.resources.getResourceEntryName(destination)
                }
                else -> name?.let { destinations += it }
            }
        }
        return Graph(destinations, actions)
    }

    /**
     * Each action id of the code is declared in a graph, and leads to a destination of that graph.
     */
    @Test
    fun navigationGraphsHoldEveryActionAndItsDestination() {
        val graphs = listOf(R.xml.nav_graph, R.xml.nav_graph_dashboard, R.xml.nav_graph_room, R.xml.nav_graph_bottomsheet, R.xml.nav_graph_report_chat)
            .map(::readGraph)
        graphs.forEach { graph ->
            graph.actions.forEach { (action, destination) ->
                assertTrue("$action leads to $destination", destination in graph.destinations)
            }
        }
        val declared = graphs.flatMap { it.actions.keys }.toSet()
        val used = Regex("name=\"([A-Za-z0-9_]+)\"").findAll(File("src/main/res/values/ids.xml").readText())
            .map { it.groupValues[1] }
            .filter { it.startsWith("action") || "_to_" in it }
            .toList()
        assertEquals(emptyList<String>(), used.filter { it !in declared })
    }

    /** The start destinations are the landing screen and the dashboard's chat list. */
    @Test
    fun graphsStartWhereTheAppStarts() {
        val top = readGraph(R.xml.nav_graph)
        assertTrue("landingFragment" in top.destinations)
        assertTrue("authenticatedGraph" in top.destinations)
        assertTrue("chat_list" in readGraph(R.xml.nav_graph_dashboard).destinations)
    }
}
