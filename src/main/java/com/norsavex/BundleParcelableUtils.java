/*
 * Static wrappers that read typed values from a Bundle, using the getParcelable and
 * getParcelableArray overloads that take a class (API 33 and later), and that create a
 * LineBreakConfig builder or apply a finished config to a StaticLayout.Builder. The Bundle getters
 * return their results widened to Object or Object[], so callers must cast them.
 */
package com.norsavex;

import android.graphics.text.LineBreakConfig;
import android.os.Bundle;
import android.text.StaticLayout;

import org.evvoto.chat.core.domain.PreRegisterData;
import org.evvoto.chat.core.domain.RoomArgs;
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.PostUpdatePayload;

public abstract class BundleParcelableUtils {
    public static Object[] getPayloadData(Bundle bundle) {
        // The typed overloads give null when the key is absent, and also when the stored value is
        // not of the requested class.
        return bundle.getParcelableArray("payloadData", PostUpdatePayload.class);
    }

    public static Object getIsMemberFlow(Bundle bundle) {
        return bundle.getParcelable("isMemberFlow", Boolean.class);
    }

    public static Object getRoomData(Bundle bundle) {
        return bundle.getParcelable("data", RoomArgs.class);
    }

    public static Object getRegisterData(Bundle bundle) {
        return bundle.getParcelable("registerData", PreRegisterData.class);
    }

    public static LineBreakConfig.Builder newLineBreakBuilder() {
        return new LineBreakConfig.Builder();
    }

    public static void setLineBreakConfig(StaticLayout.Builder builder, LineBreakConfig lineBreakConfig) {
        builder.setLineBreakConfig(lineBreakConfig);
    }
}
