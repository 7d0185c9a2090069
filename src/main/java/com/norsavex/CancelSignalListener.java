/*
 * Runs one of three reactions to a platform CancellationSignal, chosen by kind. Kind 0 calls
 * b(null) on a coroutine Job. Kind 1 hands TextRange.b to methods f and g of the legacy text field
 * state held by a selection manager. Any other kind re-applies a text field state's edit with its
 * input transformation. The target must have the type its kind casts to, or onCancel throws
 * ClassCastException.
 */
package com.norsavex;

import android.os.CancellationSignal;

import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.input.InputTransformation;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.foundation.text.input.internal.TransformedTextFieldState;
import androidx.compose.foundation.text.input.internal.undo.TextFieldEditUndoBehavior;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.ui.text.TextRange;

import kotlinx.coroutines.Job;

public final class CancelSignalListener implements CancellationSignal.OnCancelListener {
    public final int kind;
    public final Object target;

    public CancelSignalListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCancel() {
        switch (this.kind) {
            case 0:
                ((Job) this.target).b(null);
                break;
            case 1:
                TextFieldSelectionManager manager = (TextFieldSelectionManager) target;
                // A null manager, or a null field d, skips the update instead of failing.
                if (manager != null) {
                    LegacyTextFieldState legacyState = manager.d;
                    if (legacyState != null) {
                        TextRange selection = TextRange.b;
                        legacyState.f(selection);
                    }
                    LegacyTextFieldState legacyState2 = manager.d;
                    if (legacyState2 != null) {
                        TextRange selection2 = TextRange.b;
                        legacyState2.g(selection2);
                    }
                }
                break;
            default:
                TransformedTextFieldState transformedState = (TransformedTextFieldState) target;
                TextFieldState textFieldState = transformedState.a;
                InputTransformation edits = transformedState.b;
                TextFieldEditUndoBehavior undoBehavior = TextFieldEditUndoBehavior.MergeIfPossible;
                textFieldState.b.b.e();
                textFieldState.b.e = null;
                // MergeIfPossible lets this edit merge with the previous undo entry where
                // possible.
                TextFieldState.a(textFieldState, edits, true, undoBehavior);
                break;
        }
    }
}
