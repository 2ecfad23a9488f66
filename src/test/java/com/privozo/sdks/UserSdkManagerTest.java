/*
 * Checks the events UserSdkManager sends to Unity for a login and a logout.
 */
package com.privozo.sdks;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

public class UserSdkManagerTest extends LaunchedMainActivity {
	@Test
	public void loginReportsTheLoginRet() {
		SdkManager.userSdkManager.login(UserSdkManager.LoginType_QQLogin);
		// The login result is JSON carried as a string in extend. Its quotes are therefore escaped
		// once inside that JSON and again in the Java literal.
		assertEquals(Arrays.asList("OnEventMsg {\"eventFlag\":1,\"eventType\":1,\"extend\":"
				+ "\"{\\\"accessToken\\\":\\\"accessToken\\\",\\\"name\\\":\\\"渠道上的用户名称\\\",\\\"openId\\\":\\\"openId\\\"}\"}"),
				received());
	}

	@Test
	public void logoutReportsSuccess() {
		SdkManager.userSdkManager.logout();
		assertEquals(Arrays.asList(event(SdkManager.UserEvent, UserSdkManager.LogoutSucc)), received());
	}
}
