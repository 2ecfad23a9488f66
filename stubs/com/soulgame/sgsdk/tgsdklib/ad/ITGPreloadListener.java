// Stand-in for the TGSDK ad service's preload listener, with the callbacks AdSdkManager overrides.
package com.soulgame.sgsdk.tgsdklib.ad;

public interface ITGPreloadListener {
	void onPreloadSuccess(String adId);

	void onPreloadFailed(String adId, String errorMsg);

	void onInterstitialLoaded(String adId);

	void onInterstitialVideoLoaded(String adId);

	void onAwardVideoLoaded(String adId);
}
