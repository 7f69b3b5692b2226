/*
 * Sends in-game purchases to a carrier or Xiaomi billing SDK and reports each outcome both to the
 * game engine and to a statistics server. init must run first: it stores the activity, builds the
 * shared _handler that the SDKs receive, loads the Payments table and starts the SDKs. payments
 * parses the request into the shared _payInfo and picks an SDK by SIM type. Result messages then
 * arrive in _handler, which calls payBack and execOthers with that same _payInfo.
 */
package com.solritia.game.payment;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.gardetia.fee.FeeSystemUtil;
import com.solritia.game.SDKbase.uion.uion_sdk;
import com.solritia.game.SDKegame.egame.Egame_sdk;
import com.solritia.game.sdk.migu.Migu_sdk;
import com.solritia.game.utiltools.PhoneUtils;
import com.solritia.game.xiaomi.Xiaomi_sdk;

import java.util.Timer;
import java.util.TimerTask;

import org.cocos2dx.exten.PSAppUtils;

public class PayUtils {

	private static Handler _handler = null;
	private static Activity _activity = null;

	/**
	 * Holds the purchase in progress; splitPayid overwrites only the fields present in the
	 * request, so missing ones keep values from an earlier purchase.
	 */
	private static payInfo _payInfo = new payInfo();

	/**
	 * Set for two seconds after each accepted payments call; the Timer thread clears it, which is
	 * why it is volatile.
	 */
	public static volatile boolean _isPayingNow = false;
	private static Timer _timer = new Timer();

