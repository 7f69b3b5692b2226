/*
 * Drives the launched GameActivity under Robolectric through its jobs: purchases with carrier
 * failover, server reports, login, exit dialogs, dialing, sharing and push. The billing classes,
 * GameServer and NativeGame keep what they are handed in static fields, and the tests assert on
 * NativeGame.received and GameServer.asked. Work the game posts runs only when the main looper is
 * idled, and server answers arrive from other threads, so the static helpers idle and poll.
 * RulesTest reuses these helpers.
 */
package com.ralvidex.games.tgbbl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.KeyEvent;

import cn.cmgame.billing.api.GameInterface;

import com.pelvelor.umeng.push.MsgPush;
import com.solritia.game.payment.PayUtils;
import com.umeng.message.PushAgent;
import com.xiaomi.gamecenter.sdk.MiCommplatform;

import gamehost.GameServer;
import gamehost.NativeGame;

import org.cocos2dx.exten.PSAppUtils;
import org.cocos2dx.plugin.UmengExec;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** One test a job, each through the game as GameActivity starts it. */
@RunWith(RobolectricTestRunner.class)
public class GameJobsTest {
	/**
	 * Set by launch before each test; a test may relaunch and reassign it.
	 */
	private GameActivity game;

	/**
	 * Runs every task posted to the main looper so far, since Robolectric holds them until asked.
	 */
	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Counts the server answers handed to the game, each of which begins with "0 otherfun010".
	 */
	static int answers() {
		int n = 0;
		for (String result : NativeGame.received) {
			if (result.startsWith("0 otherfun010")) {
				n++;
			}
		}
		return n;
	}

	/** Idles the main looper until the game holds n answers from the server (5 s at most). */
	static void answered(int n) throws InterruptedException {
		// Sleeps before each idle so answers posted from other threads can reach the looper; 500
		// rounds of 10 ms give the 5 s.
		for (int i = 0; i < 500 && answers() < n; i++) {
			Thread.sleep(10);
			idle();
		}
		// This is an exact match, so one answer too many fails just as one too few does.
		assertEquals(n, answers());
	}

	/** Buys the product and waits for the charge report's answer. */
	static void pay(String product) throws InterruptedException {
		// Counted before paying, so the wait is for this purchase's report even when earlier
		// reports exist.
		int reports = answers();
		// The flag is static, so it is reset here rather than left as an earlier purchase set it.
		PayUtils._isPayingNow = false;
		PSAppUtils.payForProduct(product);
		idle();
		answered(reports + 1);
	}

	@Before
	public void launch() throws Exception {
		// These lists are static and outlive a test, so they are emptied before the launch fills
		// them again.
		NativeGame.received.clear();
		GameServer.asked.clear();
		// A China Mobile SIM, so purchases go first to the Migu billing class and the settings say
		// yd.
		game = StartGame.launch(StartGame.CHINA_MOBILE);
	}

	@After
	public void unpaid() {
		// The billing answer is static; restoring the failure default keeps a paid answer from
		// leaking into the next test.
		GameInterface.setBillingAnswer(GameInterface.BILLING_FAILED);
	}

	@Test
	public void startSetsTheGamesSettingsForTheSim() {
		SharedPreferences prefs = game.getSharedPreferences("Cocos2dxPrefsFile", 0);
		assertEquals("yd", prefs.getString("operator", null));
		assertEquals(1, prefs.getInt("carrier", -1));
		assertTrue(prefs.getBoolean("music", false));
	}

	@Test
	public void paidPurchaseReachesGameAndServer() throws Exception {
		GameInterface.setBillingAnswer(GameInterface.BILLING_SUCCESS);
		// The product comes first, then fields that the report shows as buttonMothed=1,
		// chargeEnter=4 and chargeMoney=8.
		pay("play_jewel2@@@1@@@4@@@8");
		assertEquals("002", GameInterface.lastBillingIndex);
		// The game hears of the purchase first, with 0 for paid; the server's answer comes after
		// it.
		assertEquals("0 play_jewel2", NativeGame.received.get(0));
		String report = GameServer.last();
		assertTrue(report, report.contains("imsi=" + StartGame.CHINA_MOBILE + "&channel=40010001"
				+ "&versionCode=1&cusid=gardetia&opType=Charge&buttonMothed=1&chargeEnter=4"
				+ "&chargeMoney=8&chargeType=libao&payMothed=NomPay"));
		assertTrue(report, report.endsWith("&chargeResult=1"));
		// The answer the game gets is function id 010 followed by the exact text the server last
		// received.
		assertEquals("0 otherfun010" + report, NativeGame.last());
	}

	@Test
	public void unpaidMiguFailsOverToXiaomi() throws Exception {
		// No answer is set, so Migu fails and the purchase moves on to Xiaomi, which also fails,
		// giving 1 and chargeResult=2.
		pay("play_power@@@1@@@6@@@4");
		assertEquals("005", GameInterface.lastBillingIndex);
		assertEquals("jm1_.", MiCommplatform.lastBuyInfo.getProductCode());
		assertEquals("1 play_power", NativeGame.received.get(0));
		assertTrue(GameServer.last().endsWith("&chargeType=tili&payMothed=NomPay&resultMsg=fail&chargeResult=2"));
	}

