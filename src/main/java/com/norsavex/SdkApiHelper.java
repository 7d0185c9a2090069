/*
 * Static pass-throughs to newer platform APIs: SDK extension version, historical process exit
 * reasons, exit info text and keystore user-authentication parameters.
 */
package com.norsavex;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;
import android.os.ext.SdkExtensions;
import android.security.keystore.KeyGenParameterSpec;

import java.util.List;

public abstract class SdkApiHelper {
    public static int getSdkExtensionVersion() {
        // Returns the device's version number for extension 30 as an int.
        return SdkExtensions.getExtensionVersion(30);
    }

    public static List getHistoricalExitReasons(ActivityManager manager) {
        // A null package, pid 0 and maxNum 0 ask for exit records of the caller's own package,
        // with no pid filter and no count limit.
        return manager.getHistoricalProcessExitReasons(null, 0, 0);
    }

    public static void describeExitInfo(ApplicationExitInfo info) {
        info.toString();
    }

    public static void setAuthenticationParameters(KeyGenParameterSpec.Builder builder, int timeout, int type) {
        // timeout and type are forwarded unchanged, with the timeout first.
        builder.setUserAuthenticationParameters(timeout, type);
    }
}
