/*
 * Static helpers for boring text layout, editor bounds builders, back-callback registration and
 * typed Bundle reads, each a single platform call or cast. asBackCallback yields the callback type
 * that registerBackCallback takes.
 */
package com.norsavex;

import android.os.Bundle;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.inputmethod.EditorBoundsInfo;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import org.evvoto.chat.core.helpers.Dimension;
import org.evvoto.chat.flow.authenticated.dashboard.chats.chat.MessageUpdatePayload;

public abstract class TextLayoutHelper {
    public static BoringLayout.Metrics createBoringMetrics(CharSequence text, TextPaint paint, TextDirectionHeuristic heuristic) {
        // Passes true for useFallbackLineSpacing and null metrics so new metrics are allocated;
        // isBoring returns null when the text is not boring, so callers must check before building
        // a BoringLayout.
        return BoringLayout.isBoring(text, paint, heuristic, true, null);
    }

    public static BoringLayout createBoringLayout(CharSequence text, TextPaint paint, int width, Layout.Alignment alignment, float spacingMult, float spacingAdd, BoringLayout.Metrics metrics, boolean includePad, boolean useFallbackLineSpacing, TextUtils.TruncateAt ellipsize, int ellipsizedWidth) {
        // Argument order differs from the constructor: useFallbackLineSpacing is taken before
        // ellipsize here but passed last, after ellipsizedWidth.
        return new BoringLayout(text, paint, width, alignment, spacingMult, spacingAdd, metrics, includePad, ellipsize, ellipsizedWidth, useFallbackLineSpacing);
    }

    public static EditorBoundsInfo.Builder newEditorBoundsInfoBuilder() {
        return new EditorBoundsInfo.Builder();
    }

    public static OnBackInvokedCallback asBackCallback(Object callback) {
        // Throws ClassCastException if the object is not an OnBackInvokedCallback, while a null
        // passes through.
        return (OnBackInvokedCallback)callback;
    }

    public static Object getDimensionsParcelable(Bundle bundle) {
        // The typed getParcelable returns null when the key is missing, maps to null, or holds a
        // value of another class.
        return bundle.getParcelable("dimensions", Dimension.class);
    }

    public static void registerBackCallback(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
        // 1000000 is OnBackInvokedDispatcher.PRIORITY_OVERLAY, which puts this callback ahead of
        // callbacks registered at default priority.
        dispatcher.registerOnBackInvokedCallback(1000000, callback);
    }

    public static Object[] getPayloadArray(Bundle bundle) {
        // Reads the array under payloadData with MessageUpdatePayload as the element class, and
        // returns it as Object[].
        return bundle.getParcelableArray("payloadData", MessageUpdatePayload.class);
    }
}
