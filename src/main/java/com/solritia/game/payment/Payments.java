/*
 * Holds a static table of billable products for four billing channels and turns a game product
 * name into the fee code that channel expects. init fills _map with keys made of a channel prefix
 * ("egame_", "migu_", "uion_", "xm_") and a product name. getPayId and getPayItem read that map,
 * so before init they return empty strings. isPayPID is a separate whitelist of names the game may
 * send.
 */
package com.solritia.game.payment;

import com.solritia.game.utiltools.PhoneUtils;

import java.util.HashMap;
import java.util.Map;

public class Payments {

	/**
	 * Each product name appears once per prefix, with the same id, price and description across
	 * channels; only the fee code differs.
	 */
	private static Map<String, payItem> _map = new HashMap<String, payItem>();

	/**
	 * Selector strings for getPayItem's second argument; they are public and not final, so
	 * reassigning one changes what getPayItem matches.
	 */
	public static String PAY_ID = "payid";
	public static String PAY_NAME = "payname";
	public static String PAY_PRICE = "price";
	public static String PAY_DEC = "payDec";
	public static String PAY_FEECODE = "payCode";

	public static void init() {
		// Clearing first means a repeated init leaves only the entries listed here.
		_map.clear();

		_map.put("egame_play_jewel1", newPayItem("4", "play_jewel1", "2", "金币x20",
				"TOOL1"));
		_map.put("egame_play_jewel2", newPayItem("5", "play_jewel2", "8", "金币x100",
				"TOOL2"));
		_map.put("egame_play_jewel3", newPayItem("6", "play_jewel3", "15", "金币x200",
				"TOOL3"));
		_map.put("egame_play_jewel4", newPayItem("7", "play_jewel4", "29", "金币x400",
				"TOOL4"));

		_map.put("egame_play_power", newPayItem("9", "play_power", "4", "体力加满",
				"TOOL5"));

		_map.put("egame_play_unlock", newPayItem("3", "play_unlock", "2", "解锁道具",
				"TOOL6"));
		_map.put("egame_play_jewelbag", newPayItem("10", "play_jewelbag", "6", "优惠礼包",
				"TOOL7"));
		_map.put("egame_play_gift", newPayItem("1", "play_gift", "29", "畅玩礼包",
				"TOOL8"));
		_map.put("egame_play_super", newPayItem("2", "play_super", "20", "超值礼包",
				"TOOL9"));
		_map.put("egame_play_newer", newPayItem("11", "play_newer", "0.1", "新手礼包",
				"TOOL10"));

		// 用来调用migu sdk
		_map.put("migu_play_jewel1", newPayItem("4", "play_jewel1", "2", "金币x20",
				"001"));
		// Migu entries, like the Unicom ones below, use the three-digit fee codes 001 to 010 for
		// the same products.
		_map.put("migu_play_jewel2", newPayItem("5", "play_jewel2", "8", "金币x100",
				"002"));
		_map.put("migu_play_jewel3", newPayItem("6", "play_jewel3", "15", "金币x200",
				"003"));
		_map.put("migu_play_jewel4", newPayItem("7", "play_jewel4", "29", "金币x400",
				"004"));

		_map.put("migu_play_power", newPayItem("9", "play_power", "4", "体力加满", "005"));

		_map.put("migu_play_unlock", newPayItem("3", "play_unlock", "2", "解锁道具",
				"006"));
		_map.put("migu_play_jewelbag", newPayItem("10", "play_jewelbag", "6", "优惠礼包",
				"007"));
		_map.put("migu_play_gift", newPayItem("1", "play_gift", "29", "畅玩礼包", "008"));
		_map.put("migu_play_super", newPayItem("2", "play_super", "20", "超值礼包",
				"009"));
		_map.put("migu_play_newer", newPayItem("11", "play_newer", "0.1", "新手礼包",
				"010"));

		// 用来调用uion sdk
		_map.put("uion_play_jewel1", newPayItem("4", "play_jewel1", "2", "金币x20",
				"001"));
		_map.put("uion_play_jewel2", newPayItem("5", "play_jewel2", "8", "金币x100",
				"002"));
		_map.put("uion_play_jewel3", newPayItem("6", "play_jewel3", "15", "金币x200",
				"003"));
		_map.put("uion_play_jewel4", newPayItem("7", "play_jewel4", "29", "金币x400",
				"004"));

		_map.put("uion_play_power", newPayItem("9", "play_power", "4", "体力加满", "005"));

		_map.put("uion_play_unlock", newPayItem("3", "play_unlock", "2", "解锁道具",
				"006"));
		_map.put("uion_play_jewelbag", newPayItem("10", "play_jewelbag", "6", "优惠礼包",
				"007"));
		_map.put("uion_play_gift", newPayItem("1", "play_gift", "29", "畅玩礼包", "008"));
		_map.put("uion_play_super", newPayItem("2", "play_super", "20", "超值礼包",
				"009"));
		_map.put("uion_play_newer", newPayItem("11", "play_newer", "0.1", "新手礼包",
				"010"));

		// xmsdk
		_map.put("xm_play_jewel1", newPayItem("4", "play_jewel1", "2", "金币x20", "yq1_."));
		// Xiaomi codes are opaque strings that PayUtils.otherPay passes straight to
		// Xiaomi_sdk.payments.
		_map.put("xm_play_jewel2", newPayItem("5", "play_jewel2", "8", "金币x100",
				"jy2_."));
		_map.put("xm_play_jewel3", newPayItem("6", "play_jewel3", "15", "金币x200",
				"cb3_."));
		_map.put("xm_play_jewel4", newPayItem("7", "play_jewel4", "29", "金币x400",
				"hb4_."));

		_map.put("xm_play_power", newPayItem("9", "play_power", "4", "体力加满", "jm1_."));

		_map.put("xm_play_unlock", newPayItem("3", "play_unlock", "2", "解锁道具", "jb1_."));
		_map.put("xm_play_jewelbag", newPayItem("10", "play_jewelbag", "6", "优惠礼包",
				"jb2_."));
		_map.put("xm_play_gift", newPayItem("1", "play_gift", "29", "畅玩礼包", "jb3_."));
		_map.put("xm_play_super", newPayItem("2", "play_super", "20", "超值礼包", "jb4_."));
		_map.put("xm_play_newer", newPayItem("11", "play_newer", "0.1", "新手礼包", "fh1_."));

	}

