// Stand-in for the TGSDK ad service's show listener, with the callbacks AdSdkManager overrides.
package com.soulgame.sgsdk.tgsdklib.ad;

public interface ITGADListener {
	void onShowSuccess(String adId, String flag);

	void onShowFailed(String adId, String flag, String errorMsg);

	void onADClose(String adId, String flag, boolean isComplete);

	void onADClick(String adId, String flag);
}
