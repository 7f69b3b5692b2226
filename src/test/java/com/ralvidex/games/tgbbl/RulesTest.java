/*
 * Pins the rules beneath the purchase flow. These cover which carrier each IMSI prefix names,
 * which billing class and fee code each carrier uses, and how a failed payment falls back to
 * Xiaomi. They also cover the pay-id tables, the channel file, the function-id format, a server
 * that never answers, and how execFunction splits its command. It reuses GameJobsTest's pay, idle
 * and answered helpers.
 */
package com.ralvidex.games.tgbbl;

import static com.ralvidex.games.tgbbl.GameJobsTest.answered;
import static com.ralvidex.games.tgbbl.GameJobsTest.idle;
import static com.ralvidex.games.tgbbl.GameJobsTest.pay;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.telephony.TelephonyManager;

import cn.egame.terminal.paysdk.EgamePay;

import com.solritia.game.payment.PayUtils;
import com.solritia.game.payment.Payments;
import com.solritia.game.sdk.migu.ReadMiguChannel;
import com.solritia.game.utiltools.PhoneUtils;
import com.unicom.dcLoader.Utils;
import com.xiaomi.gamecenter.sdk.MiCommplatform;

import gamehost.GameServer;
import gamehost.NativeGame;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.plugin.UmengExec;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules that the jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

	@Before
	public void clear() {
		// Only clears the lists; a test that needs the game launches it itself.
		NativeGame.received.clear();
		GameServer.asked.clear();
	}

	@After
	public void unpaid() {
		// Both pay answers are static, so the failure default is restored to keep a success set
		// here from reaching a later test.
		EgamePay.setPayAnswer(EgamePay.PAY_FAILED);
		Utils.setPayAnswer(Utils.FAILED);
	}

	/**
	 * The purchase result is second to last, because the server's answer to the report arrives
	 * after it.
	 */
	private static void assertPaid(String result, String report) {
		assertEquals(result, NativeGame.received.get(NativeGame.received.size() - 2));
		assertTrue(GameServer.last(), GameServer.last().endsWith(report));
	}

	@Test
	public void telecomAndUnicomPayWithTheirOwnCodes() throws Exception {
		// Prefix 46003 marks a telecom SIM (type 2 below), so purchases go to the Egame class.
		StartGame.launch("460031234567890");
		EgamePay.setPayAnswer(EgamePay.PAY_SUCCESS);
		pay("play_jewel3@@@1@@@2@@@15");
		// The price in the last field is 15, and jewel3 gets the Egame alias TOOL3.
		assertEquals("TOOL3", EgamePay.lastPayParams.get("toolsAlias"));
		assertPaid("0 play_jewel3", "&resultMsg=success&chargeResult=1");
		// A cancel reports 1 to the game, as a failure does, but chargeResult=0 to the server
		// instead of 2.
		EgamePay.setPayAnswer(EgamePay.PAY_CANCEL);
		pay("play_jewel3@@@1@@@2@@@15");
		assertPaid("1 play_jewel3", "&resultMsg=cancel&chargeResult=0");
		EgamePay.setPayAnswer(EgamePay.PAY_FAILED);
		// Egame fails here, so the gift at price 29 (TOOL8, as in the table test) moves on to
		// Xiaomi as jb3_.
		pay("play_gift@@@1@@@4@@@29");
		assertEquals("TOOL8", EgamePay.lastPayParams.get("toolsAlias"));
		assertEquals("jb3_.", MiCommplatform.lastBuyInfo.getProductCode());
		assertPaid("1 play_gift", "&resultMsg=fail&chargeResult=2");

		// Prefix 46001 marks a Unicom SIM (type 1), so purchases go to the Unicom Utils class.
		StartGame.launch("460011234567890");
		Utils.setPayAnswer(Utils.SUCCESS);
		pay("play_unlock@@@1@@@10@@@2");
		assertEquals("006", Utils.lastPayCode);
		assertPaid("0 play_unlock", "&chargeType=jiesuo&payMothed=NomPay&resultMsg=success&chargeResult=1");
		Utils.setPayAnswer(Utils.CANCEL);
		pay("play_unlock@@@1@@@10@@@2");
		assertPaid("1 play_unlock", "&resultMsg=cancel&chargeResult=0");
		Utils.setPayAnswer(Utils.FAILED);
		// A price of 0.1 works too: play_newer gets code 010 and chargeType xinshou, then Xiaomi
		// code fh1_ after the failure.
		pay("play_newer@@@1@@@11@@@0.1");
		assertEquals("010", Utils.lastPayCode);
		assertEquals("fh1_.", MiCommplatform.lastBuyInfo.getProductCode());
		assertPaid("1 play_newer", "&chargeType=xinshou&payMothed=NomPay&resultMsg=fail&chargeResult=2");
	}

	@Test
	public void payIdsByCarrierAndFirstGiftByPrice() {
		// Builds the tables that getPayId and getPayItem read.
		Payments.init();
		// first_gift has no fixed id; the price picks one. On egame_, 6 gives TOOL7 and 29 gives
		// TOOL8; on migu_, 8 gives 002, 20 gives 009 and 1 gives 008.
		assertEquals("TOOL7", Payments.getPayId("6", "first_gift", "egame_"));
		assertEquals("002", Payments.getPayId("8", "first_gift", "migu_"));
		assertEquals("003", Payments.getPayId("15", "first_gift", "uion_"));
		assertEquals("009", Payments.getPayId("20", "first_gift", "migu_"));
		assertEquals("TOOL8", Payments.getPayId("29", "first_gift", "egame_"));
		assertEquals("008", Payments.getPayId("1", "first_gift", "migu_"));

		assertEquals("TOOL5", Payments.getPayId("4", "play_power", "egame_"));
		assertEquals("005", Payments.getPayId("4", "play_power", "migu_"));
		assertEquals("005", Payments.getPayId("4", "play_power", "uion_"));
		// Xiaomi codes are read with the xm_ prefix and the PAY_FEECODE field.
		assertEquals("jm1_.", Payments.getPayItem("xm_play_power", Payments.PAY_FEECODE));
		// play_lasthit has no migu_ id and so gives "", yet it still counts as a pay id below.
		assertEquals("", Payments.getPayId("4", "play_lasthit", "migu_"));

		assertTrue(Payments.isPayPID("first_gift"));
		assertTrue(Payments.isPayPID("play_lasthit"));
		assertFalse(Payments.isPayPID("play_other"));
	}

	@Test
	public void simTypeByImsiPrefixAndChannelFile() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// Each prefix is padded to a full IMSI. 46000, 46002 and 46007 give 0; 46001 and 46006
		// give 1; 46003, 46005 and 46011 give 2; 46009 and no SIM give -1.
		String[] imsis = { "46000", "46002", "46007", "46001", "46006", "46003", "46005", "46011", "46009", null };
		int[] types = { 0, 0, 0, 1, 1, 2, 2, 2, -1, -1 };
		for (int i = 0; i < imsis.length; i++) {
			shadowOf(app.getSystemService(TelephonyManager.class))
					.setSubscriberId(imsis[i] == null ? null : imsis[i] + "1234567890");
			assertEquals(imsis[i], types[i], PhoneUtils.getSimType(app));
		}

		// Its id and name are the channel=40010001 and cusid=gardetia seen in the charge report.
		ReadMiguChannel.getMiguChannel(app, "CHANNEL/channel.xml");
		assertEquals("40010001", ReadMiguChannel.getChannelId());
		assertEquals("gardetia", ReadMiguChannel.getChannelName());
	}

	@Test
	public void backToGamePadsTheFunctionId() {
		// The id becomes three digits after "0 otherfun": 5 gives 005 and 42 gives 042, while 1000
		// gives 000, losing its leading digit.
		PayUtils.backToGame(5, "a");
		PayUtils.backToGame(42, "b");
		PayUtils.backToGame(123, "c");
		PayUtils.backToGame(1000, "d");
		assertEquals("[0 otherfun005a, 0 otherfun042b, 0 otherfun123c, 0 otherfun000d]",
				NativeGame.received.toString());
	}

	@Test
	public void silentServerLeavesTheMainThreadFreeThenAnswersEmpty() throws Exception {
		StartGame.launch(StartGame.CHINA_MOBILE);
		// Port 0 takes a free port. Nothing ever accepts on the socket, so the request waits in
		// the backlog of 1 with no reply until the close a second later.
		ServerSocket silent = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
		// Points the game's server address at the silent socket through this system property.
		System.setProperty("bblapp.url", "http://127.0.0.1:" + silent.getLocalPort() + "/app/bblapp?");
		new Thread(() -> {
			try {
				Thread.sleep(1000);
				silent.close();
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}).start();
		try {
			UmengExec.execFunction("config_func_###qlLogin_http");
			idle();
			// Nothing has arrived right after idling, so the request did not hold up the main
			// thread.
			assertEquals("[]", NativeGame.received.toString());
			// The answer comes once the socket closes, within the 5 s wait.
			answered(1);
		} finally {
			// Runs even when an assertion fails, so GameServer is started again for later tests.
			GameServer.start();
		}
		// The failed request gives empty text, so the answer is the bare prefix.
		assertEquals("[0 otherfun010]", NativeGame.received.toString());
	}

	@Test
	public void execFunctionTakesTwoAndThreeParts() {
		final List<String> sent = new ArrayList<>();
		// Takes the place of the game's handler, so each message execFunction sends is recorded
		// instead of acted on.
		UmengExec.init(new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				// Type 112 carries a name and value in its data bundle; other types carry their
				// text in obj.
				sent.add(msg.what + " " + (msg.what == 112
						? msg.getData().getString("functionName") + "=" + msg.getData().getString("functionValue")
						: msg.obj));
			}
		});
		// Parts are split on ###. The prefix alone sends nothing and exitgame sends 111. payments
		// with a value sends 100 carrying the value, and any other name with a value sends 112.
		// Four parts send 112 with both name and value empty.
		UmengExec.execFunction("config_func_");
		UmengExec.execFunction("config_func_###exitgame");
		UmengExec.execFunction("config_func_###payments###play_gift@@@1@@@4@@@29");
		UmengExec.execFunction("config_func_###other###v");
		UmengExec.execFunction("config_func_###a###b###c");
		idle();
		assertEquals("[111 exitgame, 100 play_gift@@@1@@@4@@@29, 112 other=v, 112 =]", sent.toString());
	}
}
