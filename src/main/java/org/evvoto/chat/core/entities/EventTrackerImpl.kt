package org.evvoto.chat.core.entities

import android.content.Context
import com.zalvotor.tracking.Tracker
import com.zalvotor.tracking.event.TrackEventType
import com.zalvotor.tracking.event.screen.view.TrackScreenViewEvent
import com.zalvotor.tracking.event.screen.view.TrackScreenViewEventData
import com.zalvotor.tracking.event.user.defined.TrackUserDefinedEvent
import com.zalvotor.tracking.event.user.defined.TrackUserDefinedEventData

/**
 * Sends screens and events to the zalvotor tracker. Nothing is tracked before run() starts it, or
 * while the stored consent is not Granted.
 */
class EventTrackerImpl(
    private val context: Context,
    private val config: ZalvoTorConfig?
) : EventTracker {

    private val tracker: Tracker by lazy {
        Tracker.instance ?: Tracker(context).also { Tracker.instance = it }
    }

    override fun run() {
        val config = config ?: return
        tracker.start(Tracker.config.retryDelay, config.accountKey, config.apiKey)
    }

    override fun trackScreen(screen: Screen) {
        tracker.track(TrackScreenViewEvent(TrackEventType.SCREEN_VIEW, 1).apply {
            data = TrackScreenViewEventData().apply { screenName = screen.name }
        })
    }

    /**
     * Keeps the answer for the next start too, under the key the tracker reads it from.
     */
    override fun trackConsent(consent: UserConsent) {
        val trackerConsent = com.zalvotor.tracking.UserConsent.valueOf(consent.name)
        tracker.consent = trackerConsent
        val trackerConfig = Tracker.config ?: return
        context.getSharedPreferences(trackerConfig.packageName, Context.MODE_PRIVATE).edit()
            .putString(trackerConfig.consentKey, trackerConsent.name)
            .apply()
    }

    override fun trackEvent(event: Event) {
        tracker.track(TrackUserDefinedEvent(TrackEventType.USER_DEFINED, 1).apply {
            data = TrackUserDefinedEventData().apply {
                category = event.category
                action = event.action
            }
        })
    }
}
