package com.ralvidex.games.tgbbl;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.telephony.TelephonyManager;

import gamehost.GameServer;
import gamehost.NativeGame;

import org.cocos2dx.plugin.UmengExec;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: mvn -q test -Dtest=StartGame [-Dimsi=...] [-Dcall=config_func_###name###value].
 * Launches the game as Android would, on the server stand-in, with the given SIM.
 */
@RunWith(RobolectricTestRunner.class)
public class StartGame {
	/**
	 * Prefix 46000, which getSimType maps to type 0.
	 */
	public static final String CHINA_MOBILE = "460001234567890";

	/** Starts the server stand-in, puts the SIM (null: none) in the phone and launches the game. */
	public static GameActivity launch(String imsi) throws Exception {
		// Server and SIM are set before setup(), which runs the activity from onCreate to
		// onResume.
		GameServer.start();
		Application app = RuntimeEnvironment.getApplication();
		// A null IMSI leaves the phone without a SIM.
		shadowOf(app.getSystemService(TelephonyManager.class)).setSubscriberId(imsi);
		return Robolectric.buildActivity(GameActivity.class).setup().get();
	}

	@Test
	public void start() throws Exception {
		GameActivity game = launch(System.getProperty("imsi", CHINA_MOBILE));
		String call = System.getProperty("call");
		if (call != null) {
			UmengExec.execFunction(call);
		}
		// the server's answers come back from their own threads
		for (int i = 0; i < 20; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		System.out.println("game received: " + NativeGame.received);
		System.out.println("last toast: " + ShadowToast.getTextOfLatestToast());
		System.out.println("last started activity: " + shadowOf(game).getNextStartedActivity());
	}
}
