// Stand-in for the cocos2d-x plugin bridge: keeps the context it is given.
package org.cocos2dx.plugin;

import android.content.Context;

public class PluginWrapper {
	private static Context context;

	public static void init(Context ctx) {
		context = ctx;
	}
}
