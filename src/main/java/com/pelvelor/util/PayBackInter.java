package com.pelvelor.util;

/**
 * Payment result callback. feeCode names the product, and result carries the outcome text.
 */
public interface PayBackInter {
	/**
	 * 支付成功触发函数
	 * 
	 * @param feeCode
	 */
	public void paySuc(String feeCode, String result);

	/**
	 * 支付失败触发函数
	 * 
	 * @param feeCode
	 */
	public void payFail(String feeCode, String result);

}
