/*
 * Fills a dynamic link builder for the invite link. The deep link carries the current user's id as
 * referralId, and the builder gets a domain prefix plus the Android and iOS parameters from the
 * two parameter objects.
 */
package org.evvoto.chat.flow.authenticated.dashboard.profile

import android.net.Uri
import com.google.firebase.dynamiclinks.DynamicLink

class ProfileOnItemClick3(private val model: ProfileViewModel) : (DynamicLink.Builder) -> Unit {
    override fun invoke(builder: DynamicLink.Builder) {
        builder.apply {
            setLink(Uri.parse("https://app.chat-invite.example/invite?referralId=${model.userDataProvider.id}"))
            setDomainUriPrefix("https://links.chat-invite.example")

            setAndroidParameters(DynamicLink.AndroidParameters.Builder().apply(ProfileOnItemClickAndroidParams).build())
            setIosParameters(DynamicLink.IosParameters.Builder("com.example.chat").apply(ProfileOnItemClickIosParams).build())
        }
    }
}
