package com.solritia.game.myhttprequest;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

@SuppressLint("HandlerLeak")
public class HttpRequestAsyn {
	private Handler _handler = null;
	private Runnable _mRunnable = null;
	private OnListenerHttpResponse _linten = null;

	public HttpRequestAsyn() {
		initHttpRequestAsyn();
	}

	// 初始化
	private void initHttpRequestAsyn() {
		if (_handler == null) {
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
			OnListenerHttpResponse onlistener) {
		_linten = onlistener;
		if (_mRunnable == null) {
			_mRunnable = new Runnable() {
				public void run() {
					String ret = GameHttpRequest.requestMethod(type, url, body);
					_linten.onResponse(ret);
					onResponseResult();
				}
			};
			if (_handler != null) {
				_handler.post(_mRunnable);
			}
		}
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
