/*
 * A factory contract that builds a UserOnboardingRestControllerApi from an optional input of type
 * I.
 */
package org.evvoto.chat.core.api

import org.evvoto.chat.app.api.apis.UserOnboardingRestControllerApi

interface ApiProvider<I, T> {
	fun createUserOnboardingApi(input: I?): UserOnboardingRestControllerApi
}
