// Stand-in for the Unicom billing SDK: answers unpaid unless a test sets another answer.
package com.unicom.dcLoader;

import android.app.Activity;

public class Utils {
	public static final int SUCCESS = 1;
	public static final int FAILED = 2;
	public static final int CANCEL = 3;

	private static final Utils instance = new Utils();
	private static int payAnswer = FAILED;
	/** The fee code of the last pay call. */
	public static String lastPayCode;

	public interface UnipayPayResultListener {
		void PayResult(String payCode, int resultCode, int flag, String message);
	}

	/** Only a test's own call sets another answer. */
	public static void setPayAnswer(int resultCode) {
		payAnswer = resultCode;
	}

	public static Utils getInstances() {
		return instance;
	}

	public void pay(Activity activity, String payCode, UnipayPayResultListener listener) {
		lastPayCode = payCode;
		String message = payAnswer == SUCCESS ? "success" : payAnswer == CANCEL ? "cancel" : "fail";
		listener.PayResult(payCode, payAnswer, 0, message);
	}
}
