/*
 * Checks two things of the analytics tracker under Robolectric: that pending event files outlive
 * the Tracker that wrote them, and that an activity-start event serializes as app_start. The first
 * test writes through one Tracker and reads back through a second, so only what reached disk
 * counts. Each tracker gets loadPendingFiles before it is used.
 */
package com.zalvotor.tracking

import android.app.Application
import com.zalvotor.tracking.client.ClientInfo
import com.zalvotor.tracking.event.lifecycle.TrackActivityStartEvent
import com.zalvotor.tracking.event.lifecycle.TrackActivityStartEventData
import java.io.File
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TrackerQueueTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun aFullBatchStartsANewPendingFileThatARestartRecounts() {
        val tracker = Tracker(context)
        tracker.loadPendingFiles()

        // 101 appends. Per the asserts, the first 100 fill file 000000000 and the 101st starts
        // 000000001.
        repeat(101) { Tracker.appendEvent(tracker, "{\"n\":$it}") }

        val reloaded = Tracker(context)
        reloaded.loadPendingFiles()
        assertEquals(listOf("000000000", "000000001"), reloaded.pendingFiles.map { (it as File).name })
        assertEquals(100, (reloaded.pendingFiles.first as File).readLines().size)
        // After the reload eventsWritten is 1, the line count of the last pending file, not the
        // 101 events written in total.
        assertEquals(1, reloaded.eventsWritten)
    }

    @Test
    fun anActivityStartEventIsSentAsAppStart() {
        val event = object : TrackActivityStartEvent() {}
        event.data = TrackActivityStartEventData().apply { clientInfo = ClientInfo(ClientInfo.ClientInfoBuilder()) }

        assertEquals("app_start", JSONObject(event.toJson()).getString("eventType"))
    }
}
