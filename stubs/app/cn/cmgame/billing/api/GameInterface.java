// Stand-in for the Migu (China Mobile) billing SDK: answers unpaid unless a test sets another
// answer; exit shows a real dialog; exitApp finishes the activity given to initializeApp.
package cn.cmgame.billing.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

public class GameInterface {
	public static final int BILLING_SUCCESS = 1;
	public static final int BILLING_FAILED = 2;

	private static Activity appActivity;
	private static int billingAnswer = BILLING_FAILED;
	/** The fee code of the last doBilling call. */
	public static String lastBillingIndex;

	public interface IPayCallback {
		void onResult(int resultCode, String billingIndex, Object obj);
	}

	public interface GameExitCallback {
		void onConfirmExit();

		void onCancelExit();
	}

	/** Only a test's own call sets another answer. */
	public static void setBillingAnswer(int resultCode) {
		billingAnswer = resultCode;
	}

	public static void initializeApp(Activity activity) {
		appActivity = activity;
	}

	public static void doBilling(Activity activity, boolean useSms, boolean repeated,
			String billingIndex, String cpParam, IPayCallback callback) {
		lastBillingIndex = billingIndex;
		callback.onResult(billingAnswer, billingIndex, null);
	}

	public static void exit(Activity activity, final GameExitCallback callback) {
		new AlertDialog.Builder(activity).setMessage("Exit the game?")
				.setPositiveButton("Exit", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						callback.onConfirmExit();
					}
				}).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						callback.onCancelExit();
					}
				}).show();
	}

	public static void exitApp() {
		if (appActivity != null) {
			appActivity.finish();
		}
	}
}