	public static String getPayId(String payprice, String payname,
			String simType) {
		PhoneUtils.logD("aaaaaa", payprice+","+payname + "," + simType);
		String ret;
		int p = 8;
		// "first_gift" has no table entry, so its fee code comes from the price. Example: price
		// "20" gives p = 9, hence "TOOL9" for egame_ and "009" otherwise. An unlisted price keeps
		// p = 8, and a non-integer price makes parseInt throw.
		if(payname.equals("first_gift"))
		{
			switch (Integer.parseInt(payprice)) {
			case 6:
				p = 7;
				break;
			case 8:
				p = 2;
				break;
			case 15:
				p = 3;
				break;
			case 20:
				p = 9;
				break;
			case 29:
				p = 8;
				break;
			default:
				break;
			}
			if(simType.equals("egame_")){
				ret = "TOOL"+p;
			}else{
				// Every prefix other than "egame_" takes this three-digit form.
				ret = "00"+p;
			}	
		}
		else{
			// A missing key gives "", which the caller then passes to the SDK as the fee code.
			ret = getPayItem(simType + payname, PAY_FEECODE); 
		}
		
		PhoneUtils.logD("aaaaaa", ret);
		return ret;
	}

	private static payItem newPayItem(String payid, String payname, String price,
			String payDec, String feeCode) {
		payItem item = new payItem();
		item.payid = payid;
		item.payname = payname;
		item.price = price;
		item.payDec = payDec;
		item.feeCode = feeCode;
		return item;
	}

	/**
	 * Returns "" both for an unknown key and for an unknown selector; the selector must equal the
	 * current value of one of the PAY_ constants.
	 */
	public static String getPayItem(String key, String value) {
		String ret = "";
		payItem item = _map.get(key);
		if (item != null) {
			if (value.equals(PAY_ID)) {
				ret = item.payid;
			} else if (value.equals(PAY_NAME)) {
				ret = item.payname;
			} else if (value.equals(PAY_DEC)) {
				ret = item.payDec;
			} else if (value.equals(PAY_PRICE)) {
				ret = item.price;
			} else if (value.equals(PAY_FEECODE)) {
				ret = item.feeCode;

			}
		}

		return ret;
	}

	/*
	 * game里要通过有没有的payName判断是不是合法充值
	 */
	public static boolean isPayPID(String payCode) {
		// Whitelist of twelve names; "play_lasthit" and "first_gift" pass here even though _map
		// has no entry for either.
		boolean ret = false;
		if (payCode.equals("play_gift")) {
			ret = true;
		} else if (payCode.equals("play_super")) {
			ret = true;
		} else if (payCode.equals("play_unlock")) {
			ret = true;
		} else if (payCode.equals("play_jewel1")) {
			ret = true;
		} else if (payCode.equals("play_jewel2")) {
			ret = true;
		} else if (payCode.equals("play_jewel3")) {
			ret = true;
		} else if (payCode.equals("play_jewel4")) {
			ret = true;
		} else if (payCode.equals("play_lasthit")) {
			ret = true;
		} else if (payCode.equals("play_power")) {
			ret = true;
		} else if (payCode.equals("play_jewelbag")) {
			ret = true;
		} else if (payCode.equals("play_newer")) {
			ret = true;
		} else if (payCode.equals("first_gift")) {
			ret = true;
		}
		return ret;

	}

}
