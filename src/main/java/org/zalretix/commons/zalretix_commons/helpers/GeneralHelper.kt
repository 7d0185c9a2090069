/*
 * Small helpers: splits a millisecond duration into day-to-millisecond parts, prints a byte count
 * in 1024-based units, copies then closes two streams, reads a retrofit call's URL, and a suspend
 * function that always throws after one second.
 */
package org.zalretix.commons.zalretix_commons.helpers

import java.io.InputStream
import java.io.OutputStream
import java.util.concurrent.TimeUnit

import kotlin.math.log2

import kotlinx.coroutines.delay

import retrofit2.Call

/** Human-friendly duration
 */
fun formatDuration(durationMs: Long): String {
    val days = TimeUnit.MILLISECONDS.toDays(durationMs)
    // Each part subtracts the larger units already counted, so 90061001 ms gives 1 day, 1 hour, 1
    // minute, 1 second and 1 milli.
    val hours = TimeUnit.MILLISECONDS.toHours(durationMs) - TimeUnit.DAYS.toHours(
            TimeUnit.MILLISECONDS.toDays(durationMs)
    )
    val minutes = TimeUnit.MILLISECONDS.toMinutes(durationMs) - TimeUnit.HOURS.toMinutes(
            TimeUnit.MILLISECONDS.toHours(durationMs)
    )
    val seconds = TimeUnit.MILLISECONDS.toSeconds(durationMs) - TimeUnit.MINUTES.toSeconds(
            TimeUnit.MILLISECONDS.toMinutes(durationMs)
    )
    val millis = TimeUnit.MILLISECONDS.toMillis(durationMs) - TimeUnit.SECONDS.toMillis(
            TimeUnit.MILLISECONDS.toSeconds(durationMs)
    )

    return "days:$days, hours:$hours, minutes:$minutes, seconds:$seconds, millis:$millis"
}

/** Human-friendly size
 */
fun formatSize(size: Long): String {
    return try {
        val fileSizeInKB: Double = size.toDouble()
        // log2 divided by 10 picks the power of 1024: 1536 gives about 10.58, so index 1 and 1.5
        // KB; for 0 the index is negative, the lookup throws and the catch returns 0 KB.
        val j2 = log2(fileSizeInKB).toInt() / 10
        val base = Math.pow(2.0, j2.toDouble()*10)
        val units = listOf("", "K", "M", "G", "T", "P", "E", "Z", "Y")
        String.format(
                "%." + when (j2) {
                    // Bytes get no decimals, K one, larger units two.
                    0 -> 0; 1 -> 1; else -> 2
                } + "f ${units[j2]}B",
                fileSizeInKB / base)
    } catch (e: Exception) {
        "0 KB"
    }
}

/** Copy input stream to output stream
 */
fun copyStream(stream: InputStream, outputStream: OutputStream) {
    stream.use { input ->
        outputStream.use { output ->
            input.copyTo(output)
        }
    }
}

/** @return The URL of a retrofit call
 */
fun Call<*>.requestUrl() = request().url.toString()

/** Waits a second, then fails because the backend is not implemented yet
 */
suspend fun BE_NOT_READY() {
    val isReady = false
    delay(1000)
    if (!isReady) {
        throw RuntimeException("Backend not implemented yet")
    }
}
