/*
 * Exposes InitWomGestureDetector to ActionScript under the name initWomGestureDetector and builds
 * a fresh map on each call. On dispose it logs and clears the static
 * VelocityExtensionInitializer.extensionContext handle.
 */
package com.example.velocityandroid;

import java.util.HashMap;
import java.util.Map;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;

public class WomAndroidContext extends FREContext {

	@Override
	public void dispose() {
		Log.i(VelocityExtensionInitializer.TAG, "Context disposed.");
		VelocityExtensionInitializer.extensionContext = null;
	}

	@Override
	public Map<String, FREFunction> getFunctions() {
		Map<String, FREFunction> functionMap = new HashMap<String, FREFunction>();
		functionMap.put("initWomGestureDetector", new InitWomGestureDetector());
		return functionMap;
	}
}
