/*
 * Runnable that calls b() on the stored FirebaseInstallations instance. Both branches of the
 * switch run the same steps, so kind does not change what happens.
 */
package com.norsavex;

import com.google.firebase.installations.FirebaseInstallations;

public final class InstallationsRunnable implements java.lang.Runnable {
    public final int kind;
    public final FirebaseInstallations installations;

    public InstallationsRunnable(FirebaseInstallations installations, int kind) {
        this.kind = kind;
        this.installations = installations;
    }

    @Override
    public final void run() {
        // If installations is null, the b() call throws NullPointerException inside run.
        FirebaseInstallations target = installations;
        switch (kind) {
            case 0: {
                Object ignored = FirebaseInstallations.m;
                target.b();
                return;
            }
            default: {
                Object ignored = FirebaseInstallations.m;
                target.b();
                return;
            }
        }
    }
}
