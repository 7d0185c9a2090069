/*
 * Static one-call wrappers around newer text and input platform APIs: accepting a stylus
 * handwriting delegation, building a grapheme-cluster segment finder, and adding visible line
 * bounds to a CursorAnchorInfo builder.
 */
package com.norsavex;

import android.text.GraphemeClusterSegmentFinder;
import android.text.SegmentFinder;
import android.text.TextPaint;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.InputMethodManager;

public abstract class SegmentFinderUtils {
    public static void acceptStylusDelegation(InputMethodManager inputMethodManager, View view) {
        inputMethodManager.acceptStylusHandwritingDelegation(view);
    }

    public static GraphemeClusterSegmentFinder createGraphemeFinder(CharSequence charSequence, TextPaint textPaint) {
        return new GraphemeClusterSegmentFinder(charSequence, textPaint);
    }

    public static SegmentFinder asSegmentFinder(Object obj) {
        // An argument that is not a SegmentFinder fails here with a ClassCastException.
        return (SegmentFinder) obj;
    }

    public static void addLineBounds(CursorAnchorInfo.Builder builder, float f, float f2, float f3, float f4) {
        // The four floats are passed through in order as left, top, right and bottom of one
        // visible line.
        builder.addVisibleLineBounds(f, f2, f3, f4);
    }

    public static void noOp() {
    }
}
