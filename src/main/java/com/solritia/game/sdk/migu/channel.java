/*
 * Plain holder for the three strings read from the channel XML.
 */
package com.solritia.game.sdk.migu;

class channel {
	public String ctype;
	public String channelId;
	public String channelName;
}
