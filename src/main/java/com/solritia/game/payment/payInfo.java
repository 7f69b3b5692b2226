/*
 * Mutable record of the purchase in progress, shared through PayUtils.
 */
package com.solritia.game.payment;

class payInfo {

	public String _payid = "";
	public String _payButtonMode = "";
	public String _payChargeEnter = "0";
	public String _price = "";

}
