/*
 * Static helpers for a view inspection companion. Each map method registers one inspectable
 * property with a PropertyMapper, using a property name and the matching attribute id from the
 * app's R.attr, and returns the integer id the mapper assigns. The companion later uses those ids
 * to read property values, so all mapping must happen in mapProperties before any reading. Sizes
 * use mapInt, the enumerated auto-size type uses mapIntEnum with a value-to-name function, and
 * tints and tint modes use mapObject.
 */
package com.norsavex;

import android.view.View;
import android.view.inspector.InspectionCompanion;
import android.view.inspector.PropertyMapper;

import de.evvoto.app.R;

import java.util.function.IntFunction;

public abstract class ViewAttributeMappers {
    public static InspectionCompanion.UninitializedPropertyMapException createUninitializedPropertyMapException() {
        // Returns the exception without throwing it; throwing is left to the caller.
        return new InspectionCompanion.UninitializedPropertyMapException();
    }

    public static int mapAutoSizeTextType(PropertyMapper m, IntFunction i) {
        // The IntFunction turns each stored integer into the name the inspector shows.
        return m.mapIntEnum("autoSizeTextType", R.attr.autoSizeTextType, i);
    }

    public static int mapAutoSizeStepGranularity(PropertyMapper m) {
        return m.mapInt("autoSizeStepGranularity", R.attr.autoSizeStepGranularity);
    }

    public static int mapAutoSizeMinTextSize(PropertyMapper m) {
        return m.mapInt("autoSizeMinTextSize", R.attr.autoSizeMinTextSize);
    }

    public static int mapAutoSizeMaxTextSize(PropertyMapper m) {
        return m.mapInt("autoSizeMaxTextSize", R.attr.autoSizeMaxTextSize);
    }

    public static int mapBackgroundTint(PropertyMapper m) {
        return m.mapObject("backgroundTint", R.attr.backgroundTint);
    }

    public static int mapBackgroundTintMode(PropertyMapper m) {
        return m.mapObject("backgroundTintMode", R.attr.backgroundTintMode);
    }

    public static int mapCheckMarkTint(PropertyMapper m) {
        return m.mapObject("checkMarkTint", R.attr.checkMarkTint);
    }

    public static int mapCheckMarkTintMode(PropertyMapper m) {
        return m.mapObject("checkMarkTintMode", R.attr.checkMarkTintMode);
    }

    public static int mapTint(PropertyMapper m) {
        return m.mapObject("tint", R.attr.tint);
    }

    public static int mapTintMode(PropertyMapper m) {
        return m.mapObject("tintMode", R.attr.tintMode);
    }

    public static int mapDrawableTint(PropertyMapper m) {
        return m.mapObject("drawableTint", R.attr.drawableTint);
    }

    public static int mapDrawableTintMode(PropertyMapper m) {
        return m.mapObject("drawableTintMode", R.attr.drawableTintMode);
    }

    public static int mapButtonTint(PropertyMapper m) {
        return m.mapObject("buttonTint", R.attr.buttonTint);
    }

    public static int mapButtonTintMode(PropertyMapper m) {
        return m.mapObject("buttonTintMode", R.attr.buttonTintMode);
    }

    public static void disableForceDark(View v) {
        // Opts this single view out of the platform's automatic force-dark recolouring.
        v.setForceDarkAllowed(false);
    }
}
