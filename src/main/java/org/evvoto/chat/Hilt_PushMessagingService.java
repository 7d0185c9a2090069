/*
 * Base Firebase messaging service that lazily creates a per-service component manager and injects
 * the service from it when the service is created, before the Firebase base class's onCreate runs.
 */
package org.evvoto.chat;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_PushMessagingService extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
        public Hilt_PushMessagingService() {
        }
    public volatile ServiceComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final ServiceComponentManager componentManager() {
        // Double-checked locking: the volatile field lets the unsynchronised first check see a
        // fully published manager, and the second check inside the lock stops two threads from
        // each creating one.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ServiceComponentManager(this);
                }
            }
        }

        return this.componentManager;
    }

    @Override
    public final void onCreate() {
        // Set before injecting, so injection runs at most once per instance.
        if (!this.injected) {
            this.injected = true;
            PushMessagingService_GeneratedInjector injector = (PushMessagingService_GeneratedInjector)this.generatedComponent();
                    ((PushMessagingService_GeneratedInjector) injector).injectPushMessagingService((PushMessagingService) this);
        }

        super.onCreate();
    }
}
