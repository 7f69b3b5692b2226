package com.ralvidex.games.tgbbl;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.StrictMode;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.Toast;

import cn.cmgame.am;

import com.android.system.core.sometools.GAdController;
import com.gardetia.fee.FeeSystemUtil;
import com.solritia.game.payment.PayUtils;
import com.umeng.analytics.MobclickAgent;

import org.cocos2dx.exten.PSAppUtils;
import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.plugin.PluginWrapper;
import org.cocos2dx.plugin.UmengExec;

public class GameActivity extends Cocos2dxActivity {
	private static Handler handler;
	private static PSAppUtils gardetiaUtilsApp;

	static {
		System.loadLibrary("popfarm");
	}

	@SuppressLint("HandlerLeak")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		am.bm(this);
		MobclickAgent.setDebugMode(false);

		StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
				.permitAll().build();
		StrictMode.setThreadPolicy(policy);

		GAdController.getInstance().init(this, false);

		gardetiaUtilsApp = new PSAppUtils();
		gardetiaUtilsApp.init(this);

		// 计费用
		PluginWrapper.init(this);
		// ****计费初始化****
		FeeSystemUtil.initFee(this);

		String operator = getOperator();
		Cocos2dxHelper.setStringForKey("operator", operator);
		handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {

				switch (msg.what) {
				case 0: {
					show((String) msg.obj);
					break;
				}
				case 100: { // 充值成功
					PSAppUtils.payForProduct((String) msg.obj);
					break;
				}
				case 110: {
					Intent intent = new Intent(Intent.ACTION_DIAL,
							Uri.parse("tel:" + "10000000000"));
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(intent);
					break;
				}
				case 111: {
					FeeSystemUtil.exit_game((String) msg.obj);
					break;
				}
				case 119: {
					callPhone((String) msg.obj);
					break;
				}
				case 112: {
					Bundle b = msg.getData();
					String functionName = b.getString("functionName");
					String functionValue = b.getString("functionValue");
					FeeSystemUtil.exec_func(functionName, functionValue);
					break;
				}
				}
			}
		};
		UmengExec.init(handler);
		UmengExec.setContext(this);
		int carrier = PSAppUtils.getCarrier();
		Cocos2dxHelper.setIntegerForKey("carrier", carrier);
	}

	public static void setMusicEnabled(boolean enabled) {
		Cocos2dxHelper.setBoolForKey("music", enabled);
		Cocos2dxHelper.setBoolForKey("soundEffect", enabled);
	}

	@Override
	public void onDestroy() {
		Log.e("", "-------------onDestroy--------------");
		super.onDestroy();
		System.exit(0);
	}

	public void callPhone(String number) {
		Log.e("jelly", "number " + number);
		Intent phoneIntent = new Intent(Intent.ACTION_DIAL,
				Uri.parse("tel:" + number));
		phoneIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		this.startActivity(phoneIntent);

	}

	public static void handleMessage(Message msg) {
		handler.sendMessage(msg);
	}

	public void show(String tips) {
		Toast.makeText(this, tips, Toast.LENGTH_SHORT).show();
	}

	@Override
	public Cocos2dxGLSurfaceView onCreateGLSurfaceView() {
		return new LuaGLSurfaceView(this);
	}

	private String buildTransaction(final String type) {
		return type == null ? String.valueOf(System.currentTimeMillis())
				: type + System.currentTimeMillis();
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result = false;

		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// 如果返回键为返回的话
			result = true;
			// 弹出退出菜单
			PayUtils.menu_back(this);
		} else {
			result = super.onKeyDown(keyCode, event);
		}
		return result;

	}

	public String getOperator() {
		TelephonyManager iPhoneManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
		String operator = "Unknow";

		if (iPhoneManager != null) {
			String _imsi = iPhoneManager.getSubscriberId();
			if (_imsi == null) {
				return "Unknow";
			}

			if (_imsi.startsWith("46000") || _imsi.startsWith("46002")
					|| _imsi.startsWith("46007")) {
				operator = "yd";
				// tel移动

			} else if (_imsi.startsWith("46001")) {
				operator = "lt";
				// tel联通
			} else if (_imsi.startsWith("46003")) {
				operator = "dx";
				// tel电信
			}
		}
		return operator;
	}

}
