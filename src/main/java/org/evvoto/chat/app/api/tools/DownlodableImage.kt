package org.evvoto.chat.app.api.tools

import retrofit2.Call

data class DownlodableImage(
        val imageList: Call<out BaseResponse>,
        val imageDownload: Call<out Any>
) {
    /**
     * The empty companion lets extension functions be declared on DownlodableImage.Companion.
     */
    companion object
}
