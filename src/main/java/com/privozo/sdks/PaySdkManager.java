/*
 * Mirrors each MainActivity callback with the same signature. Every body is empty, so a forwarded
 * call changes no state, returns nothing and sends no message to Unity.
 */
package com.privozo.sdks;

import android.content.Intent;
import android.os.Bundle;

/**
 * Receives the activity lifecycle from SdkManager. No pay SDK is wired in yet, so its hooks do
 * nothing.
 */
public class PaySdkManager {
	public void onCreate(Bundle savedInstanceState) {
		
	}
	
	public void onDestroy() {
		
	}
	
	public void onPause() {
		
	}
	
	public void onResume() {
		
	}
	
	public void onStart() {
		
	}
	
	public void onStop() {
		
	}
	
	public void onNewIntent(Intent intent) {
		
	}
	
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		
	}
	
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		
	}
}
