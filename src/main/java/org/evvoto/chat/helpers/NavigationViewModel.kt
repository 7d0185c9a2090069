/*
 * Gives a view model a navigation channel and a way to clear it.
 */
package org.evvoto.chat.helpers

interface NavigationViewModel {

    val navigation: NavigateLiveData

    fun consumeNavigation() {
        navigation.clearNavigation()
    }
}
