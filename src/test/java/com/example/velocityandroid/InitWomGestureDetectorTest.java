/*
 * Checks the gesture layer that initWomGestureDetector puts over the stage by dispatching built
 * MotionEvents to it. The cases are which touches pass to the stage, an upward fling and a
 * two-finger pinch. The function is called once before each test, and the layer is then taken as
 * child 1 of the stage's parent.
 */
package com.example.velocityandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.adobe.fre.FREContext;
import com.adobe.fre.Host;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InitWomGestureDetectorTest {
	/**
	 * Pointer down and up for the finger at index 1, whose index is packed into the action's high
	 * bits.
	 */
	private static final int SECOND_DOWN = MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);
	private static final int SECOND_UP = MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);
	private final Host host = new Host();
	private FREContext context;
	private View layer;

	@Before
	public void layTheLayer() throws Exception {
		context = host.load(VelocityExtensionInitializer.class.getName());
		assertEquals("", host.call("initWomGestureDetector", "").getAsString());
		layer = ((ViewGroup) host.stage.getParent()).getChildAt(1);
	}

	/** Sends one touch event to the layer; xy holds x and y of each finger. */
	private void touch(long time, int action, float... xy) {
		// Two floats per finger, so four values make two pointers; an odd last value is dropped by
		// the integer division.
		int count = xy.length / 2;
		MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
		for (int i = 0; i < count; i++) {
			properties[i] = new MotionEvent.PointerProperties();
			properties[i].id = i;
			properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = xy[2 * i];
			coords[i].y = xy[2 * i + 1];
		}
		// All events share down time 0 and take their event time from the caller, 10 ms apart in
		// these tests.
		layer.dispatchTouchEvent(MotionEvent.obtain(0, time, action, count, properties, coords, 0, 0, 1, 1, 0, 0,
				InputDevice.SOURCE_TOUCHSCREEN, 0));
	}

	@Test
	public void theLayerCoversTheStageAndPassesOnlyOneFingerTouches() {
		assertSame(host.stage, ((ViewGroup) layer.getParent()).getChildAt(0));
		assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, layer.getLayoutParams().width);
		assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, layer.getLayoutParams().height);
		final List<Integer> reached = new ArrayList<Integer>();
		host.stage.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				reached.add(event.getActionMasked());
				return true;
			}
		});
		touch(0, MotionEvent.ACTION_DOWN, 100, 100);
		touch(10, SECOND_DOWN, 100, 100, 200, 200);
		touch(20, MotionEvent.ACTION_MOVE, 100, 110, 200, 210);
		touch(30, SECOND_UP, 100, 110, 200, 210);
		touch(40, MotionEvent.ACTION_UP, 100, 110);
		// The stage sees only the first down and the last up; the second finger's down, the
		// two-finger move and the second finger's up never reach it.
		assertEquals(Arrays.asList(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP), reached);
	}

	@Test
	public void anUpwardFlingSendsThePanEndWithTheNegatedVelocity() {
		// One finger rises 100 px every 10 ms, from y 400 to 100, so its screen y velocity is
		// negative.
		touch(0, MotionEvent.ACTION_DOWN, 100, 400);
		touch(10, MotionEvent.ACTION_MOVE, 100, 300);
		touch(20, MotionEvent.ACTION_MOVE, 100, 200);
		touch(30, MotionEvent.ACTION_UP, 100, 100);
		assertEquals(1, context.events.size());
		String event = context.events.get(0);
		assertTrue(event, event.startsWith(InitWomGestureDetector.PAN_GESTURE_END + " 100.0,400.0,"));
		// Field 3 after splitting at commas is the fourth value of the level; the upward move
		// makes its negated velocity positive.
		assertTrue(event, Float.parseFloat(event.split(",")[3]) > 0);
	}

	@Test
	public void aPinchSendsMovesThenOneEnd() {
		touch(0, MotionEvent.ACTION_DOWN, 100, 300);
		touch(10, SECOND_DOWN, 100, 300, 400, 300);
		// Each step moves both fingers 20 px outward, so the span grows from 300 to 500 while the
		// midpoint stays at 250,300.
		for (int step = 1; step <= 5; step++) {
			touch(10 + 10 * step, MotionEvent.ACTION_MOVE, 100 - 20 * step, 300, 400 + 20 * step, 300);
		}
		touch(70, SECOND_UP, 0, 300, 500, 300);
		touch(80, MotionEvent.ACTION_UP, 0, 300);
		List<String> events = context.events;
		assertTrue(events.toString(), events.size() > 2);
		for (String event : events.subList(0, events.size() - 1)) {
			assertTrue(event, event.startsWith(InitWomGestureDetector.PINCH_GESTURE_MOVE + " 250.0,300.0,0,"));
			assertTrue(event, Float.parseFloat(event.split(",")[3]) >= 1);
		}
		// At least two moves come before the single end event, which is always last.
		assertTrue(events.toString(), events.get(events.size() - 1).startsWith(InitWomGestureDetector.PINCH_GESTURE_END + " "));
	}
}
