// Stand-in for the cocos2d-x engine's helper: the game's settings in SharedPreferences
// "Cocos2dxPrefsFile".
package org.cocos2dx.lib;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps settings in one private SharedPreferences file; init must run before any setter.
 */
public class Cocos2dxHelper {
	public static final String PREFS_NAME = "Cocos2dxPrefsFile";
	private static SharedPreferences prefs;

	public static void init(Context context) {
		prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
	}

	public static void setStringForKey(String key, String value) {
		prefs.edit().putString(key, value).apply();
	}

	public static void setIntegerForKey(String key, int value) {
		prefs.edit().putInt(key, value).apply();
	}

	public static void setBoolForKey(String key, boolean value) {
		prefs.edit().putBoolean(key, value).apply();
	}
}
