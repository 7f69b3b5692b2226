/*
 * Sends one HTTP request with an optional UTF-8 body and reads the whole response as UTF-8 text;
 * any exception gives an empty string.
 */
package com.solritia.game.myhttprequest;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;

public class GameHttpRequest {

	/*
	 * 发送http请求, 返回应答文本; 失败时返回""
	 */
	public static String requestMethod(String type, String url, String body) {
		HttpURLConnection conn = null;
		try {
			// 非ASCII字符按UTF-8转义后再发送
			conn = (HttpURLConnection) new URL(new URI(url).toASCIIString()).openConnection();
			conn.setRequestMethod(type);
			// With a null body no output stream is opened, so type alone shapes the request.
			if (body != null) {
				conn.setDoOutput(true);
				OutputStream out = conn.getOutputStream();
				out.write(body.getBytes("UTF-8"));
				out.close();
			}
			// An error status such as 404 makes getInputStream throw, so the caller gets "" rather
			// than the error page.
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream answer = new ByteArrayOutputStream();
			byte[] buffer = new byte[1024];
			int n;
			while ((n = in.read(buffer)) != -1) {
				answer.write(buffer, 0, n);
			}
			in.close();
			// Decoded only after every chunk is gathered, so a multi-byte character split across
			// two 1024-byte reads stays whole.
			return answer.toString("UTF-8");
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
	}
}
