// Stand-in for Unity's UnityPlayer (the engine can't be had here): it prints each message that
// Unity would hand to a C# method and keeps them, in order, for the example and the tests.
package com.unity3d.player;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class UnityPlayer {
	public static Activity currentActivity;
	/** Each message as {gameObject, method, message}. */
	public static final List<String[]> messages = new ArrayList<>();

	public static void UnitySendMessage(String gameObject, String method, String message) {
		System.out.println(gameObject + " " + method + " " + message);
		messages.add(new String[] {gameObject, method, message});
	}
}
