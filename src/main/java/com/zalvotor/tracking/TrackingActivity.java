/*
 * Declares an abstract Activity subclass that adds no members of its own.
 */
package com.zalvotor.tracking;

import android.app.Activity;

public abstract class TrackingActivity extends Activity {
}
