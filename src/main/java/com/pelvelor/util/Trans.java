/*
 * Converts a product between its display name, its product code, its price and each carrier's
 * billing identifier, using else-if chains of equals tests against Constants where the first equal
 * constant wins. Each carrier has a forward method (display name to carrier code) and a reverse
 * one. String lookups return "-1" when nothing matches and the float ones return -1. feeFromMer
 * chains goodsFromMer into feeFromGoods. Every lookup calls equals on its argument, so a null
 * input throws NullPointerException.
 */
package com.pelvelor.util;

public class Trans {
	/**
	 * Display name to telecom tool code, e.g. "50宝石" gives "TOOL5".
	 */
	public static String dxGetFeeByGoods(String goods) {
		String op = "";
		if (goods.equals(Constants.PID_20DIAM))
			op = Constants.DX_20DIAM;
		else if (goods.equals(Constants.PID_80DIAM))
			op = Constants.DX_80DIAM;
		else if (goods.equals(Constants.PID_UNLOCK))
			op = Constants.DX_UNLOCK;
		else if (goods.equals(Constants.PID_50DIAM))
			op = Constants.DX_50DIAM;
		else if (goods.equals(Constants.PID_POWER))
			op = Constants.DX_POWER;
		else if (goods.equals(Constants.PID_GIFT))
			op = Constants.DX_GIFT;
		else if (goods.equals(Constants.PID_PLAYGIFT))
			op = Constants.DX_PLAYGIFT;
		else if (goods.equals(Constants.PID_DA))
			op = Constants.DX_DA;
		else
			op = "-1";
		return op;
	}

	/**
	 * Reverse of dxGetFeeByGoods, e.g. "TOOL2" gives "80宝石".
	 */
	public static String dxGetGoodsByFee(String point) {
		String op = "";
		if (point.equals(Constants.DX_20DIAM))
			op = Constants.PID_20DIAM;
		else if (point.equals(Constants.DX_80DIAM))
			op = Constants.PID_80DIAM;
		else if (point.equals(Constants.DX_UNLOCK))
			op = Constants.PID_UNLOCK;
		else if (point.equals(Constants.DX_50DIAM))
			op = Constants.PID_50DIAM;
		else if (point.equals(Constants.DX_POWER))
			op = Constants.PID_POWER;
		else if (point.equals(Constants.DX_GIFT))
			op = Constants.PID_GIFT;
		else if (point.equals(Constants.DX_PLAYGIFT))
			op = Constants.PID_PLAYGIFT;
		else if (point.equals(Constants.DX_DA))
			op = Constants.PID_DA;
		else
			op = "-1";
		return op;
	}

	/**
	 * Display name to a YD billing identifier, e.g. "道具解锁" gives YD_UNLOCK.
	 */
	public static String yeGetFeeByGoods(String goods) {
		String op = "";
		if (goods.equals(Constants.PID_20DIAM))
			op = Constants.YD_20DIAM;
		else if (goods.equals(Constants.PID_80DIAM))
			op = Constants.YD_80DIAM;
		else if (goods.equals(Constants.PID_UNLOCK))
			op = Constants.YD_UNLOCK;
		else if (goods.equals(Constants.PID_50DIAM))
			op = Constants.YD_50DIAM;
		else if (goods.equals(Constants.PID_POWER))
			op = Constants.YD_POWER;
		else if (goods.equals(Constants.PID_GIFT))
			op = Constants.YD_GIFT;
		else if (goods.equals(Constants.PID_PLAYGIFT))
			op = Constants.YD_PLAYGIFT;
		else if (goods.equals(Constants.PID_DA))
			op = Constants.YD_DA;
		else
			op = "-1";
		return op;
	}

	/**
	 * Reverse of yeGetFeeByGoods, e.g. the value of YD_PLAYGIFT gives "畅玩礼包".
	 */
	public static String ydGetGoodsByFee(String point) {
		String op = "";
		if (point.equals(Constants.YD_20DIAM))
			op = Constants.PID_20DIAM;
		else if (point.equals(Constants.YD_80DIAM))
			op = Constants.PID_80DIAM;
		else if (point.equals(Constants.YD_UNLOCK))
			op = Constants.PID_UNLOCK;
		else if (point.equals(Constants.YD_50DIAM))
			op = Constants.PID_50DIAM;
		else if (point.equals(Constants.YD_POWER))
			op = Constants.PID_POWER;
		else if (point.equals(Constants.YD_GIFT))
			op = Constants.PID_GIFT;
		else if (point.equals(Constants.YD_PLAYGIFT))
			op = Constants.PID_PLAYGIFT;
		else if (point.equals(Constants.YD_DA))
			op = Constants.PID_DA;
		else
			op = "-1";
		return op;
	}

