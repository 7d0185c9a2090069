/*
 * Checks, under Robolectric with a plain Application, that a flowLce block piped through
 * onEachSetToLce into a MutableLce ends with loading false, and with either the thrown exception
 * in error and no data, or the block's result in data and no error.
 */
package org.zalretix.commons.zalretix_commons.helpers

import android.app.Application
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LceFlowTest {

    @Test
    fun failingCallClearsLoadingAndShowsTheError() = runBlocking {
        val lce = MutableLce.create<Any?>(loading = false)
        val failure = IllegalStateException("backend down")

        // collect() with no action runs the flow to its end inside runBlocking, so the assertions
        // below read the values only after the flow has finished.
        flowLce { throw failure }.onEachSetToLce(lce).collect()

        assertFalse(lce.loading.value!!)
        assertEquals(failure, lce.error.value)
        assertNull(lce.data.value)
    }

    @Test
    fun successfulCallPublishesItsResult() = runBlocking {
        val lce = MutableLce.create<Any?>()

        flowLce { "rooms" }.onEachSetToLce(lce).collect()

        assertEquals("rooms", lce.data.value)
        assertFalse(lce.loading.value!!)
        assertNull(lce.error.value)
    }
}
