/*
 * Callback that receives the raw response text of one HTTP request.
 */
package com.solritia.game.myhttprequest;

public interface OnListenerHttpResponse {
	/*
	 * http 返回输出
	 */
	public void onResponse(String output);
}
