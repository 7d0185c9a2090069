/*
 * Copies a file into the public Downloads directory once storage permission is granted, then hands
 * a content URI for the copy to a callback. The copy runs on the IO dispatcher, while the URI
 * lookup and the callback run on Main.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

import android.content.Context
import android.net.Uri
import android.os.Environment
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import com.norsavex.CommonHelpers
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveFileToDownloadFolder(
    private val fragment: ChatFragment,
    private val activity: FragmentActivity,
    private val sourceFile: File,
    private val callback: (Context, File, Uri) -> Unit,
) {
    /**
     * Requests permission to save a File to "Downloads" folder and if permission is GIVEN, then
     * it saves the File to "Downloads".
     */
    suspend operator fun invoke() {
        val permissionGranted = fragment.androidPermissionManager.requestStoragePermission(activity)
        // A denial ends the call quietly, and the callback is not invoked.
        if (!permissionGranted) return
        val downloadsPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        val file = File(CommonHelpers.joinStrings(downloadsPath.path, "/", sourceFile.name))

        withContext(Dispatchers.IO) {
            // Overwrites any existing Downloads file of the same name.
            sourceFile.copyTo(file, true)
        }
        withContext(Dispatchers.Main) {
            val uri = FileProvider.getUriForFile(activity, activity.applicationContext.packageName, file)
            // The callback receives the original source file but the URI of the copy.
            callback(activity, sourceFile, uri)
        }
    }

}
