package com.norsavex

import android.content.Context
import android.content.Intent
import android.os.Trace
import android.text.TextUtils
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.common.util.PlatformVersion
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.messaging.EnhancedIntentService
import com.google.firebase.messaging.FcmBroadcastProcessor
import org.zalretix.commons.zalretix_commons.helpers.StringValue
import org.zalretix.commons.zalretix_commons.helpers.resolve
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.problem_managment.ProblemManagementFragment
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.problem_managment.ProblemManagementPagerAdapter
import org.evvoto.chat.helpers.PagerTabItem

/**
 * Implements several single-method interfaces. The method called decides how first and second are
 * cast, and type only matters in execute.
 */
class MultiCallbackAdapter2(val type: Int, val first: Any?, val second: Any?) : ComponentFactory<Any?>,
    OnCompleteListener<Any?>, Continuation<Any?, Any?>, Deferred.DeferredHandler<Any?>,
    TabLayoutMediator.TabConfigurationStrategy, SynchronizationGuard.CriticalSection<Any?> {
    override fun a(tab: TabLayout.Tab, position: Int) {
        (first as ProblemManagementPagerAdapter).run {
            val fragment = second as ProblemManagementFragment
            // A position past the end of items falls back to an empty dynamic title instead of
            // throwing.
            val title = (if (position < items.size) (items[position] as PagerTabItem).title else null)
                ?: StringValue.Dynamic("")
            val text: CharSequence = title.resolve(fragment.Z())
            // The content description comes from the title only when tab.c is empty and the title
            // isn't.
            if ((TextUtils.isEmpty(tab.c)) && (!TextUtils.isEmpty(text))) {
                tab.h.contentDescription = text
            }
            tab.b = text
            tab.h?.f()
            // A null tab value leaves every tab unselected.
            val selectedItem = fragment.viewModel.tabValue.d() as Int?
            fragment.updateTabColors(tab, selectedItem != null && position == selectedItem)
        }
    }


    override fun d(container: ComponentContainer?): Any? {
        val name = first as String?
        val component = second as Component<*>
        // endSection is in finally, so the trace section closes even if the factory throws.
        return try {
            Trace.beginSection(name)
            component.f.d(container)
        } finally {
            Trace.endSection()
        }
    }

    override fun execute(): Any? {
        when (type) {
            5 -> ((first as Uploader).c.w(second as Iterable<PersistedEvent>?))
            else -> (first as Uploader).run {
                val metrics = second as Map<String, Int>
                // One dropped-event log call per backend, with that backend's count as a long.
                for ((backendName, value) in metrics) {
                    i.d(value.toLong(), LogEventDropped.Reason.INVALID_PAYLOD, backendName)
                }
            }
        }
        return null
    }

    override fun f(task: Task<Any?>?) {
        (first as EnhancedIntentService).a(second as Intent?)
    }

    override fun g(task: Task<Any?>): Any? {
        // The FcmBroadcastProcessor follow-up is chained only when PlatformVersion.a() holds and
        // the result is 402. Otherwise the original task is returned unchanged.
        return if (PlatformVersion.a() && task.l() as Int == 402) {
            FcmBroadcastProcessor.a(first as Context?, second as Intent?)
                .h(MultiplexedExecutor(1), MultiplexedFunctions(17))
        } else task
    }

    override fun i(provider: Provider<Any?>?) {
        (first as Deferred.DeferredHandler<Any?>).i(provider)
        (second as Deferred.DeferredHandler<Any?>).i(provider)
    }
}
