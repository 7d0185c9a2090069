/*
 * Converts each touch-mode change of the view tree into a Compose InputMode and stores it through
 * the view's input mode manager.
 */
package com.norsavex;

import android.view.ViewTreeObserver;

import androidx.compose.ui.input.InputMode;
import androidx.compose.ui.input.InputModeManagerImpl;
import androidx.compose.ui.platform.AndroidComposeView;

public final class TouchModeListener implements ViewTreeObserver.OnTouchModeChangeListener {
    public final AndroidComposeView view;

    public TouchModeListener(AndroidComposeView androidComposeView) {
        this.view = androidComposeView;
    }

    @Override // android.view.ViewTreeObserver.OnTouchModeChangeListener
    public final void onTouchModeChanged(boolean isInTouchMode) {
        InputModeManagerImpl inputModeManager = this.view.z2;
        // Touch mode yields InputMode(1) and anything else yields InputMode(2). For example,
        // isInTouchMode false stores InputMode(2).
        int i = 2;
        if (isInTouchMode) {
            i = 1;
        }
        inputModeManager.getClass();
        InputMode inputMode = new InputMode(i);
        inputModeManager.b.setValue(inputMode);
    }
}