	/**
	 * Because LT_ constants are numbered out of product order, "50宝石" gives "005" and "80宝石" gives
	 * "002".
	 */
	public static String ltGetFeeByGoods(String goods) {
		String op = "";
		if (goods.equals(Constants.PID_20DIAM))
			op = Constants.LT_20DIAM;
		else if (goods.equals(Constants.PID_80DIAM))
			op = Constants.LT_80DIAM;
		else if (goods.equals(Constants.PID_UNLOCK))
			op = Constants.LT_UNLOCK;
		else if (goods.equals(Constants.PID_50DIAM))
			op = Constants.LT_50DIAM;
		else if (goods.equals(Constants.PID_POWER))
			op = Constants.LT_POWER;
		else if (goods.equals(Constants.PID_GIFT))
			op = Constants.LT_GIFT;
		else if (goods.equals(Constants.PID_PLAYGIFT))
			op = Constants.LT_PLAYGIFT;
		else if (goods.equals(Constants.PID_DA))
			op = Constants.LT_DA;
		else
			op = "-1";
		return op;
	}

	/**
	 * Reverse of ltGetFeeByGoods, e.g. "002" gives "80宝石".
	 */
	public static String ltGetGoodsByFee(String point) {
		String op = "";
		if (point.equals(Constants.LT_20DIAM))
			op = Constants.PID_20DIAM;
		else if (point.equals(Constants.LT_80DIAM))
			op = Constants.PID_80DIAM;
		else if (point.equals(Constants.LT_UNLOCK))
			op = Constants.PID_UNLOCK;
		else if (point.equals(Constants.LT_50DIAM))
			op = Constants.PID_50DIAM;
		else if (point.equals(Constants.LT_POWER))
			op = Constants.PID_POWER;
		else if (point.equals(Constants.LT_GIFT))
			op = Constants.PID_GIFT;
		else if (point.equals(Constants.LT_PLAYGIFT))
			op = Constants.PID_PLAYGIFT;
		else if (point.equals(Constants.LT_DA))
			op = Constants.PID_DA;
		else
			op = "-1";
		return op;
	}

	/**
	 * Reads the NJ_ constants, with NI_DA for "最后一击"; e.g. "畅玩礼包" gives "006".
	 */
	public static String jdGetFeeByGoods(String goods) {
		String op = "";
		if (goods.equals(Constants.PID_20DIAM))
			op = Constants.NJ_20DIAM;
		else if (goods.equals(Constants.PID_80DIAM))
			op = Constants.NJ_80DIAM;
		else if (goods.equals(Constants.PID_UNLOCK))
			op = Constants.NJ_UNLOCK;
		else if (goods.equals(Constants.PID_50DIAM))
			op = Constants.NJ_50DIAM;
		else if (goods.equals(Constants.PID_POWER))
			op = Constants.NJ_POWER;
		else if (goods.equals(Constants.PID_GIFT))
			op = Constants.NJ_GIFT;
		else if (goods.equals(Constants.PID_PLAYGIFT))
			op = Constants.NJ_PLAYGIFT;
		else if (goods.equals(Constants.PID_DA))
			op = Constants.NI_DA;
		else
			op = "-1";
		return op;
	}

	/**
	 * LT_ and NJ_ codes overlap as strings, so "006" gives "畅玩礼包" here but "超值礼包" from
	 * ltGetGoodsByFee; the caller must pick the method that matches the code's source.
	 */
	public static String jdGetGoodsByFee(String point) {
		String op = "";
		if (point.equals(Constants.NJ_20DIAM))
			op = Constants.PID_20DIAM;
		else if (point.equals(Constants.NJ_80DIAM))
			op = Constants.PID_80DIAM;
		else if (point.equals(Constants.NJ_UNLOCK))
			op = Constants.PID_UNLOCK;
		else if (point.equals(Constants.NJ_50DIAM))
			op = Constants.PID_50DIAM;
		else if (point.equals(Constants.NJ_POWER))
			op = Constants.PID_POWER;
		else if (point.equals(Constants.NJ_GIFT))
			op = Constants.PID_GIFT;
		else if (point.equals(Constants.NJ_PLAYGIFT))
			op = Constants.PID_PLAYGIFT;
		else if (point.equals(Constants.NI_DA))
			op = Constants.PID_DA;
		else
			op = "-1";
		return op;
	}

