/*
 * Android helpers reached through SdkManager.dGameTools: they read manifest meta-data strings,
 * show a short toast, share an image file through the system chooser and read the Wi-Fi MAC
 * address as a device id. Each one gets the current activity through SdkManager.sdkManager, so
 * SdkManager.onCreate must have run.
 */
package com.privozo.sdks;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.FileProvider;
import android.widget.Toast;

import java.io.File;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;

public class DGameTools {
	public String getMetaDataValue(String key) {
		String msg="";
        try {
            ApplicationInfo info = SdkManager.sdkManager.activity.getPackageManager().getApplicationInfo(SdkManager.sdkManager.activity.getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle=info.metaData;
            // Returns "" only when the package lookup fails; a key missing from the meta-data
            // yields null from Bundle.getString.
            msg = bundle.getString(key);
        } catch (PackageManager.NameNotFoundException e) {
        	e.printStackTrace();
        }

        return msg;
	}
	
	public void showToast(String msg) {
		Toast.makeText(SdkManager.sdkManager.activity, msg, Toast.LENGTH_SHORT).show();
	}
	
	public void shareImg(String savePath) {
		File file = new File(savePath);
        // A path that does not exist is skipped without any feedback.
        if (file.exists()) {
        	Uri imgUri;
    		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
    			//通过FileProvider创建一个content类型的Uri
                imgUri = FileProvider.getUriForFile(SdkManager.sdkManager.activity,
                		SdkManager.sdkManager.activity.getApplicationContext().getPackageName() + ".DGameProvider",file);
              
    		}else {
    			imgUri = Uri.fromFile(file);
    		}
        	
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.setType("image/*");
            shareIntent.putExtra(Intent.EXTRA_STREAM,imgUri);
            shareIntent = Intent.createChooser(shareIntent, "分享到:");
            SdkManager.sdkManager.activity.startActivity(shareIntent);
        }
	}
	
	public String getDeviceId() {
		String macAddress = "";
		// From Android 6, WifiInfo no longer exposes the hardware address, so it is read from the
		// interface named wlan0 instead.
		if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
			try {
				List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
				for (NetworkInterface nif : all) {
					if (!nif.getName().equalsIgnoreCase("wlan0"))
						continue;

					byte[] macBytes = nif.getHardwareAddress();
					if (macBytes == null) {
						return "";
					}

					StringBuilder mac = new StringBuilder();
					for (byte b : macBytes) {
						// Each byte becomes two upper-case hex digits plus a colon, and negative
						// bytes print unsigned; for example, 0x0A, 0xFF gives "0A:FF:", and the
						// trailing colon is dropped below.
						mac.append(String.format("%02X:", b));
					}

					if (mac.length() > 0) {
						mac.deleteCharAt(mac.length() - 1);
					}
					return mac.toString();
				}
			} catch (Exception ex) {
			}
			// Reached when no interface is named wlan0 or enumeration throws.
			return "";
		}else {
			WifiManager wifi = (WifiManager) SdkManager.sdkManager.activity.getApplicationContext()
					.getSystemService(Context.WIFI_SERVICE);
			WifiInfo info = (null == wifi ? null : wifi.getConnectionInfo());
			if (wifi != null && !wifi.isWifiEnabled()) {
				wifi.setWifiEnabled(true);
				wifi.setWifiEnabled(false);
			}
			if (info != null) {
				macAddress = info.getMacAddress();
			}
		}
		return macAddress;
	}
}
