/*
 * Decodes command strings of the form prefix###name###value and turns them into Handler messages
 * or a direct string reply. init must supply the Handler before messages can go anywhere, and
 * setContext must run before a getChannel request. Most names yield an empty string; only
 * getChannel returns data.
 */
package org.cocos2dx.plugin;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.solritia.game.utiltools.PhoneUtils;

public class UmengExec {
  private static Context _context = null;
  private static String funcFlag = "config_func_";
  private static Handler _handler = null;

  public static void init(Handler handler) {
    _handler = handler;
  }

  public static void setContext(Context context) {
    _context = context;
  }

  /**
   * With no Handler set, the message is silently discarded.
   */
  private static void sendMessageHandle(int what, Object pid) {
    if (_handler != null) {
      Message msg = new Message();
      msg.what = what;
      msg.obj = pid;
      _handler.sendMessage(msg);
    }
  }

  public static String ExecFunc(String functionName, String functionValue) {
    if (functionName.equals("callphone")) {
      // For callphone and exitgame the name itself is the payload; only the what code tells them
      // apart.
      sendMessageHandle(110, functionName);
    } else if (functionName.equals("exitgame")) {
      sendMessageHandle(111, functionName);
    } else if (functionName.equals("payments")) {

      sendMessageHandle(100, functionValue);
    } else if (functionName.equals("getChannel")) {
      String packageName = PhoneUtils.getAppPackageName(_context);
      PhoneUtils.logD("aaabbb", "packageName=" + packageName);
      // Any package name containing "baidu" counts, not just an exact match.
      if (packageName.contains("baidu")) {
        PhoneUtils.logD("aaabbb", "++++++++++++++++");
        return "baidu";
      } else {
        return "package";
      }
    } else {
      // Unrecognised names, including an empty one, are packed into a Bundle under what code 112.
      Bundle b = new Bundle();
      b.putString("functionName", functionName);
      b.putString("functionValue", functionValue);
      if (_handler != null) {
        Message msg = new Message();
        msg.what = 112;
        msg.setData(b);
        _handler.sendMessage(msg);
      }
    }
    return "";
  }

  public static boolean is_gameFunction(String paramStr) {
    Log.d("aaaaaa", paramStr);
    // Only a prefix check; the rest of the string is not validated here.
    return paramStr.startsWith(funcFlag);
  }

  public static String execFunction(String paramStr) {
    String function_name = "";
    String function_value = "";
    // For example "config_func_###payments###p1" splits into three parts, so name is "payments"
    // and value "p1", ending as message 100 with "p1". One part does nothing; four or more leave
    // the name empty and reach the 112 fallback.
    String[] sourceStrArray = paramStr.split("###");
    int value_count = sourceStrArray.length;
    Log.d("aaaaaa", "" + value_count);

    if (value_count > 1) {
      if (value_count == 2) {
        function_name = sourceStrArray[1];
      } else if (value_count == 3) {
        function_name = sourceStrArray[1];
        function_value = sourceStrArray[2];
      }
      Log.d("aaaaaa", "function_name=" + function_name);

      ExecFunc(function_name, function_value);
    }

    return "";
  }

}
