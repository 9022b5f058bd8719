// Stand-in for the AIR runtime, which can't be had here: it does the runtime's part under Robolectric.
// An Activity whose content view is a plain View (the stage) loads the extension that the property
// "extension" names, calls the function "function" with the arguments "arguments" (split at '|',
// whole numbers as ints), prints the result, then disposes the context and the extension.
package com.adobe.fre;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class Host {
	public View stage;
	public FREExtension extension;
	public FREContext context;
	private Map<String, FREFunction> functions;

	public static void main(String[] args) {
		Result result = JUnitCore.runClasses(Host.class);
		for (Failure failure : result.getFailures()) {
			System.out.println(failure.getTrace());
		}
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	public FREContext load(String initializer) throws Exception {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		stage = new View(activity);
		activity.setContentView(stage);
		extension = (FREExtension) Class.forName(initializer).getDeclaredConstructor().newInstance();
		extension.initialize();
		context = extension.createContext("");
		context.activity = activity;
		functions = context.getFunctions();
		return context;
	}

	public FREObject call(String function, String arguments) throws Exception {
		String[] values = arguments.isEmpty() ? new String[0] : arguments.split("\\|", -1);
		FREObject[] args = new FREObject[values.length];
		for (int i = 0; i < values.length; i++) {
			// Unlike the AIR runtime, which passes each ActionScript argument with its own type,
			// any text made only of digits, with an optional minus, becomes an int here, so "7"
			// can't arrive as a String.
			args[i] = values[i].matches("-?\\d+") ? FREObject.newObject(Integer.parseInt(values[i]))
					: FREObject.newObject(values[i]);
		}
		return functions.get(function).call(context, args);
	}

	public void dispose() {
		context.dispose();
		extension.dispose();
	}

	@Test
	public void run() throws Exception {
		load(System.getProperty("extension"));
		FREObject result = call(System.getProperty("function"), System.getProperty("arguments", ""));
		System.out.println("result: " + (result == null ? null : "\"" + result.getAsString() + "\""));
		dispose();
	}
}
