// Stand-in for Firebase Dynamic Links' builders (see FirebaseDynamicLinks.kt): the link is the long
// form, the domain prefix with the deep link and the Android and iOS parameters in its query.
package com.google.firebase.dynamiclinks

import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp

class DynamicLink private constructor() {

    class Builder internal constructor() {
        private var domainUriPrefix = ""
        private val parameters = linkedMapOf<String, String>()

        fun setDomainUriPrefix(domainUriPrefix: String) = apply { this.domainUriPrefix = domainUriPrefix }

        fun setLink(link: Uri) = apply { parameters["link"] = link.toString() }

        fun setAndroidParameters(androidParameters: AndroidParameters) = apply { parameters.putAll(androidParameters.parameters) }

        fun setIosParameters(iosParameters: IosParameters) = apply { parameters.putAll(iosParameters.parameters) }

        fun buildShortDynamicLink(): Task<ShortDynamicLink> {
            val link = Uri.parse(domainUriPrefix).buildUpon().path("/")
            parameters.forEach { (name, value) -> link.appendQueryParameter(name, value) }
            // The task returned here has already completed, with the long link as its result,
            // whereas the library's task finishes only after the shortening service answers and
            // fails if the service rejects the request.
            return Tasks.forResult(ShortDynamicLink(link.build()))
        }
    }

    class AndroidParameters private constructor(internal val parameters: Map<String, String>) {

        /** For the app itself: its package name. */
        class Builder {
            private val packageName = FirebaseApp.getInstance().applicationContext.packageName

            fun build() = AndroidParameters(mapOf("apn" to packageName))
        }
    }

    class IosParameters private constructor(internal val parameters: Map<String, String>) {

        class Builder(private val bundleId: String) {
            private var appStoreId: String? = null

            fun setAppStoreId(appStoreId: String) = apply { this.appStoreId = appStoreId }

            fun build() = IosParameters(listOfNotNull("ibi" to bundleId, appStoreId?.let { "isi" to it }).toMap())
        }
    }
}
