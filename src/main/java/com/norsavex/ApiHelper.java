/*
 * Static one-line wrappers around platform calls: blend-mode color filters, edge-effect render
 * nodes, the Downloads media collection URI, audio capture policy and CoordinatorLayout attribute
 * saving.
 */
package com.norsavex;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.Canvas;
import android.graphics.RenderNode;
import android.media.AudioAttributes;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.AttributeSet;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import de.evvoto.app.R;

public abstract class ApiHelper {
    public static BlendModeColorFilter createBlendModeColorFilter(int color, BlendMode blendMode) { return new BlendModeColorFilter(color, blendMode); }
    public static RenderNode createEdgeEffectRenderNode() { return new RenderNode("AndroidEdgeEffectOverscrollEffect"); }
    /**
     * Queries the Downloads collection on the primary external volume only, not on every volume.
     */
    public static Uri getDownloadsContentUri() { return MediaStore.Downloads.getContentUri("external_primary"); }
    public static void noOp() { }
    /**
     * Color 0 is transparent black, so the result on the canvas depends only on how bm combines
     * transparent black with the pixels already there.
     */
    public static void drawColorWithBlendMode(Canvas c, BlendMode bm) { c.drawColor(0, bm); }
    /**
     * The node is anchored at the origin, so w and h serve as both the right and bottom
     * coordinates and the size.
     */
    public static void setRenderNodePosition(RenderNode r, int w, int h) { r.setPosition(0, 0, w, h); }
    public static void setAllowedCapturePolicy(AudioAttributes.Builder b, int p) { b.setAllowedCapturePolicy(p); }
    public static void saveCoordinatorAttributes(CoordinatorLayout cl, Context context, int[] attrs, AttributeSet set, TypedArray ta) {
        // Passes coordinatorLayoutStyle as the default style attribute and 0 as the default style
        // resource.
        cl.saveAttributeDataForStyleable(context, attrs, set, ta, R.attr.coordinatorLayoutStyle, 0);
    }
}
