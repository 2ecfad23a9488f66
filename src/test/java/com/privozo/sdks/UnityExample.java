/*
 * Plays, in order, a WeChat login and logout, ad setup, and a show of a known and of an unknown
 * position, then reads appId and the device id. It asserts nothing of its own, so only a thrown
 * exception fails it.
 */
package com.privozo.sdks;

import org.junit.Test;

/**
 * Not a test: plays Unity's C# part against the launched MainActivity, as a game would. Each
 * message Unity receives is printed by the Unity stand-in; each value returned is printed here.
 * Run it with: mvn -q test -Dtest=UnityExample
 */
public class UnityExample extends LaunchedMainActivity {
	@Test
	public void playAsUnity() {
		SdkManager.userSdkManager.login(UserSdkManager.LoginType_WeChat);
		SdkManager.userSdkManager.logout();
		SdkManager.adSdkManager.init();
		SdkManager.adSdkManager.initVideo();
		SdkManager.adSdkManager.showVideo("rewardVideo");
		SdkManager.adSdkManager.showVideo("noSuchPosition");
		System.out.println("appId: " + SdkManager.dGameTools.getMetaDataValue("appId"));
		System.out.println("device id: \"" + SdkManager.dGameTools.getDeviceId() + "\"");
	}
}
