// Stand-in for the ad SDK's controller: a plain no-op.
package com.android.system.core.sometools;

import android.app.Activity;

public class GAdController {
	private static final GAdController instance = new GAdController();

	public static GAdController getInstance() {
		return instance;
	}

	public void init(Activity activity, boolean debug) {
	}
}
