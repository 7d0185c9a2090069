/*
 * Implements many single-method callback interfaces in one class, and each one casts target to the
 * type it needs. An instance therefore works only for the interfaces whose cast matches what
 * target holds. kind picks the behaviour in apply, then and execute, and the other callbacks
 * ignore it. Graph lookups, navigation, component and event-listener factories, task completion
 * and continuation, storage critical sections, HTML node text gathering, token renewal, failure
 * handling and image loading all act on target.
 */
package com.norsavex

import android.view.MenuItem
import android.widget.ImageView

import androidx.navigation.NavController
import androidx.navigation.ui.NavigationUI

import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.android.material.navigation.NavigationBarView
import com.google.common.base.Function
import com.google.common.graph.EndpointPair
import com.google.common.graph.Network
import com.google.common.graph.ValueGraph
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.stfalcon.imageviewer.loader.ImageLoader
import com.bridabex.android.common.callback.OnGetTokenCallback
import com.bridabex.sdk.jwt.Jwt
import com.bridabex.sdk.jwt.accessProviders.CachingJwtProvider

import java.util.Objects
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ScheduledFuture

import okhttp3.Call
import okhttp3.EventListener

import org.jsoup.nodes.CDataNode
import org.jsoup.nodes.Comment
import org.jsoup.nodes.DataNode
import org.jsoup.nodes.Node
import org.jsoup.select.NodeVisitor
import org.evvoto.chat.entities.DefaultImageLoader
import org.evvoto.chat.entities.ImageData
import org.evvoto.chat.entities.ImageLoaderConfig
import org.evvoto.chat.entities.ScaleType
import org.evvoto.chat.flow.authenticated.dashboard.profile.ProfileViewModel

import timber.log.Timber

/**
 * Shared callback object: [target] is the object the callbacks act on and [kind] selects the
 * behaviour of the members that serve more than one purpose.
 */
class MultiCallbackAdapter(val target: Any?, val kind: Int) : Function<Any?, Any?>, ComponentFactory<Any?>,
    CachingJwtProvider.RenewJwtCallback, NodeVisitor, ImageLoader<Any?>, NavigationBarView.OnItemSelectedListener, OnFailureListener, Continuation<Any?, Any?>, SynchronizationGuard.CriticalSection<Any?>, EventListener.Factory, OnCompleteListener<Any?> {

    /**
     * Without arguments the target is EventListener.NONE and kind is 17, which no kind switch names,
     * so every switch takes its else branch.
     */
    constructor() : this(EventListener.NONE, 17)

    @Suppress("UNCHECKED_CAST")
    override fun apply(input: Any?): Any? {
        // With kind 0, input is a node and the result is its incident edges in the target network.
        // Any other kind treats input as an endpoint pair and returns that edge's value in the
        // target value graph.
        return when (kind) {
            0 -> (target as Network<Any?, Any?>).incidentNodes(input)
            else -> {
                val endpointPair = input as EndpointPair<*>
                val nodeU = endpointPair.nodeU()
                val nodeV = endpointPair.nodeV()

                val value = (target as ValueGraph<Any?, Any?>).edgeValueOrDefault(nodeU, nodeV, null)
                // A missing edge gives the null default, and requireNonNull then throws
                // NullPointerException instead of returning null.
                Objects.requireNonNull(value)
                value
            }
        }
    }

    /**
     * Navigates to the item's destination the way the bottom bar does, and tells whether the item
     * is now the selected one.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean =
        NavigationUI.onNavDestinationSelected(item, target as NavController)

    /**
     * Hands out the target itself, whatever the container holds.
     */
    override fun create(container: ComponentContainer): Any? = target

    /**
     * Every call receives the same listener instance, and the call itself is never inspected.
     */
    override fun create(call: Call): EventListener {
        val eventListener = target as EventListener

        return eventListener
    }

    /**
     * Any completion, success or failure, cancels the scheduled future. Passing false leaves it
     * running if it has already started.
     */
    override fun onComplete(task: Task<Any?>) {
        (target as ScheduledFuture<*>).cancel(false)
    }

    override fun then(task: Task<Any?>): Any? {
        // Kind 12 reports whether the task succeeded. Every other kind counts the latch down and
        // returns null, so a waiting thread is released whatever the task's outcome.
        return when (kind) {
            12 -> {
                val reportManagementCoordinator = target as SessionReportingCoordinator
                if (task.isSuccessful) {
                    val reportWithSessionId = task.result as CrashlyticsReportWithSessionId
                    val reportFile = reportWithSessionId.reportFile
                    // On success the report file is deleted, and the result is true whether or not
                    // the deletion works.
                    if (reportFile.delete()) {
                        reportFile.path
                    } else {
                        reportFile.path
                    }

                    true
                } else {
                    task.exception
                    false
                }
            }
            else -> {
                val countDownLatch = target as CountDownLatch
                countDownLatch.countDown()
                null
            }

        }

    }

    override fun execute(): Any? {
        // Kinds 14 and 15 return what the store yields; every other kind returns null.
        return when (kind) {
            14 -> (target as ClientHealthMetricsStore).loadClientMetrics()
            15 -> (target as EventStore).cleanUp()
            else -> null
        }
    }

    override fun head(
        node: Node,
        depth: Int,
    ) {

        // The builder gathers text across the whole traversal in visit order. Only data, comment
        // and CDATA nodes add to it, and all other nodes, plain text nodes included, are skipped.
        val sb = target as StringBuilder
        if (node is DataNode) {
            sb.append(node.wholeData)
        } else if (node is Comment) {
            sb.append(node.data)
        } else if (node is CDataNode) {
            sb.append(node.wholeText)
        }
    }

    override fun renewJwt(): Jwt {

        val provider = target as OnGetTokenCallback
        // Each renewal asks the callback for a fresh token synchronously and wraps it in a new
        // Jwt.
        val token = provider.onGetToken()
        val jwt = Jwt(token)
        return jwt
    }

    override fun onFailure(e: Exception) {
        val model = target as ProfileViewModel
        Timber.d(e)

        // Sets the share link loading flag back to false after the exception is logged.
        model.shareLinkLoading.value = false

    }

    override fun loadImage(imageView: ImageView, image: Any?) {
        val imageData = target as ImageData
        // Always loads the target's ImageData into the view, scaled to fit.
        with(DefaultImageLoader) { imageView.loadImage(imageData, ImageLoaderConfig(scaleType = ScaleType.FIT)) }
    }
}
