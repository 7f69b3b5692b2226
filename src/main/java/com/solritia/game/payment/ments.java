package com.solritia.game.payment;

class ments {
	String payid;
	String payname;
	String price;
	String payDec;
	String feeCode;
}
