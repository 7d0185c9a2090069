/*
 * Forwards four kinds of event to a FragmentManager, one event type per kind: a Configuration, an
 * Integer level, multi-window info and picture-in-picture info. Each branch first checks
 * manager.Q() and does nothing when it returns false. Otherwise it calls a matching manager method
 * with false as the last argument. The object passed to accept must match kind; a mismatched type
 * throws ClassCastException before Q() is checked.
 */
package com.norsavex;

import android.content.res.Configuration;

import androidx.core.app.MultiWindowModeChangedInfo;
import androidx.core.app.PictureInPictureModeChangedInfo;
import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentManager;

public final class FragmentManagerConsumer implements Consumer {
    public final int kind;
    public final FragmentManager manager;

    public FragmentManagerConsumer(FragmentManager manager, int kind) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public void accept(java.lang.Object t) {
        switch (kind) {
            case 0: {
                Configuration configuration = (Configuration) t;
                FragmentManager fragmentManager = manager;
                if (fragmentManager.Q()) {
                    fragmentManager.j(false);
                }
                return;
            }
            case 1: {
                Integer level = (Integer) t;
                FragmentManager fragmentManager = manager;
                // Only a level of exactly 80 triggers the call; levels such as 60 or 20 are
                // dropped even when Q() returns true.
                if (fragmentManager.Q() && level.intValue() == 80) {
                    fragmentManager.n(false);
                }
                return;
            }
            case 2: {
                MultiWindowModeChangedInfo info = (MultiWindowModeChangedInfo) t;
                FragmentManager fragmentManager = manager;
                if (fragmentManager.Q()) {
                    fragmentManager.o(info.a, false);
                }
                return;
            }
            // Every kind above 2, and any negative kind, treats the object as picture-in-picture
            // info.
            default: {
                PictureInPictureModeChangedInfo info = (PictureInPictureModeChangedInfo) t;
                FragmentManager fragmentManager = manager;
                if (fragmentManager.Q()) {
                    fragmentManager.t(info.a, false);
                }
                return;
            }
        }
    }
}
