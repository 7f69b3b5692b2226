/*
 * Holds the game's debug switch, product display names, prices, product codes and per-carrier
 * billing identifiers as static fields. Trans compares inputs against these to convert one form of
 * a product into another.
 */
package com.pelvelor.util;

public class Constants {
	// 测试开关
	public static boolean ISDEBUG = false;
	// 游戏版本
	public static String GAMEVERSION = "1.0";
	// 算平台号（用于平台切图）
	public static String CHANNEL = "gardetia";
	// 游戏id
	public static final String GAMEID = "1111111111111111";
	// SDK版本
	public static final String SDKVERSION = "3.5";
	// 道具名称
	public static final String PID_20DIAM = "20宝石";
	/**
	 * These display names are the keys that every Trans method taking goods compares against, so
	 * changing one changes which branch matches.
	 */
	public static final String PID_50DIAM = "50宝石";
	public static final String PID_80DIAM = "80宝石";
	public static final String PID_UNLOCK = "道具解锁";
	public static final String PID_POWER = "体力加满";
	public static final String PID_GIFT = "超值礼包";
	public static final String PID_PLAYGIFT = "畅玩礼包";
	public static final String PID_DA = "最后一击";
	// 支付价格
	public static final float FEE_20DIAM = 2;
	/**
	 * feeFromGoods returns these as floats; FEE_DA at 0.1f is the only fractional price and is not
	 * exact in binary floating point.
	 */
	public static final float FEE_50DIAM = 4;
	public static final float FEE_80DIAM = 6;
	public static final float FEE_UNLOCK = 2;
	public static final float FEE_POWER = 2;
	public static final float FEE_GIFT = 15;
	public static final float FEE_PLAYGIFT = 29;
	public static final float FEE_DA = 0.1f;
	// 道具code
	public static final String CODE_20DIAM = "gardetia.20diam";
	/**
	 * goodsFromMer and merFromGoods translate between these codes and the display names;
	 * CODE_POWER1 pairs with PID_POWER.
	 */
	public static final String CODE_50DIAM = "gardetia.50diam";
	public static final String CODE_80DIAM = "gardetia.80diam";
	public static final String CODE_UNLOCK = "gardetia.unlock";
	public static final String CODE_POWER1 = "gardetia.power1";
	public static final String CODE_GIFT = "gardetia.gift";
	public static final String CODE_PLAYGIFT = "gardetia.playgift";
	public static final String CODE_DA = "gardetia.da";
	
	// 电信
	public static final String DX_20DIAM = "TOOL1";
	/**
	 * The TOOL numbers do not follow product order, e.g. DX_50DIAM is TOOL5 and DX_80DIAM is
	 * TOOL2, so dxGetFeeByGoods pairs them by constant, not by number.
	 */
	public static final String DX_50DIAM = "TOOL5";
	public static final String DX_80DIAM = "TOOL2";
	public static final String DX_UNLOCK = "TOOL3";
	public static final String DX_POWER = "TOOL4";
	public static final String DX_GIFT = "TOOL7";
	public static final String DX_PLAYGIFT = "TOOL6";
	public static final String DX_DA = "";
	// 移动
	public static final String YD_20DIAM = "30000881696601";
	/**
	 * Compared whole with equals in yeGetFeeByGoods and ydGetGoodsByFee, so a changed identifier
	 * must match the carrier's value exactly.
	 */
	public static final String YD_50DIAM = "30000881696605";
	public static final String YD_80DIAM = "30000881696602";
	public static final String YD_UNLOCK = "30000881696603";
	public static final String YD_POWER = "30000881696604";
	public static final String YD_GIFT = "";
	public static final String YD_PLAYGIFT = "30000881696609";
	public static final String YD_DA = "30000881696610";
	// 联通
	public static final String LT_20DIAM = "001";
	/**
	 * Declared out of order: LT_50DIAM is "005" while LT_80DIAM is "002", and the Trans lookups
	 * pair them by constant name.
	 */
	public static final String LT_80DIAM = "002";
	public static final String LT_UNLOCK = "003";
	public static final String LT_POWER = "004";
	public static final String LT_50DIAM = "005";		
	public static final String LT_GIFT = "006";	
	public static final String LT_DA = "";
	public static final String LT_PLAYGIFT = "008";	
	// 南京短信
	// 20宝石
	public static final String NJ_20DIAM = "001";
	// 80宝石
	public static final String NJ_80DIAM = "002";
	// 道具解锁
	public static final String NJ_UNLOCK = "003";
	// 体力加满
	public static final String NJ_POWER = "004";
	// 50宝石
	public static final String NJ_50DIAM = "005";	
	//超值礼包
	public static final String NJ_GIFT = "";	
	//畅玩礼包
	public static final String NJ_PLAYGIFT = "006";	
	
	// 最后一击
	public static final String NI_DA = "007";
	//咪咕账号
	// appId
	public static final String MM_APPID = "YOUR_MM_APPID";
	// appKey
	public static final String MM_APPKEY = "YOUR_MM_APPKEY";
}
