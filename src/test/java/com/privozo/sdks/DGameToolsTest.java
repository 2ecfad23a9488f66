/*
 * Checks DGameTools through what Robolectric records for the launched activity: the latest toast,
 * the next started activity and the Wi-Fi manager's connection info. Build.VERSION.SDK_INT is
 * global across the run, so the test that lowers it restores it in finally.
 */
package com.privozo.sdks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.net.NetworkInterface;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.util.ReflectionHelpers;

public class DGameToolsTest extends LaunchedMainActivity {
	@Test
	public void metaDataGivesTheManifestValueOrNull() {
		assertEquals("tgsdk-app-id", SdkManager.dGameTools.getMetaDataValue("appId"));
		// A key the manifest lacks is expected to give null, not an empty string or an exception.
		assertNull(SdkManager.dGameTools.getMetaDataValue("noSuchKey"));
	}

	@Test
	public void showToastShowsAShortToast() {
		SdkManager.dGameTools.showToast("hello");
		assertEquals("hello", ShadowToast.getTextOfLatestToast());
		assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().getDuration());
	}

	@Test
	public void shareImgOffersTheFileThroughTheProvider() throws Exception {
		File image = new File(activity.getFilesDir(), "shot.png");
		// Only the file's existence matters here. The missing-file test below expects no chooser
		// at all.
		new FileOutputStream(image).close();
		SdkManager.dGameTools.shareImg(image.getPath());
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("分享到:", chooser.getStringExtra(Intent.EXTRA_TITLE));
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("image/*", send.getType());
		// For shot.png lying directly in getFilesDir(), the expected URI is the provider
		// authority, then files, then the file name.
		assertEquals(Uri.parse("content://com.privozo.sdks.DGameProvider/files/shot.png"),
				send.getParcelableExtra(Intent.EXTRA_STREAM));
	}

	@Test
	public void shareImgOfAMissingFileStartsNothing() {
		SdkManager.dGameTools.shareImg(new File(activity.getFilesDir(), "missing.png").getPath());
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void deviceIdIsTheWlan0Mac() throws Exception {
		String id = SdkManager.dGameTools.getDeviceId();
		// The pattern accepts an empty id or colon-separated pairs of uppercase hex digits such as
		// 0A:FF:00:11:22:33. The real value depends on the host's network interfaces, so only the
		// no-wlan0 case is pinned to the empty string.
		assertTrue(id, id.matches("|[0-9A-F]{2}(:[0-9A-F]{2})*"));
		if (NetworkInterface.getByName("wlan0") == null) {
			assertEquals("", id);
		}
	}

	@Test
	public void deviceIdBelowMComesFromWifiManager() {
		WifiInfo info = ShadowWifiInfo.newInstance();
		shadowOf(info).setMacAddress("0A:FF:00:11:22:33");
		WifiManager wifi = (WifiManager) activity.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
		shadowOf(wifi).setConnectionInfo(info);
		int sdk = Build.VERSION.SDK_INT;
		// LOLLIPOP_MR1 is API 22, which is below M, so the MAC is expected to come from the
		// connection info set above rather than from wlan0.
		ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.LOLLIPOP_MR1);
		try {
			assertEquals("0A:FF:00:11:22:33", SdkManager.dGameTools.getDeviceId());
		} finally {
			ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
		}
	}
}