	/**
	 * Product code to display name. For example, "gardetia.power1" gives "体力加满".
	 */
	public static String goodsFromMer(String product) {
		String op = "";
		if (product.equals(Constants.CODE_20DIAM))
			op = Constants.PID_20DIAM;
		else if (product.equals(Constants.CODE_80DIAM))
			op = Constants.PID_80DIAM;
		else if (product.equals(Constants.CODE_UNLOCK))
			op = Constants.PID_UNLOCK;
		else if (product.equals(Constants.CODE_50DIAM))
			op = Constants.PID_50DIAM;
		else if (product.equals(Constants.CODE_POWER1))
			op = Constants.PID_POWER;
		else if (product.equals(Constants.CODE_GIFT))
			op = Constants.PID_GIFT;
		else if (product.equals(Constants.CODE_PLAYGIFT))
			op = Constants.PID_PLAYGIFT;
		else if (product.equals(Constants.CODE_DA))
			op = Constants.PID_DA;
		else
			op = "-1";
		return op;
	}

	/**
	 * Inverse of goodsFromMer, e.g. "体力加满" gives "gardetia.power1".
	 */
	public static String merFromGoods(String goods) {
		String op = "";
		if (goods.equals(Constants.PID_20DIAM))
			op = Constants.CODE_20DIAM;
		else if (goods.equals(Constants.PID_80DIAM))
			op = Constants.CODE_80DIAM;
		else if (goods.equals(Constants.PID_UNLOCK))
			op = Constants.CODE_UNLOCK;
		else if (goods.equals(Constants.PID_50DIAM))
			op = Constants.CODE_50DIAM;
		else if (goods.equals(Constants.PID_POWER))
			op = Constants.CODE_POWER1;
		else if (goods.equals(Constants.PID_GIFT))
			op = Constants.CODE_GIFT;
		else if (goods.equals(Constants.PID_PLAYGIFT))
			op = Constants.CODE_PLAYGIFT;
		else if (goods.equals(Constants.PID_DA))
			op = Constants.CODE_DA;
		else
			op = "-1";
		return op;
	}

	/**
	 * Price of a display name, e.g. "80宝石" gives 6; because every listed price is positive, the -1
	 * for an unmatched name can be told apart.
	 */
	public static float feeFromGoods(String goods) {
		float op = 0;
		if (goods.equals(Constants.PID_20DIAM))
			op = Constants.FEE_20DIAM;
		else if (goods.equals(Constants.PID_80DIAM))
			op = Constants.FEE_80DIAM;
		else if (goods.equals(Constants.PID_UNLOCK))
			op = Constants.FEE_UNLOCK;
		else if (goods.equals(Constants.PID_50DIAM))
			op = Constants.FEE_50DIAM;
		else if (goods.equals(Constants.PID_POWER))
			op = Constants.FEE_POWER;
		else if (goods.equals(Constants.PID_GIFT))
			op = Constants.FEE_GIFT;
		else if (goods.equals(Constants.PID_PLAYGIFT))
			op = Constants.FEE_PLAYGIFT;
		else if (goods.equals(Constants.PID_DA))
			op = Constants.FEE_DA;
		else
			op = -1;
		return op;
	}

	/**
	 * Chains two lookups. For example, "gardetia.gift" gives "超值礼包", which gives 15. An unknown code
	 * gives -1 without the second lookup.
	 */
	public static float feeFromMer(String product) {
		float op = 0;
		String goods = goodsFromMer(product);
		// The check stops an unknown code from reaching feeFromGoods, which would also give -1 for
		// "-1" since no display name equals it.
		if (!goods.equals("-1"))
			op = feeFromGoods(goods);
		else
			op = -1;
		return op;
	}

	public static String getFeeErr(int err) {
		return "";
	}
}
