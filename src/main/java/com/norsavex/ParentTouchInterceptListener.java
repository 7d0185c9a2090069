package com.norsavex;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

public final class ParentTouchInterceptListener implements View.OnTouchListener {
    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Every event first stops the parent from intercepting touches.
        ViewParent parent = view.getParent();
        parent.requestDisallowInterceptTouchEvent(true);
        // Masked action 8 is ACTION_SCROLL. Only that action restores interception and is
        // consumed; every other action returns false.
        if ((motionEvent.getAction() & 255) != 8) {
            return false;
        }
        view.getParent().requestDisallowInterceptTouchEvent(false);
        return true;
    }
}