	public static void init(Activity activity) {
		_activity = activity;
		//初始化支付方式的回掉
		_handler = new Handler() {
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				int msgId = msg.what;
				// For codes 100, 110 and 111, msg.obj carries the query fragment appended to the
				// charge report, so the report records the SDK's own result.
				switch (msgId) {
				// 支付成功
				case 100:
					payBack("true");
					execOthers("qlCharge_http", (String) msg.obj);
					break;
				case 101:
					otherPay(_payInfo._payid);
					break;
				case 102:

					migu_exitgame();

					break;
				// 退出游戏
				case 1002:
					exitGameSystem();
					break;
				// 支付失败
				case 110:
					payBack("false");
					execOthers("qlCharge_http", (String) msg.obj);
					break;
				// 支付失败
				case 111:
					payBack("false");
					execOthers("qlCharge_http", (String) msg.obj);
					break;

				default:
					break;
				}
			}
		};
		//初始化支付类
		Payments.init();
		//初始化sdk
		initSDK();
	}

	private static void initSDK() {
		

		// Xiaomi and Migu are always started, but Telecom or Unicom only when the SIM matches.
		Xiaomi_sdk.init(_activity, _handler);

		// Must come before any execOthers call, because requestFromServer uses the HttpRequestAsyn
		// created here.
		QLHttpRequest.initHttpRequest();
		
		// 先默认用移动sdk
		Migu_sdk.init(_activity, _handler, true);
		// 电信sdk
		if (PhoneUtils.getSimType(_activity) == PhoneUtils.SIM_TYPE_CNTELT) {
			Egame_sdk.init(_activity, _handler);
		}
		// 联通sdk
		else if (PhoneUtils.getSimType(_activity) == PhoneUtils.SIM_TYPE_CNUION) {
			uion_sdk.init(_activity, _handler);
		}
	}

	/**
	 * Reports to the game through PSAppUtils, tagged with the current _payInfo id; any string
	 * other than "true" counts as a failure.
	 */
	private static void payBack(String back) {
		String payid = _payInfo._payid;
		if (back.equals("true")) {
			PSAppUtils.payForProductResult(FeeSystemUtil.PAY_OK, payid);
		} else {
			PSAppUtils.payForProductResult(FeeSystemUtil.PAY_FAILED, payid);
		}
	}

	/*
	 * 支付
	 */
	public static void payments(Activity activity, String payid) {

		 // A second call inside the two-second window is dropped with no callback to the game.
		 if (!_isPayingNow) {
		 _isPayingNow = true;
		 TimerTask _task = new TimerTask() {
		 public void run() {
		 _isPayingNow = false;
		 }
		 };
		
		 _timer.schedule(_task, 2 * 1000);
		 // Parsing must come before routing, because getPayId reads _payInfo._price and
		 // _payInfo._payid.
		 splitPayid(payid);

		//支付
		if(PhoneUtils.getSimType(_activity)==PhoneUtils.SIM_TYPE_CNMOBILE){
			//使用移动支付方式
			Migu_sdk.payments(Payments.getPayId(_payInfo._price, _payInfo._payid, "migu_"), true);
		}
		else if(PhoneUtils.getSimType(_activity)==PhoneUtils.SIM_TYPE_CNTELT){
			//使用电信的支付方式
			PhoneUtils.logD("aaaaaa","电信支付!!!!!!!!!!!!"+_payInfo._payid);
			Egame_sdk.payments(Payments.getPayId(_payInfo._price, _payInfo._payid, "egame_"), true);
		}
		else if(PhoneUtils.getSimType(_activity)==PhoneUtils.SIM_TYPE_CNUION){
			//使用联通的支付方式
			uion_sdk.payments(Payments.getPayId(_payInfo._price, _payInfo._payid, "uion_"), true);
		}
		else{
			// Without a recognized SIM the purchase fails at once, both to the game and in the
			// server report, with chargeResult=2.
			Toast.makeText(_activity, "无sim卡，支付失败", Toast.LENGTH_SHORT).show();
			payBack("false");
			String pay_result = "&payMothed=NomPay&resultMsg=无sim卡&chargeResult=2";
			execOthers("qlCharge_http", pay_result);
		}
		 }
	}

	private static void otherPay(String payid) {
		Xiaomi_sdk.payments(payid,
				Payments.getPayItem("xm_" + payid, Payments.PAY_FEECODE));

	}

	/*
	 * 解析payid里的数值.
	 */
	private static void splitPayid(String payid) {
		// Example: "play_jewel1@@@2@@@5@@@15" gives id play_jewel1, button mode 2, charge entry 5
		// and price 15, while a plain "play_jewel1" sets only the id. Input with more than four
		// parts assigns nothing.
		String[] sarr = payid.split("@@@");
		int value_count = sarr.length;
		if (value_count <= 0) {
			if (Payments.isPayPID(payid)) {
				// 只传来一个payid，那么支付就只根据这个来进行操作了
				_payInfo._payid = payid;
			}
			// 这样操作导致的结果就是弹出一个支付失败
			payBack("false");
		} else if (value_count == 1) {
			_payInfo._payid = sarr[0];
		} else if (value_count == 2) {
			_payInfo._payid = sarr[0];
			_payInfo._payButtonMode = sarr[1];
		} else if (value_count == 3) {
			_payInfo._payid = sarr[0];
			_payInfo._payButtonMode = sarr[1];
			_payInfo._payChargeEnter = sarr[2];
		} else if (value_count == 4) {
			_payInfo._payid = sarr[0];
			_payInfo._payButtonMode = sarr[1];
			_payInfo._payChargeEnter = sarr[2];
			_payInfo._price = sarr[3];
		}
		PhoneUtils.logD("aaaaaa", _payInfo._payid + "," + _payInfo._price+"," + _payInfo._payButtonMode+","+_payInfo._payChargeEnter);
	}

	/*
	 * 执行玩法内的其他功能
	 */
	public static void execOthers(String functionname, String functionvalue) {
		if (functionname.equals("qlLogin_http")) {
			if (PhoneUtils.isNetworkAvailable(_activity)) {
				QLHttpRequest.requestFromServer("", geturlValue("login"));
			}
		}
		// 网络请求支付
		else if (functionname.equals("qlCharge_http")) {
			// The report URL is the device query followed by button mode, entry, price, charge
			// type and the caller's fragment, which should begin with "&".
			String key = "";
			String buttonMothed = "&buttonMothed="+_payInfo._payButtonMode;
			String chargeEnter = "&chargeEnter="+_payInfo._payChargeEnter;
			String chargeMoney = "&chargeMoney="+_payInfo._price;
			String chargeType = "&chargeType="+getChargeType(_payInfo._payChargeEnter); 
			String url = geturlValue("Charge")+buttonMothed+chargeEnter+chargeMoney+chargeType+functionvalue;
			PhoneUtils.logD("aaaaaa", url);
			QLHttpRequest.requestFromServer(key, url);
		}
		// 计费暂停
		else if (functionname.equals("stopPayments")) {
			Toast.makeText(_activity, "此计费暂不可用.请稍后再试!",
					Toast.LENGTH_LONG).show();
		}
	}
	
	private static String getChargeType(String chargeEnter){
		String ret = "none";
		// The initial "0" and any number outside 1 to 11 give "none", and text that is not an
		// integer makes parseInt throw NumberFormatException.
		switch (Integer.parseInt(chargeEnter)) {
		case 1:
			ret = "choujiang";
			break;
		case 2:
			ret = "jinbi";
			break;
		case 3:
			ret = "jinbi";
			break;
		case 4:
			ret = "libao";
			break;
		case 5:
			ret = "jinbi";
			break;
		case 6:
			ret = "tili";
			break;
		case 7:
			ret = "jinbi";
			break;
		case 8:
			ret = "jinbi";
			break;
		case 9:
			ret = "jinbi";
			break;
		case 10:
			ret = "jiesuo";
			break;
		case 11:
			ret = "xinshou";
			break;
		default:
			break;
		}
		
		return ret;
	}

	private static String geturlValue(String option) {
		// Builds deviceId=...&imsi=...&channel=...&versionCode=...&cusid=...&opType=option;
		// QLHttpRequest puts its base URL, which ends in "?", in front of it.
		String deviceId = "deviceId="
				+ PhoneUtils.getPhoneInfo(_activity, PhoneUtils.PHONE_IMEI);
		String imsi = "&imsi="
				+ PhoneUtils.getPhoneInfo(_activity, PhoneUtils.PHONE_IMSI);
		String cusid = "&cusid="
				+ PhoneUtils.getAppxmlMate(_activity, "UMENG_CHANNEL");
		String channel = "&channel=" + Migu_sdk.getChannel();
		String versionCode = "&versionCode="
				+ PhoneUtils.getVersionCode(_activity);
		String opType = "&opType=" + option;

		return deviceId + imsi + channel + versionCode + cusid + opType;

	}

	/*
	 * 咪咕的退出
	 */
	private static void migu_exitgame() {
		Migu_sdk.exitGame();
	}

	public static void exitgame() {
		migu_exitgame();
	}

	/*
	 * 系统退出
	 */
	private static void exitGameSystem() {
		Migu_sdk.exitApp();
	}

	/*
	 * 菜单键退出
	 */
	public static void menu_back(Activity activity) {
		Xiaomi_sdk.exitGame();

	}

	/*
	 * java调C++代码 反射回游戏
	 * 
	 */

	public static void backToGame(int func_id, String data) {
		// Pads func_id to three digits: 10 becomes "010", so the game receives "otherfun010"
		// followed by data. Values of 1000 or more become "000".
		String id = "";
		if (func_id < 10)
			id = "00" + func_id;
		else if (func_id < 100)
			id = "0" + func_id;
		else if (func_id >= 100 && func_id < 1000) {
			id = "" + func_id;
		} else {
			id = "000";
		}
		// Reuses the purchase-result call with code 0; the "otherfun" prefix and the id carry the
		// meaning.
		PSAppUtils.payForProductResult(0, "otherfun" + id + data);
	}

}
