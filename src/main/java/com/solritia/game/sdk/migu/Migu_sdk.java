/*
 * Static bridge between the game and the GameInterface billing library, with all state in static
 * fields. init stores the activity and result handler, loads channel data from the asset
 * CHANNEL/channel.xml through ReadMiguChannel, and can initialize the library at once. payments
 * and exitGame initialize the library first if that has not happened, then start billing or the
 * exit dialog. Results come back through callbacks and are posted to the stored handler as Message
 * objects by sendResultMessage. init must run before payments or exitGame, otherwise _mActivity is
 * null.
 */
package com.solritia.game.sdk.migu;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import cn.cmgame.am;
import cn.cmgame.billing.api.GameInterface;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParserException;

public class Migu_sdk {

	static Activity _mActivity = null;
	private static Handler  _handler = null;
	/**
	 * Holds the most recent payment request, because the billing callback receives no such context
	 * and may need to send this code back.
	 */
	private static String _paycode = "";
	private static boolean bOtherpay = false;
	/**
	 * Set by initSDK and checked by payments and exitGame, so the library is initialized at most
	 * once through these paths.
	 */
	static boolean _bInit = false;
	
	
	
	/***
	 * mActivity:context;
	 * handler:Handler:UI消息发送器
	 * bInitSDK:是否初始化SDK(建议初始化=true)
	 * */
	public static void init(Activity mActivity,Handler handler,boolean bInitSDK)
	{
		_mActivity = mActivity;
		_handler = handler;
		
		try {
			// A missing or malformed channel file is only printed, so init still goes on and
			// getChannel can return null.
			ReadMiguChannel.getMiguChannel(mActivity, "CHANNEL/channel.xml");
		} catch (XmlPullParserException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		if(bInitSDK)
			initSDK();
	}
	
	/**
	 * 初始化SDK
	 * */
	public static void initSDK()
	{
		_bInit = true;
		am.bm(_mActivity);
		GameInterface.initializeApp(_mActivity);
	}
	
	private static String getCurrentProgress(Context contxt) {
		ActivityManager am = (ActivityManager) contxt
				.getSystemService(Context.ACTIVITY_SERVICE);
		for (ActivityManager.RunningAppProcessInfo mProcess : am
				.getRunningAppProcesses()) {
			if (mProcess.pid == android.os.Process.myPid()) {
				return mProcess.processName;
			}
		}
		return null;
	}
	/**
	 * Results are dropped silently when init was given a null handler.
	 */
	static void sendResultMessage(Object obj,int msgId)
	{
		if( _handler!=null)
		{	
			Message message = new Message();  
			message.obj = obj;
			message.what = msgId;  
			  
			// 发送这个消息到消息队列中  
			_handler.sendMessage(message);   
		}
	}
	public static void payments(String paycode,boolean Otherpay)
	{
		LogD("__migu__",":::::"+paycode);
		 // A second payment started before the first callback arrives overwrites these values, and
		 // the first result is then reported with the second request's code.
		 _paycode = paycode ;
		 bOtherpay = Otherpay;
		LogD("__migu__",paycode);
		if( !_bInit )
			initSDK();
		am.bb();
		GameInterface.doBilling( _mActivity , true , true ,paycode , null , billingCallback);	
	}
	public static void exitGame() {
		
		// Posted to the UI thread, so exitGame can be called from any thread.
		_mActivity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				
				if( !_bInit )
					initSDK();
				GameInterface.exit(_mActivity, new GameInterface.GameExitCallback() {

					@Override
					public void onConfirmExit() {
						
						// Only a confirmed exit notifies the handler, with id 1002; cancelling
						// sends nothing.
						sendResultMessage("migu",1002);
					}

					@Override
					public void onCancelExit() {
						
					}

				});
			}
		});
	}
	public static void exitApp()
	{
		GameInterface.exitApp();
	}

	private static GameInterface.IPayCallback billingCallback = new GameInterface.IPayCallback() {

		@Override
		public void onResult(int resultCode, String billingIndex, Object obj) {

			am.dd(resultCode, billingIndex);
			
				// The prefix always carries resultMsg=cancel, and each case appends its own
				// chargeResult; for example resultCode 1 sends
				// "&payMothed=NomPay&resultMsg=cancel&chargeResult=1" with id 100.
				String pay_result = "&payMothed=NomPay";
				pay_result+="&resultMsg=cancel";
				pay_result+="&chargeResult=";
				
			switch (resultCode) {
			case 1: // 计费成功
					pay_result+="1";
					sendResultMessage(pay_result,100);
					break;
			case 2: // 计费失败
					// When bOtherpay is set, a failure sends the stored paycode with id 101
					// instead of the query string.
					if(bOtherpay)
						sendResultMessage(_paycode,101);
					else{
						pay_result+="2";
						sendResultMessage(pay_result,111);
						}

				break;
			case 3: // 计费取消

				pay_result+="0";
				sendResultMessage(pay_result,110);
				break;
			default:

				if(bOtherpay)
					sendResultMessage(_paycode,101);
				else{
					// Unrecognized codes are sent as text; resultCode 5 gives "migu:5" with id
					// 111, or the stored paycode with id 101 when bOtherpay is set.
					sendResultMessage("migu:"+resultCode,111);
					}

				break;
			}	
		}
	};
	private static void LogD(String func,String msg)
	{
	}
	
	public static String getChannel()
	{
		return ReadMiguChannel.getChannelId();
	}
	
}
