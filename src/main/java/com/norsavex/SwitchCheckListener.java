/*
 * Implements CompoundButton's checked-change callback; the handler ignores the button and the new
 * state, reading only SwitchItemHolder.NONE.
 */
package com.norsavex;

import android.widget.CompoundButton;

import org.evvoto.chat.flow.adapters.SwitchItemHolder;

public final class SwitchCheckListener implements CompoundButton.OnCheckedChangeListener {
    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int i = SwitchItemHolder.NONE;
    }
}
