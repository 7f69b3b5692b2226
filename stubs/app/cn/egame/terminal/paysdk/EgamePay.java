// Stand-in for the Egame (China Telecom) billing SDK: answers unpaid unless a test sets another
// answer; exit shows a real dialog.
package cn.egame.terminal.paysdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import java.util.Map;

public class EgamePay {
	public static final int PAY_SUCCESS = 0;
	public static final int PAY_FAILED = 1;
	public static final int PAY_CANCEL = 2;

	public static int sInitStatus = -1;
	private static int payAnswer = PAY_FAILED;
	/** The parameters of the last pay call. */
	public static Map<String, String> lastPayParams;

	/** Only a test's own call sets another answer. */
	public static void setPayAnswer(int answer) {
		payAnswer = answer;
	}

	public static void init(Activity activity) {
		sInitStatus = 0;
	}

	public static void pay(Activity activity, Map<String, String> params, EgamePayListener listener) {
		lastPayParams = params;
		if (payAnswer == PAY_SUCCESS) {
			listener.paySuccess(params);
		} else if (payAnswer == PAY_CANCEL) {
			listener.payCancel(params);
		} else {
			listener.payFailed(params, -1);
		}
	}

	public static void moreGame(Activity activity) {
	}

	public static void exit(Activity activity, final EgameExitListener listener) {
		new AlertDialog.Builder(activity).setMessage("Exit the game?")
				.setPositiveButton("Exit", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						listener.exit();
					}
				}).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						listener.cancel();
					}
				}).show();
	}
}
