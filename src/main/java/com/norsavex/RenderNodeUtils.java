/*
 * Static one-line wrappers around RenderNode property setters, Window bar-contrast switches and
 * TextPaint cursor lookups. The enable and disable pairs fix their boolean argument, so the caller
 * picks a method instead of passing a flag.
 */
package com.norsavex;

import android.graphics.Outline;
import android.graphics.RenderNode;
import android.text.TextPaint;
import android.view.Window;

public abstract class RenderNodeUtils {
    public static void applyPivotX(RenderNode r, float v) { r.setPivotX(v); }
    public static void disableClipToBounds(RenderNode r) { r.setClipToBounds(false); }
    public static void applyPivotY(RenderNode r, float v) { r.setPivotY(v); }
    public static void applyCameraDistance(RenderNode r, float v) { r.setCameraDistance(v); }
    public static int previousTextRunCursor(TextPaint p, CharSequence t, int en, int off) {
        // Treats the range 0 to en as one left-to-right run and returns the nearest valid cursor
        // position before off, which can step back over a whole cluster rather than a single char.
        return p.getTextRunCursor(t, 0, en, false, off, TextPaint.CURSOR_BEFORE);
    }
    /**
     * Each call creates a new, unnamed-by-caller node labeled graphicsLayer.
     */
    public static RenderNode createGraphicsLayer() { return new RenderNode("graphicsLayer"); }
    public static void applyScaleY(RenderNode r, float v) { r.setScaleY(v); }
    public static void applyAmbientShadowColor(RenderNode r, int v) { r.setAmbientShadowColor(v); }
    public static void applyOutline(RenderNode r, Outline o) { r.setOutline(o); }
    public static void applyClipToOutline(RenderNode r, boolean v) { r.setClipToOutline(v); }
    /**
     * Turns off the contrast scrim the system enforces behind the status bar.
     */
    public static void disableStatusBarContrast(Window w) { w.setStatusBarContrastEnforced(false); }
    public static int nextTextRunCursor(TextPaint p, CharSequence t, int en, int off) {
        // Uses the same range as the method above but with CURSOR_AFTER, which gives the next
        // valid cursor position after off.
        return p.getTextRunCursor(t, 0, en, false, off, TextPaint.CURSOR_AFTER);
    }
    /**
     * A null paint means the compositing layer draws with its default paint.
     */
    public static void enableCompositingLayer(RenderNode r) { r.setUseCompositingLayer(true, null); }
    public static void applyAlpha(RenderNode r, float v) { r.setAlpha(v); }
    public static void enableNavigationBarContrast(Window w) { w.setNavigationBarContrastEnforced(true); }
    public static void enableOverlappingRendering(RenderNode r) { r.setHasOverlappingRendering(true); }
    public static void applyScaleX(RenderNode r, float v) { r.setScaleX(v); }
    public static void disableCompositingLayer(RenderNode r) { r.setUseCompositingLayer(false, null); }
    public static void applyElevation(RenderNode r, float v) { r.setElevation(v); }
    public static void disableOverlappingRendering(RenderNode r) { r.setHasOverlappingRendering(false); }
    public static void applyRotationX(RenderNode r, float v) { r.setRotationX(v); }
    /**
     * Clears any pivot set earlier, so the node falls back to the center of its bounds.
     */
    public static void resetRenderNodePivot(RenderNode r) { r.resetPivot(); }
}
