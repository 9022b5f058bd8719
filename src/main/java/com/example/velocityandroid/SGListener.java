/*
 * Turns pinch gestures into status events for AIR. Each scale step is sent as a move event and the
 * end of the pinch as an end event, both with the payload "focusX,focusY,0,scale". lastScale is
 * set to 1 when a pinch begins and replaced by the current factor after every event.
 */
package com.example.velocityandroid;

import android.util.Log;
import android.view.ScaleGestureDetector;

import com.adobe.fre.FREContext;

class SGListener extends
		ScaleGestureDetector.SimpleOnScaleGestureListener {
	private FREContext freContext;
	private float lastScale;

	SGListener(FREContext context) {
		freContext = context;
	}

	@Override
	public boolean onScaleBegin(ScaleGestureDetector detector) {
		lastScale = 1f;
		Log.i(InitWomGestureDetector.TAG,"OnScaleBegin");
		return super.onScaleBegin(detector);
	}

	@Override
	public void onScaleEnd(ScaleGestureDetector detector) {

		float currentScale = detector.getScaleFactor();
		// The scale sent is the ratio to the previous factor: factors 1.1 then 1.2 send 1.1 and
		// then about 1.09.
		float relativeScale = currentScale / lastScale;
		lastScale = currentScale;
		// The third field is a fixed 0, keeping four comma-separated fields like the fling
		// payload.
		String paramsStr = detector.getFocusX() + ","
				+ detector.getFocusY() + "," + 0 + ","
				+ relativeScale;
		freContext.dispatchStatusEventAsync(
				InitWomGestureDetector.PINCH_GESTURE_END, paramsStr);
		Log.i(InitWomGestureDetector.TAG,"OnScaleEnd");
		super.onScaleEnd(detector);
	}

	@Override
	public boolean onScale(ScaleGestureDetector detector) {
		float currentScale = detector.getScaleFactor();
		float relativeScale = currentScale / lastScale;
		lastScale = currentScale;
		String paramsStr = detector.getFocusX() + ","
				+ detector.getFocusY() + "," + 0 + ","
				+ relativeScale;
		freContext.dispatchStatusEventAsync(
				InitWomGestureDetector.PINCH_GESTURE_MOVE, paramsStr);
		Log.i(InitWomGestureDetector.TAG,"OnScalePerforming");
		return super.onScale(detector);
	}
	
}
