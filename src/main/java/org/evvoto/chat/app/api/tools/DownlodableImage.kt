/*
 * Holds two Retrofit calls, one yielding a raw response body.
 */
package org.evvoto.chat.app.api.tools

import okhttp3.ResponseBody
import retrofit2.Call

data class DownlodableImage(
        val imageList: Call<out ResponseBody>,
        val imageDownload: Call<out Any>
) {
    companion object
}
