// Stand-in for the AIR runtime's Java API, which can't be had here. The host hands in the Activity;
// each status event is printed and kept in events as "code level".
package com.adobe.fre;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class FREContext {
	public final List<String> events = new ArrayList<String>();
	Activity activity;

	public abstract Map<String, FREFunction> getFunctions();

	public abstract void dispose();

	public Activity getActivity() {
		return activity;
	}

	/**
	 * Records the event at once, where AIR queues it for ActionScript.
	 */
	public void dispatchStatusEventAsync(String code, String level) {
		System.out.println("status: " + code + " " + level);
		events.add(code + " " + level);
	}
}
