// Stand-in for the Umeng push SDK's registration lookup.
package com.umeng.message;

import android.content.Context;

public class UmengRegistrar {
	public static String getRegistrationId(Context context) {
		return PushAgent.getInstance(context).getRegistrationId();
	}
}
