// Stand-in for the Xiaomi game center SDK (payment and sign-in): sign-in is refused and payment
// answers unpaid unless a test sets another answer; exit shows a real dialog.
package com.xiaomi.gamecenter.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;

public class MiCommplatform {
	public static final int LOGIN_FAILED = -102;
	public static final int PAY_FAILED = -18003;
	public static final int EXIT_CONFIRM = 10001;
	public static final int EXIT_CANCEL = 10002;

	private static MiCommplatform instance;
	private static int payAnswer = PAY_FAILED;
	/** The order of the last miUniPay call. */
	public static MiBuyInfo lastBuyInfo;

	/** Only a test's own call sets another answer. */
	public static void setPayAnswer(int code) {
		payAnswer = code;
	}

	public static void Init(Context context, MiAppInfo appInfo) {
		instance = new MiCommplatform();
	}

	public static MiCommplatform getInstance() {
		return instance;
	}

	public void miLogin(Activity activity, OnLoginProcessListener listener) {
		listener.finishLoginProcess(LOGIN_FAILED, null);
	}

	public void miUniPay(Activity activity, MiBuyInfo buyInfo, OnPayProcessListener listener) {
		lastBuyInfo = buyInfo;
		listener.finishPayProcess(payAnswer);
	}

	public void miAppExit(Activity activity, final OnExitListner listener) {
		new AlertDialog.Builder(activity).setMessage("Exit the game?")
				.setPositiveButton("Exit", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						listener.onExit(EXIT_CONFIRM);
					}
				}).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						listener.onExit(EXIT_CANCEL);
					}
				}).show();
	}
}
