/*
 * Runs one of many unrelated callbacks picked by type, casting owner and arg to whatever that case
 * needs. The constructor accepts anything, so a mismatched pairing fails with ClassCastException
 * only when run() is called. Types 0 to 12 each have their own case, and every other value reaches
 * the final branch. Cases 4 and 6 share one shape: a call on owner produces a value for a
 * TaskCompletionSource, and an exception from that call goes to the source instead of escaping
 * run().
 */
package com.norsavex

import android.app.job.JobParameters
import android.graphics.Typeface
import androidx.activity.OnBackPressedDispatcher
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DefaultSpecialEffectsController
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.SpecialEffectsController
import androidx.fragment.app.strictmode.FragmentStrictMode
import androidx.lifecycle.DispatchQueue
import androidx.room.InvalidationTracker
import androidx.room.MultiInstanceInvalidationClient
import androidx.room.`MultiInstanceInvalidationClient$1`
import androidx.room.TransactionExecutor
import androidx.window.layout.SidecarWindowBackend
import androidx.window.layout.WindowLayoutInfo
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.events.Event
import com.google.firebase.events.EventHandler
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.ImageDownload
import io.crossbar.autobahn.wamp.Session
import java.util.function.Consumer
import java.util.function.Function

/**
 * owner and arg mean something different in each branch; for example, type 2 expects a
 * DispatchQueue and a Runnable.
 */
class CallbackRunnable(val type: Int, val owner: Any?, val arg: Any?) : Runnable {
    override fun run() {
        when (type) {
            1 ->
                (owner as DefaultSpecialEffectsController).a(arg as SpecialEffectsController.Operation)
            // The entry's key is the handler, and arg may be null because it is cast to a nullable
            // Event.
            3 ->
                ((owner as Map.Entry<*, *>).key as EventHandler<Any?>).a(arg as Event<Any?>?)
            6 -> {
                val source = arg as TaskCompletionSource<Any?>
                val download = owner as ImageDownload
                // Only Exception is caught, so an Error thrown by the download still escapes
                // run().
                try {
                    source.b(download.a())
                } catch (e: Exception) {
                    source.a(e)
                }
            }
            8 -> {
                val client = owner as MultiInstanceInvalidationClient
                val tables = arg as Array<String>
                val tracker = client.b
                // One copy of the names, separate from the arg array, is shared by every wrapper
                // called below.
                val tableNames = tables.copyOf()
                // The loop holds the monitor of the collection it walks, so other code that locks
                // the same object cannot change it mid-iteration.
                synchronized(tracker.j) {
                    for (entry in tracker.j as Iterable<Map.Entry<*, *>>) {
                        val observer = entry.key as InvalidationTracker.Observer
                        val wrapper = entry.value as InvalidationTracker.ObserverWrapper
                        // the client's own observer is skipped
                        if (observer !is `MultiInstanceInvalidationClient$1`) {
                            wrapper.b(tableNames)
                        }
                    }
                }
            }
            9 ->
                (owner as ResourcesCompat.FontCallback).c(arg as Typeface?)
            10 ->
                Session.m(owner as Consumer<*>, arg)
            11 ->
                Session.h(owner as Function<*, *>, arg)
            12 ->
                (owner as SidecarWindowBackend.WindowLayoutChangeCallbackWrapper).c.accept(arg as WindowLayoutInfo)
            0 -> {
                val dispatcher = arg as OnBackPressedDispatcher
                val activity = owner as FragmentActivity
                activity.s.a(androidx.activity.b(dispatcher, activity))
            }

            2 ->
                (owner as DispatchQueue).enqueue(arg as Runnable)
            // Only owner is used here; arg is never read in this case.
            5 ->
                (owner as FragmentStrictMode.Policy).b.a()
            4 -> {
                val source = arg as TaskCompletionSource<Any?>
                val messaging = owner as FirebaseMessaging
                try {
                    source.b(messaging.a())
                } catch (e: Exception) {
                    source.a(e)
                }
            }
            7 ->
                (owner as JobInfoSchedulerService).jobFinished((arg as JobParameters?), false)
            else -> {
                // Any type outside 0 to 12, such as 13 or -1, lands here.
                val runnable = owner as Runnable
                val executor = arg as TransactionExecutor
                try {
                    runnable.run()
                } finally {
                    // Because this call is in finally, it runs even when the runnable throws, and
                    // the exception still propagates afterwards.
                    executor.a()
                }
            }
        }
    }
}
