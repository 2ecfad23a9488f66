/*
 * Base for every test here. Before each test it empties the static message list and takes
 * MainActivity through create, start and resume with Robolectric, so SdkManager's statics belong
 * to the new activity. After each test it destroys the activity.
 */
package com.privozo.sdks;

import static org.junit.Assert.assertEquals;

import com.unity3d.player.UnityPlayer;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Launches MainActivity as Android does and reads what Unity receives from the Unity stand-in. */
@RunWith(RobolectricTestRunner.class)
public abstract class LaunchedMainActivity {
	protected ActivityController<MainActivity> controller;
	protected MainActivity activity;

	@Before
	public void launch() {
		// The list is static, so without this one test's messages would show up in the next test's
		// received().
		UnityPlayer.messages.clear();
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
	}

	@After
	public void finish() {
		controller.destroy();
	}

	/** Each message Unity received, as "method json"; all go to the object "SdkManager". */
	protected static List<String> received() {
		List<String> all = new ArrayList<>();
		for (String[] message : UnityPlayer.messages) {
			assertEquals("SdkManager", message[0]);
			all.add(message[1] + " " + message[2]);
		}
		return all;
	}

	protected static String event(int eventType, int eventFlag) {
		// The results are compared as whole strings, so key order and spacing must match exactly.
		// For example, event(3, 1) gives OnEventMsg {"eventFlag":1,"eventType":3}.
		return "OnEventMsg {\"eventFlag\":" + eventFlag + ",\"eventType\":" + eventType + "}";
	}
}
