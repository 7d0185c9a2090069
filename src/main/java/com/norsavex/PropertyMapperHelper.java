/*
 * Static wrappers for PropertyMapper registrations of inspectable attributes, for RenderNode
 * setters and for one NotificationManager delegate call. Each map method registers one named
 * property with its attribute id and returns the int id the mapper assigns. The caller must keep
 * that id to report the property's value later.
 */
package com.norsavex;

import android.app.NotificationManager;
import android.graphics.RenderNode;
import android.view.inspector.PropertyMapper;

import de.evvoto.app.R;

import java.util.function.IntFunction;

public abstract class PropertyMapperHelper {
    /**
     * Divider is mapped as an object. Attribute ids come from the app's R, except where android.R
     * is used for framework attributes.
     */
    public static int mapDivider(PropertyMapper m) { return m.mapObject("divider", R.attr.divider); }
    public static int mapDividerPadding(PropertyMapper m) { return m.mapInt("dividerPadding", R.attr.dividerPadding); }
    public static int mapMeasureWithLargestChild(PropertyMapper m) { return m.mapBoolean("measureWithLargestChild", R.attr.measureWithLargestChild); }
    public static int mapIconPadding(PropertyMapper m) { return m.mapInt("iconPadding", R.attr.iconPadding); }
    public static int mapBaselineAligned(PropertyMapper m) { return m.mapBoolean("baselineAligned", android.R.attr.baselineAligned); }
    /**
     * f turns the stored int into the name of its enum value.
     */
    public static int mapOrientation(PropertyMapper m, IntFunction f) { return m.mapIntEnum("orientation", android.R.attr.orientation, f); }
    /**
     * Names the Google Play services package as the notification delegate, which allows that
     * package to post notifications on this app's behalf.
     */
    public static void setNotificationDelegateGms(NotificationManager nm) { nm.setNotificationDelegate("com.google.android.gms"); }
    public static void applyTranslationX(RenderNode r, float v) { r.setTranslationX(v); }
    public static void applySpotShadowColor(RenderNode r, int v) { r.setSpotShadowColor(v); }
    /**
     * The arguments are left, top, right and bottom coordinates, not a width and height.
     */
    public static void setNodePosition(RenderNode r, int l, int t, int ri, int b) { r.setPosition(l, t, ri, b); }
    public static void applyClipToBounds(RenderNode r, boolean v) { r.setClipToBounds(v); }
    public static int mapBaselineAlignedChildIndex(PropertyMapper m) { return m.mapInt("baselineAlignedChildIndex", android.R.attr.baselineAlignedChildIndex); }
    /**
     * mapIntFlag lets f turn a single int into a set of flag names.
     */
    public static int mapShowDividers(PropertyMapper m, IntFunction f) { return m.mapIntFlag("showDividers", R.attr.showDividers, f); }
    public static void applyRotationY(RenderNode r, float v) { r.setRotationY(v); }
    /**
     * mapGravity reads the int as a Gravity value made of several bits.
     */
    public static int mapGravity(PropertyMapper m) { return m.mapGravity("gravity", android.R.attr.gravity); }
    public static void applyRotationZ(RenderNode r, float v) { r.setRotationZ(v); }
    public static int mapWeightSum(PropertyMapper m) { return m.mapFloat("weightSum", android.R.attr.weightSum); }
    public static void applyTranslationY(RenderNode r, float v) { r.setTranslationY(v); }
}
