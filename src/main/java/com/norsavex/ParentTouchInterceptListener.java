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
        // ACTION_UP restores interception. No event is consumed, so the input still gets the up
        // that focuses it and opens the keyboard.
        if ((motionEvent.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
            view.getParent().requestDisallowInterceptTouchEvent(false);
        }
        return false;
    }
}
