/*
 * Static pass-throughs for view-inspector property mapping, WindowInsets builder creation,
 * per-type inset setters and ViewPager2 styleable attribute saving. The inset setters change a
 * builder obtained from newWindowInsetsBuilder or newWindowInsetsBuilderFrom in place.
 */
package com.norsavex;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Insets;
import android.util.AttributeSet;
import android.view.WindowInsets;
import android.view.inspector.PropertyMapper;

import androidx.viewpager2.widget.ViewPager2;

import de.evvoto.app.R;

public abstract class ViewApiHelper {
    public static int mapTitle(PropertyMapper mapper) {
        // mapObject links the property name to the attribute and returns the id the mapper
        // assigns, which is needed later when reading the property.
        return mapper.mapObject("title", R.attr.title);
    }

    public static WindowInsets.Builder newWindowInsetsBuilder() {
        return new WindowInsets.Builder();
    }

    public static WindowInsets.Builder newWindowInsetsBuilderFrom(WindowInsets insets) {
        // Starts from a copy of the given insets, so the setters below replace only the inset
        // types they are called for.
        return new WindowInsets.Builder(insets);
    }

    public static void applySystemWindowInsets(WindowInsets.Builder builder, Insets insets) {
        // Each apply method replaces one inset type on the builder and returns nothing, so they
        // can be called in any order on the same builder.
        builder.setSystemWindowInsets(insets);
    }

    public static void saveStyleableAttributes(ViewPager2 pager, Context context, int[] styleable, AttributeSet attrs, TypedArray array) {
        // The two trailing zeros are defStyleAttr and defStyleRes, so no default style is recorded
        // with the saved attributes.
        pager.saveAttributeDataForStyleable(context, styleable, attrs, array, 0, 0);
    }

    public static int mapTitleMarginBottom(PropertyMapper mapper) {
        // Same mapping as mapTitle but for an int property, returning the assigned property id.
        return mapper.mapInt("titleMarginBottom", R.attr.titleMarginBottom);
    }

    public static void applyStableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setStableInsets(insets);
    }

    public static void applySystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemGestureInsets(insets);
    }

    public static void applyMandatorySystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setMandatorySystemGestureInsets(insets);
    }

    public static void applyTappableElementInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setTappableElementInsets(insets);
    }
}
