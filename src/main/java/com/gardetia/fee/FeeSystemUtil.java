package com.gardetia.fee;

import android.app.Activity;

import com.ralvidex.games.tgbbl.GameActivity;
import com.solritia.game.payment.PayUtils;
import com.solritia.game.utiltools.PhoneUtils;

public class FeeSystemUtil {

	public static Activity _mActivity = null;
	public static final int PAY_OK = 0;
	public static final int PAY_FAILED = 1;
	public static final int PAY_WAIT = -1;
	public static final int PAY_CANCEL = -2;
	public static final int PAY_TIMEOUT = -3;


	public static String gmVer = "";

	public static boolean LinkNetwork = true;

	private static String TAG = "__FeeSystemUtil";

	public static void initFee(Activity activity, String myip, String Cp_code) {
		_mActivity = activity;
		PayUtils.init(activity);
		GameActivity.setMusicEnabled(true);
	}

	public static void initFee(Activity activity) {
		_mActivity = activity;
		PayUtils.init(activity);
		GameActivity.setMusicEnabled(true);
	}

	public static void payments(String pid) {
		PhoneUtils.logD(TAG, "gardetiaFeeUtil:" + pid);

		PayUtils.payments(_mActivity, pid);
	}

	public static void exec_func(String functionname, String functionvalue) {
		PayUtils.execOthers(functionname, functionvalue);
	}

	public static void exit_game(String mesage) {
		PayUtils.exitgame();
	}



}
