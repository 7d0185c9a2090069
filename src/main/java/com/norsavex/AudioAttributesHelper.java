/*
 * Static pass-through that applies a spatialization behavior constant to an audio attributes
 * builder in place.
 */
package com.norsavex;

import android.media.AudioAttributes;

public abstract class AudioAttributesHelper {
    public static void applySpatializationBehavior(AudioAttributes.Builder builder, int behavior) {
        builder.setSpatializationBehavior(behavior);
    }
}
