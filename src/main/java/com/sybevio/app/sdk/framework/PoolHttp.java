/*
 * PoolLoginChecker and PoolPayCreateOrder send their forms through post. post builds the body in
 * read, sends it, and parses the reply as JSON before it picks one field. The result travels as a
 * Message, so the caller's Handler decides which thread runs the callback.
 */
package com.sybevio.app.sdk.framework;

import android.os.Handler;

import org.json.JSONObject;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Scanner;

/** Posts a form (name, value, ...) off the main thread; the handler gets key's value (what 0) or the error (1). */
public class PoolHttp {
	/**
	 * Every failure becomes what 1, whether it is a missing key, a non-zero code or a network
	 * error; an exception with no message arrives as the text null.
	 */
	public static void post(final String url, final String key, final Handler answer, final String... form) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					answer.obtainMessage(0, read(url, form).getString(key)).sendToTarget();
				} catch (Exception e) {
					answer.obtainMessage(1, String.valueOf(e.getMessage())).sendToTarget();
				}
			}
		}).start();
	}

	private static JSONObject read(String url, String[] form) throws Exception {
		StringBuilder body = new StringBuilder();
		// form alternates name and value, so ("a", "x y", "b", null) gives a=x+y&b=. Null values
		// are sent empty and names are not encoded; an odd count throws and arrives as what 1.
		for (int i = 0; i < form.length; i += 2) {
			body.append(i > 0 ? "&" : "").append(form[i]).append('=').append(URLEncoder.encode(form[i + 1] == null ? "" : form[i + 1], "UTF-8"));
		}
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		connection.setDoOutput(true);
		connection.getOutputStream().write(body.toString().getBytes("UTF-8"));
		// The \\A delimiter makes the whole reply one token; an empty reply makes next throw.
		JSONObject answer = new JSONObject(new Scanner(connection.getInputStream(), "UTF-8").useDelimiter("\\A").next());
		// A reply without code counts as -1, so only code 0 passes, and msg becomes the error
		// text.
		if (answer.optInt("code", -1) != 0) {
			throw new IOException(answer.optString("msg"));
		}
		return answer;
	}
}
