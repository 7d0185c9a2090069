/*
 * Reacts to background-state changes of a FirebaseApp. When the app leaves the background (false),
 * it takes a DefaultHeartBeatController from the app's h provider and calls c(). When it enters
 * the background, it only calls getClass on the app.
 */
package com.norsavex;

import com.google.firebase.FirebaseApp;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;

public final class HeartBeatBackgroundListener implements FirebaseApp.BackgroundStateChangeListener {
    public final FirebaseApp app;

    public HeartBeatBackgroundListener(FirebaseApp app) {
        this.app = app;
    }

    @Override
    public final void a(boolean background) {
        FirebaseApp firebaseApp = this.app;
        if (!background) {
            // The cast needs h.get() to return a DefaultHeartBeatController.
            DefaultHeartBeatController controller = (DefaultHeartBeatController) firebaseApp.h.get();
            controller.c();
        } else {
            Object ignored = FirebaseApp.j;
            firebaseApp.getClass();
        }
    }
}
