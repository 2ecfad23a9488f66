/*
 * Hub between Unity and the native SDK wrappers. onCreate captures Unity's current activity and
 * builds the shared tools and the user, pay and ad managers. Each lifecycle and result callback is
 * then passed to those three managers in that order. Managers report back through
 * onUnitySendMessage and onUnitySendMessageByFail, which serialize a small record to JSON with
 * fastjson and send it to the Unity object named SdkManager. Other classes reach this object
 * through the static sdkManager field, so that field must hold the instance whose onCreate has
 * run.
 */
package com.privozo.sdks;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.unity3d.player.UnityPlayer;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class SdkManager {
	/**
	 * Set only in onCreate and null until then; the managers pass it to the platform and ad
	 * library.
	 */
	public Activity activity=null;
	public static SdkManager sdkManager;
	public static DGameTools dGameTools;
	public static UserSdkManager userSdkManager;
	public static PaySdkManager paySdkManager;
	public static AdSdkManager adSdkManager;
	
	/**
	 * One record of each kind is reused and overwritten on every call, then serialized at once, so
	 * each message carries only that call's values.
	 */
	private MessageInfo mMessageInfo = null;
	private FailInfo mFailInfo=null;
	
	class MessageInfo {
		public int eventType;
		public int eventFlag;
		public String extend;
	}
	
	class FailInfo {
		public int eventType;
		public int eventFlag;
		public int code;
		public String message;
	}
	
	/**
	 * eventType values tell which manager sent a message, because eventFlag numbers repeat across
	 * managers.
	 */
	public final static int  UserEvent=1;
	public final static int PayEvent=2;
	public final static int AdEvent=3;
	
	
	
	public void onCreate(Bundle savedInstanceState) {
		activity = UnityPlayer.currentActivity;
		dGameTools = new DGameTools();
		mMessageInfo = new MessageInfo();
		mFailInfo=new FailInfo();
		userSdkManager = new UserSdkManager();
		userSdkManager.onCreate(savedInstanceState);
		paySdkManager = new PaySdkManager();
		paySdkManager.onCreate(savedInstanceState);
		adSdkManager = new AdSdkManager();
		adSdkManager.onCreate(savedInstanceState);
	}
	
	public void onUnitySendMessage(int eventType, int eventFlag, String extend) {
		mMessageInfo.eventType = eventType;
		mMessageInfo.eventFlag = eventFlag;
		mMessageInfo.extend = extend;
		// Delivered to the Unity method OnEventMsg; for example, (AdEvent, 14, null) sends
		// eventType 3 and eventFlag 14, and fastjson's default settings leave out the null extend.
		UnityPlayer.UnitySendMessage("SdkManager", "OnEventMsg", JSON.toJSONString(mMessageInfo));
	}
	
	public void onUnitySendMessageByFail(int eventType, int eventFlag , int code, String message) {
		mFailInfo.eventType=eventType;
		mFailInfo.eventFlag = eventFlag;
		mFailInfo.code=code;
		mFailInfo.message = message;
		// Failures go to a separate Unity method, OnFailEventMsg, with a numeric code and a
		// message.
		UnityPlayer.UnitySendMessage("SdkManager", "OnFailEventMsg", JSON.toJSONString(mFailInfo));
	}
	
	public void onNewIntent(Intent intent) {
		userSdkManager.onNewIntent(intent);
		paySdkManager.onNewIntent(intent);
		adSdkManager.onNewIntent(intent);
	}
	
	public void onDestroy() {
		userSdkManager.onDestroy();
		paySdkManager.onDestroy();
		adSdkManager.onDestroy();
	}
	
	public void onPause() {
		userSdkManager.onPause();
		paySdkManager.onPause();
		adSdkManager.onPause();
	}
	
	public void onResume() {
		userSdkManager.onResume();
		paySdkManager.onResume();
		adSdkManager.onResume();
	}
	
	public void onStart() {
		userSdkManager.onStart();
		paySdkManager.onStart();
		adSdkManager.onStart();
	}
	
	public void onStop() {
		userSdkManager.onStop();
		paySdkManager.onStop();
		adSdkManager.onStop();
	}
		
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		userSdkManager.onActivityResult(requestCode, resultCode, data);
		paySdkManager.onActivityResult(requestCode, resultCode, data);
		adSdkManager.onActivityResult(requestCode, resultCode, data);
	}
	
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		userSdkManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
		paySdkManager.onRequestPermissionsResult(requestCode,permissions,grantResults);
		adSdkManager.onRequestPermissionsResult(requestCode,permissions,grantResults);
		// The tracker is optional, so it is looked up by reflection
        try {  
            Class cls = Class.forName("com.xindong.tyrantdb.TyrantdbGameTracker");  
            Method mtd = cls.getMethod("onRequestPermissionsResult", new Class[]{int.class, String[].class, int[].class});
            // Invoked with a null receiver, so the target must be a static method with exactly an
            // (int, String[], int[]) signature; any other shape is caught and ignored.
            mtd.invoke(null, new Object[] { requestCode, permissions, grantResults });  
        } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | IllegalArgumentException | InvocationTargetException e) {
        	
        }
	}
}
