/*
 * Forwards fling gestures to AIR as pan-end status events that carry the start point and the
 * velocities.
 */
package com.example.velocityandroid;

import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.adobe.fre.FREContext;

class GListener extends  GestureDetector.SimpleOnGestureListener {
    private FREContext freContext;

    GListener(FREContext context) {
        freContext = context;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                           float velocityY) {
        // The payload is "x,y,vx,vy" taken from the first down event. Vertical velocity is
        // negated, so velocityY -500 (upward on screen) is sent as 500.
        String paramsStr = e1.getX() + "," + e1.getY() + ","
                + velocityX + "," + (-1 * velocityY);
        freContext.dispatchStatusEventAsync(
                InitWomGestureDetector.PAN_GESTURE_END, paramsStr);
        Log.i(InitWomGestureDetector.TAG,"OnFlingPerformed");
        return super.onFling(e1, e2, velocityX, velocityY);
    }

}
