/*
 * Sets up gesture detection when called from AIR. It stores the calling context for the extension
 * and creates fling and pinch detectors whose listeners send status events. It then adds a
 * full-screen layer over the activity content that feeds every touch to both detectors.
 * Single-finger touches are also passed to the first child of the layer's container, so ordinary
 * touches still reach the view underneath. Each call adds another layer and replaces the detectors
 * held by this instance.
 */
package com.example.velocityandroid;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;

public class InitWomGestureDetector implements FREFunction {

	/**
	 * Log tag, also used by GListener and SGListener.
	 */
	public static final String TAG = "wom-ane-android";
	private Activity womActivity;
	private GestureDetector gDetector;
	private ScaleGestureDetector sDetector;
	private View parentView;
	private Context context;
	private ViewGroup gestureDetectionLayer;
	
	/**
	 * Status event codes shared with the listeners; AIR matches events by these exact strings.
	 */
	public static final String PAN_GESTURE_MOVE = "UIPanGestureStateMove";
	public static final String PAN_GESTURE_END = "UIPanGestureStateEnd";
	public static final String PINCH_GESTURE_END = "UIPinchGestureStateEnd";
	public static final String PINCH_GESTURE_MOVE = "UIPinchGestureStateMove";

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.adobe.fre.FREFunction#call(com.adobe.fre.FREContext,
	 * com.adobe.fre.FREObject[])
	 */
	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		VelocityExtensionInitializer.extensionContext = context;
		womActivity = context.getActivity();
		this.context = womActivity.getApplicationContext();
		gDetector = new GestureDetector(womActivity, new GListener(context));
		sDetector = new ScaleGestureDetector(womActivity, new SGListener(
				context));
		gestureDetectionLayer = new RelativeLayout(this.context) {
			@Override
			public boolean onTouchEvent(MotionEvent event) {
				gDetector.onTouchEvent(event);
				sDetector.onTouchEvent(event);
				// single-finger touches are passed on to the view below
				if (event.getPointerCount() == 1)
				{
					parentView.dispatchTouchEvent(event);
				}
				// Returning true consumes the event, so this layer keeps receiving the rest of
				// each gesture.
				return true;
			}
		};
		womActivity.addContentView(gestureDetectionLayer,	new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,ViewGroup.LayoutParams.FILL_PARENT));
		// addContentView places the layer after the existing content, so child 0 of its parent is
		// the view that was there first. This lookup can only run after adding, because the layer
		// has no parent before that.
		parentView = ((ViewGroup) gestureDetectionLayer.getParent()).getChildAt(0);
		FREObject resultObject = null;
		try {
			// AIR receives an empty string object, or null if creation fails on the wrong thread.
			resultObject = FREObject.newObject("");
		} catch (FREWrongThreadException e) {
			Log.wtf(TAG, "Problem with creating FREObject", e);
		}
		return resultObject;
	}

}