	@Test
	public void noSimFailsWithToastAndReport() throws Exception {
		// With no SIM the purchase fails with a toast but is still reported to the server.
		game = StartGame.launch(null);
		pay("play_jewel1@@@1@@@2@@@2");
		assertEquals("无sim卡，支付失败", ShadowToast.getTextOfLatestToast());
		assertEquals("1 play_jewel1", NativeGame.received.get(0));
		assertTrue(GameServer.last().endsWith("&resultMsg=无sim卡&chargeResult=2"));
	}

	@Test
	public void loginReportOnlyWithNetworkAndStopPaymentsToast() throws Exception {
		// Two logins in a row each reach the server; neither is dropped as a repeat.
		UmengExec.execFunction("config_func_###qlLogin_http");
		UmengExec.execFunction("config_func_###qlLogin_http");
		idle();
		answered(2);
		assertEquals(2, GameServer.asked.size());
		assertTrue(GameServer.last().endsWith("&opType=login"));
		assertEquals("0 otherfun010" + GameServer.last(), NativeGame.last());

		// With no active network the login sends nothing, so the count stays at 2.
		shadowOf(game.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
		UmengExec.execFunction("config_func_###qlLogin_http");
		idle();
		assertEquals(2, GameServer.asked.size());

		UmengExec.execFunction("config_func_###stopPayments");
		idle();
		assertEquals("此计费暂不可用.请稍后再试!", ShadowToast.getTextOfLatestToast());
	}

	/**
	 * Clicks a button of the newest dialog, which must be showing, then runs what the click
	 * posted.
	 */
	private static void click(int button) {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		dialog.getButton(button).performClick();
		idle();
	}

	@Test
	public void backKeyExitsThroughXiaomiAndMiguDialogs() {
		// The back key is consumed and opens the Xiaomi exit dialog. Confirming it opens a second
		// dialog, and only confirming that one finishes the game.
		assertTrue(game.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		idle();
		AlertDialog xiaomi = ShadowAlertDialog.getLatestAlertDialog();
		click(DialogInterface.BUTTON_POSITIVE);
		assertFalse(game.isFinishing());
		assertTrue(ShadowAlertDialog.getLatestAlertDialog() != xiaomi);
		click(DialogInterface.BUTTON_POSITIVE);
		assertTrue(game.isFinishing());
	}

	@Test
	public void cancelledExitLeavesGameRunning() {
		game.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		idle();
		AlertDialog xiaomi = ShadowAlertDialog.getLatestAlertDialog();
		// Cancelling the first dialog opens no other, so the newest dialog is still the Xiaomi
		// one.
		click(DialogInterface.BUTTON_NEGATIVE);
		assertTrue(ShadowAlertDialog.getLatestAlertDialog() == xiaomi);

		// The exitgame command opens a different dialog at once, without the Xiaomi step.
		UmengExec.execFunction("config_func_###exitgame");
		idle();
		assertTrue(ShadowAlertDialog.getLatestAlertDialog() != xiaomi);
		click(DialogInterface.BUTTON_NEGATIVE);
		assertFalse(game.isFinishing());
	}

	@Test
	public void umengCommandsDialAndTellTheChannel() {
		// callphone dials the fixed number 10000000000, and getChannel answers the string
		// "package".
		UmengExec.execFunction("config_func_###callphone");
		idle();
		Intent dial = shadowOf(game).getNextStartedActivity();
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		assertEquals("tel:10000000000", dial.getDataString());
		assertEquals("package", UmengExec.ExecFunc("getChannel", ""));
	}

	@Test
	public void psAppUtilsServesTheGame() {
		PSAppUtils.show("hello");
		idle();
		assertEquals("hello", ShadowToast.getTextOfLatestToast());

		PSAppUtils.dialNumber("10086");
		idle();
		Intent dial = shadowOf(game).getNextStartedActivity();
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		assertEquals("tel:10086", dial.getDataString());

		// Sharing goes through a chooser that wraps an ACTION_SEND intent with subject t and text
		// m.
		PSAppUtils.share("t", "m");
		Intent chooser = shadowOf(game).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("m", send.getStringExtra(Intent.EXTRA_TEXT));
		assertEquals("t", send.getStringExtra(Intent.EXTRA_SUBJECT));

		// Version 1.0.1 and code 1; carrier 1, as the settings test stores for a China Mobile SIM;
		// and gardetia as both channel and SP.
		assertEquals("1.0.1", PSAppUtils.getVersion());
		assertEquals(1, PSAppUtils.getVersionCode());
		assertEquals(1, PSAppUtils.getCarrier());
		assertEquals("gardetia", PSAppUtils.getChannel());
		assertEquals("gardetia", PSAppUtils.getSP());
	}

	@Test
	public void msgPushRegistersThenDisables() {
		// init must enable push and leave an id registered, and realse only has to disable push.
		MsgPush push = new MsgPush(game);
		push.init();
		PushAgent agent = PushAgent.getInstance(game);
		assertTrue(agent.isEnabled());
		assertTrue(agent.isRegistered());
		push.realse();
		assertFalse(agent.isEnabled());
	}
}
