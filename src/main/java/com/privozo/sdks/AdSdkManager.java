/*
 * Connects the TGSDK ad library to Unity. Activity lifecycle calls are passed to TGSDK along with
 * the shared SdkManager activity, and ad outcomes return as AdEvent messages through SdkManager.
 * init starts the library and preloads ads. initVideo installs the listener that reports show
 * failures and rewards. showVideo plays the ad whose id the manifest meta-data stores under a
 * position key.
 */
package com.privozo.sdks;

import android.content.Intent;
import android.os.Bundle;

import com.soulgame.sgsdk.tgsdklib.TGSDK;
import com.soulgame.sgsdk.tgsdklib.ad.ITGADListener;
import com.soulgame.sgsdk.tgsdklib.ad.ITGPreloadListener;

public class AdSdkManager {
	/**
	 * These values travel as eventFlag under eventType AdEvent, and they overlap with the login
	 * flags (1 is also LoginSucc).
	 */
	public static final int InitSucc=1;//! 初始化成功
	public static final int InitFail=2;//! 初始化失败	
	
	public static final int InitVideoSucc=11;//! 初始化视频成功
	public static final int InitVideoFail=12;//! 初始化视频失败
	public static final int VideoLoading=13;//! 视频数据加载中
	public static final int VideoLoaded=14;//! 视频加载完成
	public static final int VideoShowSucc=15;//! 视频播放成功
	public static final int VideoShowFail=16;//! 视频播放失败
	public static final int VideoRewardSucc=17;//! 获得奖励
	public static final int VideoRewardFail=18;//! 未获得奖励
	
	public void onCreate(Bundle savedInstanceState) {

	}
	
	public void onDestroy() {
		// Every lifecycle forward reads SdkManager.sdkManager.activity, so SdkManager.onCreate
		// must have run first.
		TGSDK.onDestroy(SdkManager.sdkManager.activity);
	}
	
	public void onPause() {
		TGSDK.onPause(SdkManager.sdkManager.activity);
	}
	
	public void onResume() {
		TGSDK.onResume(SdkManager.sdkManager.activity);
	}
	
	public void onStart() {
		TGSDK.onStart(SdkManager.sdkManager.activity);
	}
	
	public void onStop() {
		TGSDK.onStop(SdkManager.sdkManager.activity);
	}
	
	public void onNewIntent(Intent intent) {
	
	}
	
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		TGSDK.onActivityResult(SdkManager.sdkManager.activity,requestCode,resultCode,data);
	}
	
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		TGSDK.onRequestPermissionsResult(SdkManager.sdkManager.activity,requestCode,permissions,grantResults);
	}
	
	public void init() {
		// The app id comes from the manifest meta-data entry named appId, and no init listener is
		// passed, so the preload callbacks are this class's only readiness signal.
		TGSDK.initialize(SdkManager.sdkManager.activity, SdkManager.dGameTools.getMetaDataValue("appId"), null);
		TGSDK.preloadAd(SdkManager.sdkManager.activity, new ITGPreloadListener() {
			
			@Override
			public void onPreloadSuccess(String adId) {
				SdkManager.sdkManager.onUnitySendMessage(SdkManager.AdEvent, InitSucc, null);
			}
			
			@Override
			public void onPreloadFailed(String adId, String errorMsg) {
				SdkManager.sdkManager.onUnitySendMessage(SdkManager.AdEvent, InitFail, null);
			}
			
			@Override
			public void onInterstitialLoaded(String adId) {
			}
			
			@Override
			public void onInterstitialVideoLoaded(String adId) {
			}
			
			@Override
			public void onAwardVideoLoaded(String adId) {
				// Rewarded videos raise VideoLoaded, but interstitial loads report nothing.
				SdkManager.sdkManager.onUnitySendMessage(SdkManager.AdEvent, VideoLoaded, null);
			}
		});
	}
	
	public void initVideo() {
		// Replaces the global TGSDK ad listener, so shows started before this runs send no failure
		// or reward messages from this class.
		TGSDK.setADListener(new ITGADListener() {
			
			@Override
			public void onShowSuccess(String adId, String flag) {
			}
			
			@Override
			public void onShowFailed(String adId, String flag, String errorMsg) {
				SdkManager.sdkManager.onUnitySendMessage(SdkManager.AdEvent, VideoShowFail, null);
				// A show failure sends two messages: the plain VideoShowFail event, then an
				// OnFailEventMsg carrying code 0 and the library's error text.
				SdkManager.sdkManager.onUnitySendMessageByFail(SdkManager.AdEvent, VideoShowFail, 0, errorMsg);
			}
			
			@Override
			public void onADClose(String adId, String flag, boolean isComplete) {
				// A video watched to completion reports VideoRewardSucc, and an incomplete one
				// reports VideoRewardFail.
				if(isComplete) {
					SdkManager.sdkManager.onUnitySendMessage(SdkManager.AdEvent, VideoRewardSucc, null);
				}else {
					SdkManager.sdkManager.onUnitySendMessage(SdkManager.AdEvent, VideoRewardFail, null);
				}
			}
			
			@Override
			public void onADClick(String adId, String flag) {
				
			}
		});
		// Sent straight after registering, without waiting on any library callback.
		SdkManager.sdkManager.onUnitySendMessage(SdkManager.AdEvent, InitVideoSucc, null);
	}
	
	public void showVideo(String pos) {
		// pos is a meta-data key, not the ad id itself; for example, showVideo("reward") plays the
		// ad whose id the manifest stores under reward.
		String adId = SdkManager.dGameTools.getMetaDataValue(pos);
		
		if(TGSDK.couldShowAd(adId)) {
			TGSDK.showAd(SdkManager.sdkManager.activity, adId);
		}else {
			// Nothing is shown, and Unity gets VideoLoading (13) instead; a later VideoLoaded (14)
			// from the preload listener signals readiness.
			SdkManager.sdkManager.onUnitySendMessage(SdkManager.AdEvent, VideoLoading, null);
		}
	}
}
