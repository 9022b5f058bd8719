/*
 * Entry point of the gesture extension for the AIR runtime. It creates a new WomAndroidContext for
 * each context request. On dispose, it clears the static application and extension contexts that
 * other classes share.
 */
package com.example.velocityandroid;

import android.content.Context;
import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class VelocityExtensionInitializer implements FREExtension{
	public final static String TAG = "VelocityExtensionInitializer";
	public static Context appContext;
	/**
	 * Set by InitWomGestureDetector on each call and cleared in dispose().
	 */
	public static FREContext extensionContext;

	/*
	 * (non-Javadoc)
	 * @see com.adobe.fre.FREExtension#createContext(java.lang.String)
	 */
	@Override
	public FREContext createContext(String contextType) {
		Log.i(TAG, "Context created");
		return new WomAndroidContext();
	}

	@Override
	public void dispose() {
		Log.i(TAG, "Extension disposed.");
		appContext = null;
		extensionContext = null;
	}

	@Override
	public void initialize() {
		Log.i(TAG, "Extension initialized");
	}
}
