/*
 * Listener that performs the activity's member injection the first time a context becomes
 * available, by casting the activity's generated component to the injector interface.
 */
package org.evvoto.chat;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_MainActivity$1 implements OnContextAvailableListener {
    public final Hilt_MainActivity activity;

    public Hilt_MainActivity$1(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        Hilt_MainActivity activity = this.activity;
        // The flag is set before injecting, so a later callback skips injection.
        if (!activity.injected) {
            activity.injected = true;
            MainActivity_GeneratedInjector injector = (MainActivity_GeneratedInjector)activity.generatedComponent();
            ((MainActivity_GeneratedInjector) injector).injectMainActivity((MainActivity) this.activity);
        }

    }
}
