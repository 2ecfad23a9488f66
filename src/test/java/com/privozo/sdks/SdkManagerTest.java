/*
 * Checks SdkManager's wiring: the static managers made at launch, lifecycle calls that reach
 * TGSDK, and the exact JSON sent to Unity for success and failure events.
 */
package com.privozo.sdks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import com.unity3d.player.UnityPlayer;

import java.util.Arrays;

import org.junit.Test;

public class SdkManagerTest extends LaunchedMainActivity {
	@Test
	public void startCreatesTheManagersForThisActivity() {
		assertSame(activity, SdkManager.sdkManager.activity);
		assertNotNull(SdkManager.dGameTools);
		assertNotNull(SdkManager.userSdkManager);
		assertNotNull(SdkManager.paySdkManager);
		assertNotNull(SdkManager.adSdkManager);
	}

	@Test
	public void lifecycleReachesTheAdSdk() {
		SdkManager.adSdkManager.init();
		SdkManager.adSdkManager.initVideo();
		UnityPlayer.messages.clear();
		// The stub's showAd fails only while paused, so the expected failure shows that the pause
		// reached TGSDK.onPause. The failure yields VideoShowFail plus a failure message with code
		// 0, flag 16 and type 3.
		controller.pause();
		SdkManager.adSdkManager.showVideo("rewardVideo");
		assertEquals(Arrays.asList(event(SdkManager.AdEvent, AdSdkManager.VideoShowFail),
				"OnFailEventMsg {\"code\":0,\"eventFlag\":16,\"eventType\":3,\"message\":\"activity is paused\"}"), received());
		// No tracker is on the class path: the call goes through all the same.
		activity.onRequestPermissionsResult(1, new String[] {"android.permission.CAMERA"}, new int[] {0});
	}

	@Test
	public void messagesReachUnityAsJson() {
		SdkManager.sdkManager.onUnitySendMessage(SdkManager.AdEvent, AdSdkManager.InitSucc, null);
		SdkManager.sdkManager.onUnitySendMessage(SdkManager.UserEvent, UserSdkManager.LoginSucc, "x");
		// PayEvent is type 2. A null extend leaves that key out of the JSON and a given one is
		// added, while failure messages add code and message.
		SdkManager.sdkManager.onUnitySendMessageByFail(SdkManager.PayEvent, 5, 7, "no");
		assertEquals(Arrays.asList("OnEventMsg {\"eventFlag\":1,\"eventType\":3}",
				"OnEventMsg {\"eventFlag\":1,\"eventType\":1,\"extend\":\"x\"}",
				"OnFailEventMsg {\"code\":7,\"eventFlag\":5,\"eventType\":2,\"message\":\"no\"}"), received());
	}
}
