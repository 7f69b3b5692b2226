/*
 * One product row: id, name, price, description and channel fee code.
 */
package com.solritia.game.payment;

class payItem {
	String payid;
	String payname;
	String price;
	String payDec;
	String feeCode;
}
