/*
 * Parses a channel XML asset into one static channel object and exposes its id and name.
 * getMiguChannel walks the pull-parser events until END_DOCUMENT and copies the text of the
 * channelId, channelName and ctype start tags. A later tag with the same name overwrites an
 * earlier one. The getters return null until a parse has set the field, and a parse that fails
 * partway keeps whatever it had already stored.
 */
package com.solritia.game.sdk.migu;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Xml;

import java.io.IOException;
import java.io.InputStream;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class ReadMiguChannel {
	

	
	private static channel _channel = new channel();
	public static void getMiguChannel(Context context,String xml) throws XmlPullParserException, IOException {	
		AssetManager asset = context.getResources().getAssets();//获取管理器
		// The stream is closed on every path after open; an IOException from open reaches the caller.
		InputStream in =  asset.open(xml);//获取assets目录下xml文件的流
		try {
		
		XmlPullParser xmlPullParser = Xml.newPullParser();
		try {
			xmlPullParser.setInput(in,"UTF-8");
		} catch (XmlPullParserException e) {
			e.printStackTrace();
		}
		int type = xmlPullParser.getEventType();
		while(type != XmlPullParser.END_DOCUMENT){
			switch (type) {
			case XmlPullParser.START_TAG:
				if("channelId".equals(xmlPullParser.getName())){
					// nextText consumes the text and leaves the parser on the matching END_TAG, so
					// the next() at the end of the loop moves past it.
					_channel.channelId = xmlPullParser.nextText();
				}
				if("channelName".equals(xmlPullParser.getName())){
					_channel.channelName = xmlPullParser.nextText();
				}
				if("ctype".equals(xmlPullParser.getName())){
					_channel.ctype  = xmlPullParser.nextText();
				}
				break;
			default:
				break;
			}
			type = xmlPullParser.next();
		}
		} finally {
			in.close();
		}
		LogD("ReadMiguChannel","ctype="+_channel.ctype+",channelId="+ _channel.channelId +",channelName="+_channel.channelName);
	
	}
	
	private static void LogD(String func,String msg)
	{
	}
	
	public static String getChannelId()
	{
		return _channel.channelId;
	}
	public static String getChannelName()
	{
		return _channel.channelName;
	}
}
