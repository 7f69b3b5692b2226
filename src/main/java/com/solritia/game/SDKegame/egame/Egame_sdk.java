package com.solritia.game.SDKegame.egame;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import cn.cmgame.am;
import cn.egame.terminal.paysdk.EgameExitListener;
import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.paysdk.EgamePayListener;

import java.util.HashMap;
import java.util.Map;

public class Egame_sdk {

	private static Activity _activity = null;
	private static Handler _handler = null;
	private static boolean bOtherpay = false;
	private static String _paycode = "";
	private static String TAG = "__EGAME__";

	public static void init(Activity activity, Handler handler) {
		_activity = activity;
		_handler = handler;
		initSDK();
	}

	private static void initSDK() {
		EgamePay.init(_activity);

		am.bm(_activity);

		Log.d("egame_sdk", "inist state=" + EgamePay.sInitStatus);
	}

	private static void sendResultMessage(Object obj, int code) {
		if (_handler != null) {
			Message msg = new Message();
			msg.obj = obj;
			msg.what = code;
			_handler.sendMessage(msg);
		}
	}

	public static void payments(String payCode, boolean botherpay) {
		bOtherpay = botherpay;
		_paycode = payCode;

		Map<String, String> payParams = new HashMap<String, String>();
		payParams.put("toolsAlias", payCode);
		payParams.put("priority", "sms");
		// 调用支付接口
		LogD(TAG, ".....payCode = " + payCode);
		EgamePayListener payListener = new EgamePayListener() { // 标准计费
			@Override
			public void paySuccess(Map<String, String> params) {
				sendResultMessage("&payMothed=NomPay&resultMsg=success&chargeResult=1", 100);
			}

			@Override
			public void payFailed(Map<String, String> params, int error) {
				if (bOtherpay) {
					// 静默点
					sendResultMessage(_paycode, 101);
				} else {
					// 弹框充值
					sendResultMessage("&payMothed=NomPay&resultMsg=fail&chargeResult=2", 111);
				}

			}

			@Override
			public void payCancel(Map<String, String> params) {
				sendResultMessage("&payMothed=NomPay&resultMsg=cancel&chargeResult=0", 110);
			}
		};
		am.bb();

		EgamePay.pay(_activity, payParams, payListener);
	}

	private static void LogD(String tag, String msg) {
	}

	public static void more_game(final Activity activity) {
		if (activity != null) {
			activity.runOnUiThread(new Runnable() {
				public void run() {
					EgamePay.moreGame(activity);
				}
			});
		}
	}

	public static void exit_game(final Activity activity) {
		if (activity != null) {
			EgamePay.exit(activity, new EgameExitListener() {
				public void exit() {
					sendResultMessage("egame", 1002);
				}

				public void cancel() {
				}
			});
		}
	}

}
