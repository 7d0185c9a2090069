/*
 * Delivers a result for the request code, with type choosing where the payload comes from. Type 0
 * passes a synchronous contract result's value to the activity registry. Type 1 wraps a
 * SendIntentException in an intent. Any other type passes payload straight to the
 * DeviceProfileWriter's b.
 */
package com.norsavex

import android.content.Intent
import android.content.IntentSender
import androidx.activity.`ComponentActivity$activityResultRegistry$1`
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.profileinstaller.DeviceProfileWriter
import java.io.Serializable

class RegistryDispatchRunnable(val code: Int, val type: Int, val owner: Any?, val payload: Any?) :
    Runnable {
    override fun run() {
        when (type) {
            0 -> {
                val registry: ActivityResultRegistry =
                    owner as `ComponentActivity$activityResultRegistry$1`
                registry.a(
                    code,
                    (payload as ActivityResultContract.SynchronousResult<*>).a as Serializable?
                )
            }
            1 -> {
                val registry: ActivityResultRegistry =
                    owner as `ComponentActivity$activityResultRegistry$1`
                val exception = payload as IntentSender.SendIntentException
                // The argument 0 equals Activity.RESULT_CANCELED, and the exception travels as an
                // extra of an intent whose action names the intent-sender request.
                registry.b(
                    code,
                    0,
                    Intent()
                        .setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                        .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", exception)
                )
            }
            else ->
                (owner as DeviceProfileWriter).b.a(
                    code,
                    payload as Serializable?
                )

        }
    }
}
