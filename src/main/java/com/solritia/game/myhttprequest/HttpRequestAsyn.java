/*
 * Runs one HTTP request on a fresh background thread and hands the response string to a listener
 * on the thread that built this object. runHttpRequest starts the worker thread, which calls
 * GameHttpRequest.requestMethod. The worker then posts the listener call through _handler, and
 * after the listener runs, onResponseResult drops the stored runnable.
 */
package com.solritia.game.myhttprequest;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

@SuppressLint("HandlerLeak")
public class HttpRequestAsyn {
	private Handler _handler = null;
	private Runnable _mRunnable = null;

	public HttpRequestAsyn() {
		initHttpRequestAsyn();
	}

	// 初始化
	private void initHttpRequestAsyn() {
		if (_handler == null) {
			// The no-argument Handler binds to the Looper of the thread that creates this object,
			// so that thread is where onResponse later runs.
			_handler = new Handler() {
				public void handleMessage(Message msg) {
					super.handleMessage(msg);
					int msgId = msg.what;
					switch (msgId) {

					default:
						break;
					}
				}
			};

		}
	}

	/*
	 * 开始运行http请求
	 */
	public void runHttpRequest(final String type, final String url,final String body,
			final OnListenerHttpResponse onlistener) {
		// 每个请求在自己的线程里访问网络, 应答交回创建时的线程, 给这个请求自己的监听
		_mRunnable = new Runnable() {
			public void run() {
				final String ret = GameHttpRequest.requestMethod(type, url, body);
				_handler.post(new Runnable() {
					public void run() {
						onlistener.onResponse(ret);
						onResponseResult();
					}
				});
			}
		};
		new Thread(_mRunnable).start();
	}

	/*
	 * 关闭http请求
	 */
	private void onResponseResult() {
		if (_mRunnable != null) {
			_handler.removeCallbacks(_mRunnable);
			_mRunnable = null;
		}
	}

}
