// Stand-in for Firebase Dynamic Links (com.google.firebase:firebase-dynamic-links), whose service
// was shut down in August 2025: the members the app calls. Links are built and read on the device:
// with the shortener gone, the link handed back as the short link is the long one, which carries
// its parameters (see DynamicLink.Builder), and a received link gives back its deep link.
package com.google.firebase.dynamiclinks

import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseDynamicLinks private constructor() {

    fun createDynamicLink() = DynamicLink.Builder()

    /** The deep link: a long link's link parameter, or the link itself as the app is opened with it. */
    fun getDynamicLink(link: Uri): Task<PendingDynamicLinkData> =
        Tasks.forResult(PendingDynamicLinkData(link.getQueryParameter("link")?.let { Uri.parse(it) } ?: link))

    companion object {
        private val instance = FirebaseDynamicLinks()

        @JvmStatic
        fun getInstance() = instance
    }
}
