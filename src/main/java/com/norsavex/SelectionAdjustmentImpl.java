/*
 * Builds a text Selection from two anchors: one made by l() from its offset c, and one made by i()
 * from its offset d. The selection is marked as crossed when the layout's cross status is CROSSED.
 * Kind 0 returns the selection unchanged; any other kind passes it, with the layout, through
 * SelectionAdjustmentKt.e.
 */
package com.norsavex;

import androidx.compose.foundation.text.selection.CrossStatus;
import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.foundation.text.selection.SelectionAdjustment;
import androidx.compose.foundation.text.selection.SelectionAdjustmentKt;
import androidx.compose.foundation.text.selection.SelectionLayout;

public final class SelectionAdjustmentImpl implements SelectionAdjustment {
    public final int kind;

    public SelectionAdjustmentImpl(int kind) { this.kind = kind; }

    @Override
    public Selection a(SelectionLayout layout) {
        switch (kind) {
            case 0: {
                // l() and i() are each called twice, once for the info object and once for its
                // offset field.
                return new Selection(layout.l().a(layout.l().c), layout.i().a(layout.i().d), layout.j() == CrossStatus.CROSSED);
            }
            default: {
                return SelectionAdjustmentKt.e(new Selection(layout.l().a(layout.l().c), layout.i().a(layout.i().d), layout.j() == CrossStatus.CROSSED), layout);
            }
        }
    }
}
