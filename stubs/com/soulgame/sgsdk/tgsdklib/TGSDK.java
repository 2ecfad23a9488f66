// Stand-in for the TGSDK ad service (an ad network can't be had here). It plays the network's part
// from its input: preloading needs an appId, a shown video is watched to the end unless the
// activity is paused, and the kept listener lets a caller deliver what the network would on its own.
package com.soulgame.sgsdk.tgsdklib;

import android.app.Activity;
import android.content.Intent;

import com.soulgame.sgsdk.tgsdklib.ad.ITGADListener;
import com.soulgame.sgsdk.tgsdklib.ad.ITGPreloadListener;

public class TGSDK {
	public static ITGADListener adListener;
	private static String appId;
	private static boolean ready;
	private static boolean paused;

	public static void initialize(Activity activity, String appId, Object callback) {
		TGSDK.appId = appId;
	}

	public static void preloadAd(Activity activity, ITGPreloadListener listener) {
		if (appId == null || appId.isEmpty()) {
			listener.onPreloadFailed(null, "no appId given to initialize");
			return;
		}
		listener.onPreloadSuccess(null);
		listener.onAwardVideoLoaded(null);
		ready = true;
	}

	public static void setADListener(ITGADListener listener) {
		adListener = listener;
	}

	public static boolean couldShowAd(String adId) {
		return ready && adId != null && !adId.isEmpty();
	}

	public static void showAd(Activity activity, String adId) {
		if (adListener == null) {
			return;
		}
		if (paused) {
			adListener.onShowFailed(adId, null, "activity is paused");
			return;
		}
		adListener.onShowSuccess(adId, null);
		adListener.onADClose(adId, null, true);
	}

	public static void onPause(Activity activity) {
		paused = true;
	}

	public static void onResume(Activity activity) {
		paused = false;
	}

	public static void onDestroy(Activity activity) {
		adListener = null;
		ready = false;
	}

	public static void onStart(Activity activity) {
	}

	public static void onStop(Activity activity) {
	}

	public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
	}

	public static void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
	}
}
