package com.solritia.game.SDKbase.uion;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import cn.cmgame.am;

import com.unicom.dcLoader.Utils;

public class uion_sdk {

	private static Activity _activity = null;
	private static Handler _handler = null;
	private static boolean botherPay = false;
	private static String _paycode = "";

	public static void init(Activity activity, Handler handler) {
		_activity = activity;
		_handler = handler;
		initSDK();
	}

	private static void initSDK() {

	}

	private static void sendResultMessage(Object obj, int code) {
		if (_handler != null) {
			Message msg = new Message();
			msg.obj = obj;
			msg.what = code;
			_handler.sendMessage(msg);
		}
	}

	public static void payments(String payCode, boolean _botherpay) {
		_paycode = payCode;
		botherPay = _botherpay;

		Utils instances = Utils.getInstances();
		am.bb();
		instances.pay(_activity, payCode,
				new Utils.UnipayPayResultListener() {

					@Override
					public void PayResult(String arg0, int resultCode,
							int arg2, String message) {
						String pay_result = "&payMothed=NomPay"
								+ "&resultMsg=" + message + "&chargeResult=";

						switch (resultCode) {
						case 1:
							sendResultMessage(pay_result + "1", 100);
							break;
						case 2:
							if (botherPay) {
								// 静默充值
								sendResultMessage(_paycode, 101);
							} else {
								sendResultMessage(pay_result + "2", 111);
							}
							break;
						case 3:
							sendResultMessage(pay_result + "0", 110);
							break;
						default:
							if (botherPay) {
								// 静默充值失败
								sendResultMessage(_paycode, 101);
							} else {
								sendResultMessage(pay_result + "0", 111);
							}
							break;
						}

					}
				});
	}

}
