/*
 * Wraps the Umeng PushAgent for one Activity. init() fetches the agent, sets debug mode from
 * Constants.ISDEBUG, reports app start and enables push with mRegisterCallback; realse() disables
 * push with mUnregisterCallback only while it is still enabled. Both callbacks post print()
 * through one shared Handler.
 */
package com.pelvelor.umeng.push;

import android.app.Activity;
import android.os.Handler;

import com.pelvelor.util.Constants;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.IUmengUnregisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengRegistrar;

public class MsgPush {

	private Activity activity = null;

	private PushAgent mPushAgent = null;

	private String TAG = MsgPush.class.getName();

	public MsgPush(Activity activity) {
		this.activity = activity;
	}

	public void init() {
		mPushAgent = PushAgent.getInstance(activity);
		mPushAgent.setDebugMode(Constants.ISDEBUG);
		mPushAgent.onAppStart();
		mPushAgent.enable(mRegisterCallback);
		UmengRegistrar.getRegistrationId(activity);
	}

	public void realse() {
		// mPushAgent stays null until init() runs, so calling this first throws
		// NullPointerException.
		if (mPushAgent.isEnabled()) {
			mPushAgent.disable(mUnregisterCallback);
		}
	}

	private void print() {
		String s = String.format("enabled:%s  isRegistered:%s regid:%s",
				mPushAgent.isEnabled(), mPushAgent.isRegistered(),
				mPushAgent.getRegistrationId());
	}

	/**
	 * Created with no Looper argument, so it binds to the thread that builds this object, and
	 * posted callbacks run there.
	 */
	public Handler handler = new Handler();
	public IUmengRegisterCallback mRegisterCallback = new IUmengRegisterCallback() {

		@Override
		public void onRegistered(String registrationId) {
			handler.post(new Runnable() {
				@Override
				public void run() {
					print();
				}
			});
		}
	};

	public IUmengUnregisterCallback mUnregisterCallback = new IUmengUnregisterCallback() {

		@Override
		public void onUnregistered(String registrationId) {
			handler.post(new Runnable() {

				@Override
				public void run() {
					print();
				}
			});
		}
	};
}
