// Stand-in for the Migu SDK's helper class cn.cmgame.am: plain no-ops.
package cn.cmgame;

import android.content.Context;

public class am {
	public static void bm(Context context) {
	}

	public static void bb() {
	}

	public static void dd(int resultCode, String billingIndex) {
	}
}
