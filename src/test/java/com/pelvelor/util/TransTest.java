/*
 * Checks that each carrier's product-to-fee-code table in Trans, and the merchant-id table, map
 * every product to a code and back again. It also pins a few sample codes and shows how products
 * with no code and unknown input are answered.
 */
package com.pelvelor.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TransTest {
	/**
	 * A product with an empty code for a carrier must still come back from "": dx maps PID_DA to
	 * "" and "" back to PID_DA.
	 */
	private static final String[] GOODS = { Constants.PID_20DIAM, Constants.PID_50DIAM,
			Constants.PID_80DIAM, Constants.PID_UNLOCK, Constants.PID_POWER, Constants.PID_GIFT,
			Constants.PID_PLAYGIFT, Constants.PID_DA };

	@Test
	public void eachCarrierMapsForwardAndBack() {
		for (String goods : GOODS) {
			assertEquals(goods, Trans.dxGetGoodsByFee(Trans.dxGetFeeByGoods(goods)));
			assertEquals(goods, Trans.ydGetGoodsByFee(Trans.yeGetFeeByGoods(goods)));
			assertEquals(goods, Trans.ltGetGoodsByFee(Trans.ltGetFeeByGoods(goods)));
			assertEquals(goods, Trans.jdGetGoodsByFee(Trans.jdGetFeeByGoods(goods)));
			assertEquals(goods, Trans.goodsFromMer(Trans.merFromGoods(goods)));
		}
		assertEquals("TOOL5", Trans.dxGetFeeByGoods("50宝石"));
		assertEquals("30000881696602", Trans.yeGetFeeByGoods("80宝石"));
		assertEquals("005", Trans.ltGetFeeByGoods("50宝石"));
		assertEquals("超值礼包", Trans.ltGetGoodsByFee("006"));
		assertEquals("畅玩礼包", Trans.jdGetGoodsByFee("006"));
		assertEquals("007", Trans.jdGetFeeByGoods("最后一击"));
		assertEquals("gardetia.power1", Trans.merFromGoods("体力加满"));
	}

	@Test
	public void emptyCodesAndUnknownInput() {
		assertEquals("", Trans.dxGetFeeByGoods(Constants.PID_DA));
		assertEquals("", Trans.yeGetFeeByGoods(Constants.PID_GIFT));
		assertEquals("", Trans.ltGetFeeByGoods(Constants.PID_DA));
		assertEquals("", Trans.jdGetFeeByGoods(Constants.PID_GIFT));
		// Unknown input gives the string "-1" in either direction, and feeFromGoods gives -1f.
		assertEquals("-1", Trans.dxGetFeeByGoods("x"));
		assertEquals("-1", Trans.ydGetGoodsByFee("x"));
		assertEquals("-1", Trans.ltGetGoodsByFee("x"));
		assertEquals("-1", Trans.jdGetFeeByGoods("x"));
		assertEquals("-1", Trans.goodsFromMer("x"));
		assertEquals(-1f, Trans.feeFromGoods("x"), 0f);
	}

	@Test
	public void feeFromMerChainsBothLookups() {
		// feeFromMer turns a merchant id straight into a price: gift gives 15, da gives 0.1 and an
		// unknown id gives -1.
		assertEquals(15f, Trans.feeFromMer("gardetia.gift"), 0f);
		assertEquals(0.1f, Trans.feeFromMer("gardetia.da"), 0f);
		assertEquals(-1f, Trans.feeFromMer("gardetia.none"), 0f);
	}
}
