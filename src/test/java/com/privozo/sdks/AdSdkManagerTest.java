/*
 * Runs AdSdkManager against the TGSDK stub on a freshly launched activity and compares the Unity
 * messages with strings built by event(). Clearing UnityPlayer.messages partway through a test
 * keeps only the reaction to the calls after it.
 */
package com.privozo.sdks;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.soulgame.sgsdk.tgsdklib.TGSDK;
import com.unity3d.player.UnityPlayer;

import java.util.Arrays;

import org.junit.Test;

public class AdSdkManagerTest extends LaunchedMainActivity {
	@Test
	public void initPreloadsWithTheManifestAppId() {
		SdkManager.adSdkManager.init();
		assertEquals(Arrays.asList(event(SdkManager.AdEvent, AdSdkManager.InitSucc),
				event(SdkManager.AdEvent, AdSdkManager.VideoLoaded)), received());
	}

	@Test
	public void initFailsWithoutAnAppId() {
		// With appId removed from the manifest meta-data, only InitFail is expected and no
		// VideoLoaded, since the stub's preloadAd fails on a null or empty appId.
		shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName())
				.applicationInfo.metaData.remove("appId");
		SdkManager.adSdkManager.init();
		assertEquals(Arrays.asList(event(SdkManager.AdEvent, AdSdkManager.InitFail)), received());
	}

	@Test
	public void initVideoSucceedsAtOnce() {
		SdkManager.adSdkManager.initVideo();
		assertEquals(Arrays.asList(event(SdkManager.AdEvent, AdSdkManager.InitVideoSucc)), received());
	}

	@Test
	public void anEarlyCloseGivesNoReward() {
		SdkManager.adSdkManager.initVideo();
		UnityPlayer.messages.clear();
		// isComplete false plays a video that was closed before its end. The close is delivered
		// straight through the listener that TGSDK keeps.
		TGSDK.adListener.onADClose("ad", null, false);
		assertEquals(Arrays.asList(event(SdkManager.AdEvent, AdSdkManager.VideoRewardFail)), received());
	}

	@Test
	public void showVideoShowsTheAdOfThePosition() {
		SdkManager.adSdkManager.init();
		SdkManager.adSdkManager.initVideo();
		UnityPlayer.messages.clear();
		// When not paused, the stub's showAd reports a show success and then a complete close.
		// Only VideoRewardSucc is expected, so the show success alone sends nothing.
		SdkManager.adSdkManager.showVideo("rewardVideo");
		assertEquals(Arrays.asList(event(SdkManager.AdEvent, AdSdkManager.VideoRewardSucc)), received());
	}

	@Test
	public void anUnknownPositionIsStillLoading() {
		SdkManager.adSdkManager.init();
		UnityPlayer.messages.clear();
		SdkManager.adSdkManager.showVideo("noSuchPosition");
		assertEquals(Arrays.asList(event(SdkManager.AdEvent, AdSdkManager.VideoLoading)), received());
	}
}
