/*
 * Reports login and logout results to Unity under UserEvent through SdkManager, and its lifecycle
 * hooks do nothing. login always succeeds at once: it fills a LoginRet with fixed name, openId and
 * accessToken strings and sends it as the JSON extend of a LoginSucc message.
 */
package com.privozo.sdks;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.fastjson.JSON;

public class UserSdkManager {
	public final static int LoginType_None=0;
	public final static int LoginType_QQLogin=1;
	public final static int LoginType_WeChat=2;

	public final static int LoginSucc=1;//! 登陆成功
	public final static int LoginFail=2;//! 登陆失败
	public final static int LoginCancel=3;//! 取消登陆
	
	public static final int LogoutSucc=11;//! 登出成功
	public static final int LogoutFail=12;//! 登出失败
	
	class LoginRet{
		public String name;
		public String openId;
		public String accessToken;		
	}
	
	LoginRet mLoginRet=null;
	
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
	
	public void login(int loginType)
	{
		// LoginRet is created on the first login and reused afterwards, with its fields
		// overwritten each time.
		if (mLoginRet==null)
			mLoginRet=new LoginRet();
		
		mLoginRet.name="渠道上的用户名称";
		mLoginRet.openId="openId";
		mLoginRet.accessToken="accessToken";
		
		String extend=JSON.toJSONString(mLoginRet);
		
		SdkManager.sdkManager.onUnitySendMessage(SdkManager.UserEvent, LoginSucc, extend);
		
	}
	
	public void logout() {
		// Logout sends LogoutSucc with no extend payload.
		SdkManager.sdkManager.onUnitySendMessage(SdkManager.UserEvent, LogoutSucc, null);
	}
	
	public void exit() {
		
	}
}
