/*
 * A reified inline createApi helper delegates to createUserOnboardingApi only when F is
 * UserOnboardingRestControllerApi and throws IllegalArgumentException for any other F.
 */
@file:JvmName("ApiProviderKt")

package org.evvoto.chat.core.api

import org.evvoto.chat.app.api.apis.UserOnboardingRestControllerApi

inline fun<reified F: Any, reified C: Any> ApiProvider<F, C>.createApi(input: F? = null): UserOnboardingRestControllerApi {
	if(UserOnboardingRestControllerApi::class == F::class) {
		return createUserOnboardingApi(input)
	}
	 else {
		 throw IllegalArgumentException("unknown class ${UserOnboardingRestControllerApi::class}")
	}
}
