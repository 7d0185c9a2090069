/*
 * Applied to the invite link's iOS parameters builder, where it sets only the App Store id.
 */
package org.evvoto.chat.flow.authenticated.dashboard.profile

import com.google.firebase.dynamiclinks.DynamicLink

object ProfileOnItemClickIosParams : (DynamicLink.IosParameters.Builder) -> Unit  {
    override fun invoke(params: DynamicLink.IosParameters.Builder) {
        params.setAppStoreId("APP_STORE_ID")
    }
}
