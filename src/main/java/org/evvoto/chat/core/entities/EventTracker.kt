/*
 * Contract for recording screen views, user consent and events; extends AppInit.
 */
package org.evvoto.chat.core.entities

interface EventTracker: AppInit {
    // Screen Tracking:
    fun trackScreen(screen: Screen)

    fun trackConsent(consent: UserConsent)

    fun trackEvent(event: Event)
}
