package com.ralvidex.games.tgbbl;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.android.system.core.sometools.GApplication;
import com.solritia.game.xiaomi.Xiaomi_sdk;

public class MyApplication extends GApplication {

	@Override
	public void onCreate() {
		super.onCreate();
		ApplicationInfo appInfo = getApplicationInfo();
		if (appInfo.packageName.equals(getCurrentProgress(this))) {
			// Native library is only loaded in the main process
			try {
				System.loadLibrary("megjb");
			} catch (Exception e) {
			}

		}
	
		Xiaomi_sdk.initXMInfo(this, "YOUR_XIAOMI_APP_ID", "YOUR_XIAOMI_APP_KEY",
				"YOUR_XIAOMI_APP_SECRET");
	}

	private String getCurrentProgress(final Context context) {
		ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		for (ActivityManager.RunningAppProcessInfo mProcess : manager.getRunningAppProcesses()) {
			if (mProcess.pid == android.os.Process.myPid()) {
				return mProcess.processName;
			}
		}
		return null;
	}
}
