/*
 * Bridges the game to the Xiaomi game-center SDK through static state. initXMInfo hands the app id
 * and key to MiCommplatform. init stores the Activity and a result Handler and starts login on the
 * UI thread. payments sends a one-unit purchase whose outcome returns to that Handler as a
 * Message. init must precede payments and exitGame, since both pass _mActivity to the SDK.
 */
package com.solritia.game.xiaomi;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnExitListner;
import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.OnPayProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;

import java.util.UUID;

public class Xiaomi_sdk {
	private static Activity _mActivity;
	/**
	 * Set by init and read by every callback that reports back; results are dropped while it is
	 * null.
	 */
	private static Handler _handler = null;

	private static String appId = "";
	private static String appKey = "";
	private static String appSecret = "";

	// 支付回调消息
	private static String paySuccess = "true";
	private static String payFailure = "false";
	private static String _payid = "";
	private static boolean _bLogin = false;

	/**
	 * Shared across calls and overwritten by each payment callback just before it is sent.
	 */
	private static String pay_result = "";

	/**
	 * 
	 * @function : 保存Activity与结果Handler，并在UI线程发起小米登录
	 * @param stActivity
	 * @param handle
	 */

	public static void init(Activity stActivity, Handler handle) {
		_mActivity = stActivity;
		_handler = handle;

		// Running miLogin through runOnUiThread means it executes on the UI thread whichever
		// thread calls init.
		_mActivity.runOnUiThread(new Runnable() {
			public void run() {
				xmLogin();
			}
		});
		

	}

	/**
	 * 
	 * @function : cp向SDK提供游戏标识信息
	 * @param context
	 * @param appid
	 * @param appkey
	 * @param appsecret
	 */
	public static void initXMInfo(Context context, String appid, String appkey,
			String appsecret) {
		LogD("xiaomisdk", "appid = " + appid);
		appId = appid;
		appKey = appkey;
		appSecret = appsecret;

		MiAppInfo appInfo = new MiAppInfo();
		appInfo.setAppId(appId);
		appInfo.setAppKey(appKey);
		MiCommplatform.Init(context, appInfo);
	}

	/**
	 * 
	 * @function : 游戏登录
	 */
	private static void xmLogin() {
		MiCommplatform.getInstance().miLogin(_mActivity,
				new OnLoginProcessListener() {
					@Override
					public void finishLoginProcess(int code,
							MiAccountInfo accountInfo) {
						// Only code 0 sets _bLogin; every other code leaves it unchanged and at
						// most logs.
						switch (code) {
						case 0:
							String uid = accountInfo.getUid();// 用户id
							String sessionId = accountInfo.getSessionId();// session
																	// id

							_bLogin = true;
							LogD("xiaomisdk", "登录成功...................");
							break;
						case -12:
							LogD("xiaomisdk", "取消登录...............");
							break;
						case -18006:
							LogD("xiaomisdk", "正在登录.................");
							break;
						case -102:
							LogD("xiaomisdk", "登录失败。。。。。。。。。。");
							break;
						default:
							break;
						}
					}
				});
	}

	/**
	 * 
	 * @function :发起小米支付
	 * @param feecode
	 *            计费点
	 */
	private static void payments(String feecode) {
		LogD("xiaomisdk", ".......feecode= " + feecode);
		MiBuyInfo miBuyInfo = new MiBuyInfo();
		// A new random UUID serves as the order id, so repeated purchases of the same feecode get
		// distinct orders.
		miBuyInfo.setCpOrderId(UUID.randomUUID().toString());

		miBuyInfo.setProductCode(feecode);
		miBuyInfo.setCount(1);
		MiCommplatform.getInstance().miUniPay(_mActivity, miBuyInfo,
				new OnPayProcessListener() {

					@Override
					public void finishPayProcess(int code) {
						// 0 sends what 100 with resultMsg=success and chargeResult=1; -18004 sends
						// 110 with cancel and chargeResult=0; any other code, including -18003 and
						// -18006, sends 111 with fail and chargeResult=2.
						switch (code) {
						case 0:
							pay_result = "&payMothed=NomPay&resultMsg=success&chargeResult=1";
							sendResultMessage(pay_result, 100);
							break;
						case -18003:
							pay_result = "&payMothed=NomPay&resultMsg=fail&chargeResult=2";
							sendResultMessage(pay_result, 111);
							break;

						case -18004:
							pay_result = "&payMothed=NomPay&resultMsg=cancel&chargeResult=0";
							sendResultMessage(pay_result, 110);
							break;
							
						case -18006:
							pay_result = "&payMothed=NomPay&resultMsg=fail&chargeResult=2";
							sendResultMessage(pay_result, 111);
							break;
						default:
							pay_result = "&payMothed=NomPay&resultMsg=fail&chargeResult=2";
							sendResultMessage(pay_result, 111);
							break;
						}
					}
				});
	}

	/**
	 * 
	 * @function :记录支付id并发起支付（登录标记被直接置为已登录）
	 * @param payid
	 * @param feecode
	 *            计费点
	 */
	public static void payments(String payid, String feecode) {
		Log.d("commonpay", "xiaomi paymetns");
		// Kept in static state, so a later call overwrites the id of an earlier one.
		_payid = payid;
		_bLogin = true;
		if (_bLogin) {
			payments(feecode);
		} else {
			xmLogin();
		}
	}

	/**
	 * @function :发送消息
	 * @param bsuc
	 *            支付结果
	 * @param code
	 *            消息类型
	 */
	private static void sendResultMessage(String bsuc, int code) {
		// msg.what carries the result code and msg.obj the result string, e.g. a cancelled payment
		// arrives as what 110.
		if (_handler != null) {
			Message msg = new Message();
			msg.what = code;
			msg.obj = bsuc;
			_handler.sendMessage(msg);
		}
	}

	/**
	 * 
	 * @function :游戏退出
	 */
	public static void exitGame() {
		MiCommplatform.getInstance().miAppExit(_mActivity,
				new OnExitListner() {
					@Override
					public void onExit(int errorCode) {
						Log.e("errorCode===", errorCode + "");
						// Only errorCode 10001 reaches the game, as message 102 with obj
						// "exitgamne"; other codes are only logged.
						if (errorCode == 10001) {
							sendResultMessage("exitgamne", 102);
						}
					}
				});
	}

	private static void LogD(String s, String string) {
		Log.d(s, string);
	}

}
