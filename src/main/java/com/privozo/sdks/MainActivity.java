/*
 * Builds one SdkManager when the activity is created and hands it every later lifecycle, intent
 * and result callback. Each override runs super first, so the activity, including Unity's part of
 * it, has handled the event before the managers see it.
 */
package com.privozo.sdks;

import android.content.Intent;
import android.os.Bundle;

import com.unity3d.player.UnityPlayerActivity;

/**
 * The launched activity: Unity's own activity, which creates SdkManager and hands it every
 * lifecycle call.
 */
public class MainActivity extends UnityPlayerActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// super sets UnityPlayer.currentActivity, which SdkManager.onCreate reads.
		super.onCreate(savedInstanceState);
		// Kept in a static that the callbacks below and the tests read. Every onCreate replaces
		// it, so after the activity is recreated it holds the new activity's manager. The later
		// callbacks rely on onCreate having run first, which Android's lifecycle order ensures.
		SdkManager.sdkManager = new SdkManager();
		SdkManager.sdkManager.onCreate(savedInstanceState);
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		SdkManager.sdkManager.onStart();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		SdkManager.sdkManager.onResume();
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		SdkManager.sdkManager.onPause();
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		SdkManager.sdkManager.onStop();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		SdkManager.sdkManager.onDestroy();
	}
	
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		SdkManager.sdkManager.onNewIntent(intent);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		SdkManager.sdkManager.onActivityResult(requestCode, resultCode, data);
	}
	
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		SdkManager.sdkManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}
}
