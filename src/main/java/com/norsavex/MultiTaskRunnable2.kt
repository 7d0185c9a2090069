/*
 * Runs one of sixteen unrelated tasks chosen by kind: kinds 0 to 14, plus one branch for every
 * other value. Each branch runs on the target the instance was built with. Every branch first
 * casts target to the type it works on, so a kind paired with a target of another type throws
 * ClassCastException when run. The instance keeps no state of its own: branches read and write
 * fields of their target. Kind 2 is the largest. It compares semantics node text with the snapshot
 * in A1, hands changed text to the manager's K, and then replaces that snapshot.
 */
package com.norsavex

import android.content.pm.PackageManager
import android.os.Build
import android.os.Trace
import androidx.activity.ComponentDialog
import androidx.activity.FullyDrawnReporter
import androidx.appcompat.widget.Toolbar
import androidx.compose.material.ripple.RippleHostView
import androidx.compose.ui.contentcapture.AndroidContentCaptureManager
import androidx.compose.ui.internal.c
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat
import androidx.compose.ui.platform.SemanticsNodeCopy
import androidx.compose.ui.platform.SemanticsNodeWithAdjustedBounds
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.a
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.strictmode.Violation
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.messaging.FirebaseMessaging
import org.evvoto.chat.app.databinding.FragmentRegisterCaptchaBinding
import org.evvoto.chat.flow.unauthenticated.register.captcha.RegisterCaptchaExecutor
import org.evvoto.chat.flow.unauthenticated.register.captcha.RegisterCaptchaFragment

