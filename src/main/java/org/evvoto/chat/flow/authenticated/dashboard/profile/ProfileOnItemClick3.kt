package org.evvoto.chat.flow.authenticated.dashboard.profile

import android.net.Uri
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.ktx.androidParameters
import com.google.firebase.dynamiclinks.ktx.iosParameters

/**
 * Fills the dynamic-link builder for an invite. The link carries the current user's id as
 * referralId, plus the Android and iOS parameters below.
 */
class ProfileOnItemClick3(private val model: ProfileViewModel) : (DynamicLink.Builder) -> Unit {
    override fun invoke(builder: DynamicLink.Builder) {
        builder.apply {
            link = Uri.parse("https://app.chat-invite.example/invite?referralId=${model.userDataProvider.getId()}")
            domainUriPrefix = "https://links.chat-invite.example"

            androidParameters(ProfileOnItemClickAndroidParams)
            iosParameters("com.example.chat", ProfileOnItemClickIosParams)
        }
    }
}
