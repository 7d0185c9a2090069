/*
 * Applied to the invite link's Android parameters builder; it sets nothing, so the builder stays
 * as constructed.
 */
package org.evvoto.chat.flow.authenticated.dashboard.profile

import com.google.firebase.dynamiclinks.DynamicLink

object ProfileOnItemClickAndroidParams : (DynamicLink.AndroidParameters.Builder) -> Unit {
    override fun invoke(builder: DynamicLink.AndroidParameters.Builder) {
    }
}