class MultiTaskRunnable2(
    @JvmField val target: Any,
    @JvmField val kind: Int
) : Runnable {

    // rethrows the given strict mode violation when run
    constructor(name: String, violation: Violation) : this(violation, 7)

    override fun run() {
        when (kind) {
            0 -> {
                val view = target as AndroidComposeView
                // I2 is reset before the check, so it stays false even when the check below
                // throws.
                view.I2 = false
                val event = view.C2!!
                // The stored event must have masked action 10, the action the error message names.
                // Any other action throws before R is reached, and a null C2 throws
                // NullPointerException from !!.
                if (event.actionMasked != 10) {
                    throw IllegalStateException("The ACTION_HOVER_EXIT event was not cleared.")
                }
                view.R(event)
            }

            1 -> {
                val compat = target as AndroidComposeViewAccessibilityDelegateCompat
                // Each trace section is closed in finally, so begin and end stay paired even if
                // the wrapped call throws. J is cleared only when both calls return.
                Trace.beginSection("measureAndLayout")
                try {
                    compat.d.a(true)
                } finally {
                    Trace.endSection()
                }
                Trace.beginSection("checkForSemanticsChanges")
                try {
                    compat.n()
                } finally {
                    Trace.endSection()
                }
                compat.J = false
            }

            2 -> {
                val manager = target as AndroidContentCaptureManager
                // Nothing happens unless d() returns true. The work then runs as two passes over
                // slot tables returned by b(): the first compares each entry against A1, and the
                // second refills A1.
                if (manager.d()) {
                    val view = manager.s
                    view.a(true)
                    manager.n(view.semanticsOwner.a(), manager.B1)
                    manager.m(view.semanticsOwner.a(), manager.B1)
                    val currentNodes = manager.b()
                    val keys = currentNodes.b
                    val metadata = currentNodes.a
                    // Each metadata Long covers a group of eight slots, and the final Long is
                    // never read. A size below 2 makes lastIndex negative and skips the pass.
                    val lastIndex = metadata.size - 2
                    val previousNodes = manager.A1
                    if (lastIndex >= 0) {
                        var groupIndex = 0
                        while (true) {
                            var slots = metadata[groupIndex]
                            // skip groups in which every slot is empty or deleted
                            if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                // slotCount is 8 for every group before lastIndex and 7 for the
                                // last one. With lastIndex 2, groups 0 and 1 give (negative).inv()
                                // ushr 31 = 0, while group 2 gives (0).inv() ushr 31 = 1.
                                val slotCount = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                                for (slotIndex in 0 until slotCount) {
                                    // a slot byte below 0x80 holds an entry
                                    if ((slots and 0xffL) < 128L) {
                                        // Slot slotIndex of group groupIndex maps to index
                                        // groupIndex * 8 + slotIndex, so group 1, slot 3 reads
                                        // keys[11].
                                        val key = keys[(groupIndex shl 3) + slotIndex]
                                        // When c() on A1 returns null, the text of property v is
                                        // sent unconditionally. Otherwise it is sent only when its
                                        // first AnnotatedString differs from the copy's.
                                        val copy = previousNodes.c(key) as SemanticsNodeCopy?
                                        val node = (currentNodes.c(key) as SemanticsNodeWithAdjustedBounds?)?.a
                                            ?: c("no value for specified key")
                                        val id = node.g
                                        val config = node.d
                                        if (copy == null) {
                                            for (entry in config) {
                                                if (entry.key == SemanticsProperties.v) {
                                                    val text = ((config.a(SemanticsProperties.v) as List<*>?)
                                                        ?.firstOrNull() as AnnotatedString?).toString()
                                                    // Sending needs API level 29 or higher and a
                                                    // non-null K. Otherwise the text is dropped without
                                                    // error.
                                                    if (Build.VERSION.SDK_INT >= 29) {
                                                        val session = manager.K
                                                        if (session != null) {
                                                            val autofillId = session.a(id)
                                                                ?: c("Invalid content capture ID")
                                                            session.c(autofillId, text)
                                                        }
                                                    }
                                                }
                                            }
                                        } else {
                                            for (entry in config) {
                                                if (entry.key == SemanticsProperties.v) {
                                                    val oldText = (copy.a.a(SemanticsProperties.v) as List<*>?)
                                                        ?.firstOrNull() as AnnotatedString?
                                                    val newText = (config.a(SemanticsProperties.v) as List<*>?)
                                                        ?.firstOrNull() as AnnotatedString?
                                                    if (oldText != newText) {
                                                        val text = newText.toString()
                                                        if (Build.VERSION.SDK_INT >= 29) {
                                                            val session = manager.K
                                                            if (session != null) {
                                                                val autofillId = session.a(id)
                                                                    ?: c("Invalid content capture ID")
                                                                session.c(autofillId, text)
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    slots = slots shr 8
                                }
                                // Only the last group has fewer than 8 slots, so this break ends
                                // the scan right after it.
                                if (slotCount != 8) {
                                    break
                                }
                            }
                            if (groupIndex == lastIndex) {
                                break
                            }
                            groupIndex++
                        }
                    }
                    // A1 is refilled only after the first pass, so that pass compares against A1
                    // as it stood before this run.
                    previousNodes.d()
                    val nodes = manager.b()
                    val nodeKeys = nodes.b
                    val nodeValues = nodes.c
                    val nodeMetadata = nodes.a
                    val nodeLastIndex = nodeMetadata.size - 2
                    if (nodeLastIndex >= 0) {
                        var groupIndex = 0
                        while (true) {
                            var slots = nodeMetadata[groupIndex]
                            // skip groups in which every slot is empty or deleted
                            if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                val slotCount = 8 - ((groupIndex - nodeLastIndex).inv() ushr 31)
                                for (slotIndex in 0 until slotCount) {
                                    // a slot byte below 0x80 holds an entry
                                    if ((slots and 0xffL) < 128L) {
                                        val index = (groupIndex shl 3) + slotIndex
                                        val key = nodeKeys[index]
                                        val bounds = nodeValues[index] as SemanticsNodeWithAdjustedBounds
                                        // Each current entry gets a fresh SemanticsNodeCopy in A1,
                                        // under the same key the first pass looks up.
                                        previousNodes.i(key, SemanticsNodeCopy(bounds.a, manager.b()))
                                    }
                                    slots = slots shr 8
                                }
                                if (slotCount != 8) {
                                    break
                                }
                            }
                            if (groupIndex == nodeLastIndex) {
                                break
                            }
                            groupIndex++
                        }
                    }
                    // n() and m() above received the previous B1. B1 now takes a copy of the
                    // current root for the next run.
                    manager.B1 = SemanticsNodeCopy(view.semanticsOwner.a(), manager.b())
                    manager.C1 = false
                }
            }

            3 -> (target as CarouselLayoutManager).g1()

            4 -> ComponentDialog.c(target as ComponentDialog)

            5 -> {
                val context = (target as FirebaseMessaging).d
                val applicationContext = context.applicationContext
                // The flag is read through the application context, or through the context itself
                // when that is null. A true flag skips every remaining step.
                if (!(applicationContext ?: context)
                        .getSharedPreferences("com.google.firebase.messaging", 0)
                        .getBoolean("proxy_notification_initialized", false)
                ) {
                    // Delegation stays true unless the manifest meta-data contains the key. A
                    // missing package manager, application info or bundle, or a
                    // NameNotFoundException, all leave it true.
                    var delegationEnabled = true
                    try {
                        val appContext = context.applicationContext
                        val packageManager = appContext.packageManager
                        if (packageManager != null) {
                            val applicationInfo = packageManager.getApplicationInfo(appContext.packageName, 128)
                            if (applicationInfo != null) {
                                val metaData = applicationInfo.metaData
                                if (metaData != null
                                    && metaData.containsKey("firebase_messaging_notification_delegation_enabled")
                                ) {
                                    delegationEnabled = applicationInfo.metaData
                                        .getBoolean("firebase_messaging_notification_delegation_enabled")
                                }
                            }
                        }
                    } catch (e: PackageManager.NameNotFoundException) {
                        // delegation stays enabled
                    }
                    // On API 29 and above the runnable runs directly on this thread, with the
                    // computed flag and a new TaskCompletionSource.
                    if (Build.VERSION.SDK_INT >= 29) {
                        val source = TaskCompletionSource<Void>()
                        ProxyNotificationInitRunnable(context, delegationEnabled, source).run()
                    } else {
                        Tasks.e(null)
                    }
                }
            }

            6 -> {
                for (listener in (target as FragmentManager).o as ArrayList<FragmentManager.OnBackStackChangedListener>) {
                    listener.javaClass
                }
            }

            // The Violation is thrown as it is, so this branch never returns normally.
            7 -> throw target as Violation

            8 -> {
                val reporter = target as FullyDrawnReporter
                // Holding the lock on c makes clearing e, checking d and f, and calling b and a()
                // a single step for any other code that locks c.
                synchronized(reporter.c) {
                    reporter.e = false
                    if (reporter.d == 0 && !reporter.f) {
                        reporter.b.invoke()
                        reporter.a()
                    }
                }
            }

            9 -> {
                val owner = target as ProcessLifecycleOwner
                val pausedCount = owner.D
                val registry = owner.X
                // With D and s both zero, one run sends ON_PAUSE and then ON_STOP. With D nonzero,
                // ON_STOP still follows if s is zero and K was already true.
                if (pausedCount == 0) {
                    owner.K = true
                    registry.f(Lifecycle.Event.ON_PAUSE)
                }
                if (owner.s == 0 && owner.K) {
                    registry.f(Lifecycle.Event.ON_STOP)
                    owner.M = true
                }
            }

            10 -> {
                val fragment = target as RegisterCaptchaFragment
                (fragment.viewBinding!! as FragmentRegisterCaptchaBinding).captchaView.finishInput()
                val executor = fragment.executor.value as RegisterCaptchaExecutor
                // captchaCode is read only after finishInput above. Each viewBinding!! throws
                // NullPointerException when the binding is null.
                val captchaCode = (fragment.viewBinding!! as FragmentRegisterCaptchaBinding).captchaView.captchaCode
                executor.captchaInput.k(captchaCode)
                executor.captchaError.k("")
            }

            11 -> RippleHostView.a(target as RippleHostView)

            12 -> (target as Runnable).run()

            13 -> (target as TextInputLayout).M.requestLayout()

            14 -> (target as Toolbar).o()

            else -> {
                // Every kind outside 0 to 14, negative values included, lands here and needs a
                // WorkInitializer target. The initializer is wrapped in a MultiTaskCriticalSection
                // of kind 20, which is handed to b() on d.
                val initializer = target as WorkInitializer
                val criticalSection = MultiTaskCriticalSection(initializer, 20)
                initializer.d.b(criticalSection)
            }
        }
    }
}
