/*
 * Forwards every scroll change in the view tree to the Compose view by calling its method T, and
 * does nothing else.
 */
package com.norsavex;

import android.view.ViewTreeObserver;

import androidx.compose.ui.platform.AndroidComposeView;

public final class ScrollChangeListener implements ViewTreeObserver.OnScrollChangedListener {
    public final AndroidComposeView view;

    public ScrollChangeListener(AndroidComposeView androidComposeView) {
        this.view = androidComposeView;
    }

    @Override // android.view.ViewTreeObserver.OnScrollChangedListener
    public final void onScrollChanged() {
        Class cls = AndroidComposeView.O2;
        this.view.T();
    }
}
