/*
 * Sends GET requests to the statistics server and passes each response to the game as function id
 * 10 through PayUtils.backToGame. initHttpRequest must run before requestFromServer.
 */
package com.solritia.game.payment;

import android.util.Log;

import com.solritia.game.myhttprequest.HttpRequestAsyn;
import com.solritia.game.myhttprequest.OnListenerHttpResponse;

public class QLHttpRequest {
	private static HttpRequestAsyn _myHttp;

	private static String getUrl = "http://203.0.113.10:8001/app/bblapp?";

	public static void initHttpRequest() {
		_myHttp = new HttpRequestAsyn();
	}

	public static void requestFromServer(String key, String value) {
		// When the system property bblapp.url is set, it replaces the default base URL; key is
		// ignored.
		_myHttp.runHttpRequest("GET", System.getProperty("bblapp.url", getUrl) + value, null,
	new OnListenerHttpResponse() {
				public void onResponse(String ret) {
					backtogame(10, ret);
				}
			});

	}

	// java反调C++代码
	private static void backtogame(int ID, String ret) {
		Log.d("aaaaaa", ret);
		PayUtils.backToGame(ID, ret);
	}

}
