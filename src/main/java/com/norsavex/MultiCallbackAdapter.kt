package com.norsavex

import android.app.Activity
import android.content.Context
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.compose.runtime.snapshots.ObserverHandle
import androidx.compose.runtime.snapshots.SnapshotKt
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.navigation.ActivityNavigator
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavOptions
import androidx.navigation.ui.NavigationUI

import com.canhub.cropper.CropImageIntentChooser
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.navigation.NavigationBarView
import com.google.common.base.Function
import com.google.common.graph.EndpointPair
import com.google.common.graph.Network
import com.google.common.graph.ValueGraph
import com.google.firebase.FirebaseApp
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.components.Qualified
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.crashlytics.internal.common.Utils
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController
import com.google.firebase.heartbeatinfo.HeartBeatConsumer
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.platforminfo.UserAgentPublisher
import com.stfalcon.imageviewer.loader.ImageLoader
import com.bridabex.android.common.callback.OnGetTokenCallback
import com.bridabex.sdk.jwt.Jwt
import com.bridabex.sdk.jwt.accessProviders.CachingJwtProvider

import de.evvoto.app.R

import java.util.Objects
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor
import java.util.concurrent.ScheduledFuture

import kotlin.jvm.functions.Function2

import okhttp3.Call
import okhttp3.EventListener
import okhttp3.internal.Util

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
class MultiCallbackAdapter(val target: Any?, val kind: Int) : Function<Any?, Any?>, AccessibilityViewCommand, ComponentFactory<Any?>, Deferred.DeferredHandler<Any?>,
    ActivityResultCallback<Any?>, CachingJwtProvider.RenewJwtCallback, NodeVisitor, ImageLoader<Any?>, NavigationBarView.OnItemSelectedListener, OnFailureListener, Continuation<Any?, Any?>, ObserverHandle, SynchronizationGuard.CriticalSection<Any?>, EventListener.Factory, OnCompleteListener<Any?> {

    /**
     * Without arguments the target is EventListener.a and kind is 17, which no kind switch names,
     * so every switch takes its else branch.
     */
    constructor() : this(EventListener.a, 17)

    /**
     * Accessibility action that steps the sheet to another state. It returns false and changes
     * nothing while bottomSheet.v1 is false.
     */
    override fun a(view: View): Boolean {
        val bottomSheet = target as BottomSheetDragHandleView

        if (!bottomSheet.v1) {
            return false
        }

        val behavior: BottomSheetBehavior<*> = bottomSheet.M
        val halfExpandable = !behavior.D
        val currentState = behavior.Y1
        // From expanded, go to half-expanded if allowed, else collapsed. From collapsed, go to
        // half-expanded if allowed, else expanded. Any other state goes to expanded when w1 is
        // set, else collapsed.
        val newState = when (currentState) {
            BottomSheetBehavior.STATE_EXPANDED -> if (halfExpandable) BottomSheetBehavior.STATE_HALF_EXPANDED else BottomSheetBehavior.STATE_COLLAPSED
            BottomSheetBehavior.STATE_COLLAPSED -> if (halfExpandable) BottomSheetBehavior.STATE_HALF_EXPANDED else BottomSheetBehavior.STATE_EXPANDED
            else -> if (bottomSheet.w1) BottomSheetBehavior.STATE_EXPANDED else BottomSheetBehavior.STATE_COLLAPSED
        }

        behavior.e(newState)
        return true
    }

    @Suppress("UNCHECKED_CAST")
    override fun apply(input: Any?): Any? {
        // Kind 0 hands the input to the network. Other kinds treat the input as an EndpointPair
        // and look up the edge value between its two nodes.
        return when (kind) {
            0 -> (target as Network<Any?, Any?>).h(input)
            else -> {
                val endpointPair = input as EndpointPair<*>
                val nodeU = endpointPair.s
                val nodeV = endpointPair.D

                val value = (target as ValueGraph<Any?, Any?>).f(nodeU, nodeV)
                // Throws NullPointerException when the pair has no value, so this branch never
                // returns null.
                Objects.requireNonNull(value)
                value
            }
        }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val navController = target as NavController
        val builder = NavOptions.Builder()
            .setLaunchSingleTop(true)
            .setRestoreState(true)
        // ActivityNavigator destinations take R.anim resources and all others take R.animator
        // ones. The !! calls throw if there is no current destination or it has no D.
        if (navController.h()!!.D!!.x(item.getItemId(), true) is ActivityNavigator.Destination) {
            builder
                .setEnterAnim(R.anim.nav_default_enter_anim)
                .setExitAnim(R.anim.nav_default_exit_anim)
                .setPopEnterAnim(R.anim.nav_default_pop_enter_anim)
                .setPopExitAnim(R.anim.nav_default_pop_exit_anim)
        } else {
            builder
                .setEnterAnim(R.animator.nav_default_enter_anim)
                .setExitAnim(R.animator.nav_default_exit_anim)
                .setPopEnterAnim(R.animator.nav_default_pop_enter_anim)
                .setPopExitAnim(R.animator.nav_default_pop_exit_anim)
        }
        // Items whose order has the CATEGORY_SECONDARY bit keep the back stack. Others pop to the
        // graph's Z id, non-inclusive and saving state, which setRestoreState(true) later brings
        // back.
        if ((item.getOrder() and Menu.CATEGORY_SECONDARY) == 0) {
            builder.setPopUpTo(NavGraph.Companion.a(navController.i()).Z, false, true)
        }
        val options = builder.build()
        // True only if the destination after navigating matches the item, which is what marks it
        // selected in the bar. An IllegalArgumentException from n yields false.
        return try {
            navController.n(item.getItemId(), null, options)
            val currentDestination = navController.h()
            currentDestination != null && NavigationUI.a(currentDestination, item.getItemId())
        } catch (e: IllegalArgumentException) {
            NavDestination.Companion.b(navController.context, item.getItemId())
            Objects.toString(navController.h())
            false
        }
    }

    /**
     * Kind 3 hands out the target itself. Other kinds build a DefaultHeartBeatController, and the
     * target must then be the Qualified key of its Executor.
     */
    override fun create(container: ComponentContainer): Any? {
        return when (kind) {
            3 -> target
            else -> DefaultHeartBeatController(
                container.get(Context::class.java),
                container.get(FirebaseApp::class.java).d(),
                container.f<HeartBeatConsumer>(HeartBeatConsumer::class.java),
                container.b<UserAgentPublisher>(UserAgentPublisher::class.java),
                container.e(target as Qualified<*>) as Executor
            )
        }
    }

    override fun dispose() {
        val function = target as Function2<Any?, Any?, *>
        // Read-modify-write of SnapshotKt.h under the SnapshotKt.c lock, so concurrent updates
        // cannot overwrite each other.
        synchronized(SnapshotKt.c) {
            SnapshotKt.h = SnapshotKt.h.T(function)
        }
    }

    /**
     * Every call gets the same listener instance.
     */
    override fun create(call: Call): EventListener {
        val eventListener = target as EventListener
        Util.a

        return eventListener
    }

    /**
     * Cancels without interrupting the future if it is already running.
     */
    override fun onComplete(task: Task<Any?>) {
        (target as ScheduledFuture<*>).cancel(false)
    }

    /**
     * Kind 12 returns true after a successful task, once it has tried to delete the report file,
     * and false otherwise. Other kinds count down the latch whatever the outcome and return null.
     */
    override fun then(task: Task<Any?>): Any? {
        return when (kind) {
            12 -> {
                val reportManagementCoordinator = target as SessionReportingCoordinator
                if (task.p()) {
                    val reportWithSessionId = task.l() as CrashlyticsReportWithSessionId
                    val reportFile = reportWithSessionId.b()
                    if (reportFile.delete()) {
                        reportFile.path
                    } else {
                        reportFile.path
                    }

                    true
                } else {
                    task.k()
                    false
                }
            }
            else -> {
                Utils.a
                val countDownLatch = target as CountDownLatch
                countDownLatch.countDown()
                null
            }

        }

    }

    @Suppress("UNCHECKED_CAST")
    override fun execute(): Any? {
        // Kinds 14 and 15 return what the store yields. Kind 16 and the default return null.
        return when (kind) {
            14 -> {
                return (target as ClientHealthMetricsStore).c()
            }
            15 -> {
                return (target as EventStore).f()
            }
            16 -> {
                (target as Uploader).i.a()
                return null
            }
            else -> {
                val workInitializer = target as WorkInitializer
                (workInitializer.b.K() as Iterable<TransportContext>).forEach {
                    workInitializer.c.a(
                        it,
                        1
                    )
                }
                return null
            }
        }
    }

    /**
     * Only DataNode, Comment and CDataNode text is appended, in visit order. Other nodes add
     * nothing.
     */
    override fun head(
        node: Node,
        depth: Int,
    ) {

        val sb = target as StringBuilder
        if (node is DataNode) {
            sb.append(node.G())
        } else if (node is Comment) {
            sb.append(node.G())
        } else if (node is CDataNode) {
            sb.append(node.G())
        }
    }

    override fun handle(provider: Provider<Any?>) {
        CrashlyticsNativeComponentDeferredProxy.c
        val proxy = target as CrashlyticsNativeComponentDeferredProxy
        // The cast throws if the provider yields anything but a CrashlyticsNativeComponent.
        proxy.b.set(provider.get() as CrashlyticsNativeComponent)
    }

    override fun onActivityResult(result: Any?) {

        val cropImageIntentChooser = target as CropImageIntentChooser

        // A result code other than RESULT_OK calls a.b(). An OK result with no D?.data falls back
        // to d.
        when {
            (result as ActivityResult).s != Activity.RESULT_OK ->
                cropImageIntentChooser.a.b()
            result.D?.data == null -> {
                cropImageIntentChooser.a.a(cropImageIntentChooser.d)
            }
            else -> {
                cropImageIntentChooser.a.a(result.D?.data)
            }
        }
    }

    /**
     * Asks the callback for a new token on every call.
     */
    override fun renewJwt(): Jwt {

        val provider = target as OnGetTokenCallback
        val token = provider.onGetToken()
        val jwt = Jwt(token)
        return jwt
    }

    override fun onFailure(e: Exception) {
        val model = target as ProfileViewModel
        val logger = Timber.a
        logger.d(e)

        // Clears the loading flag so a failure does not leave the profile stuck loading.
        model.loading.k(false)

    }

    /**
     * The image argument is ignored. It always loads the target ImageData with FIT scaling.
     */
    override fun loadImage(imageView: ImageView, image: Any?) {
        val imageData = target as ImageData
        DefaultImageLoader.load(imageView, imageData, ImageLoaderConfig(scaleType = ScaleType.FIT))
    }
}
