/*
 * Static bridge between game code and Android services that reads app, SIM and manifest details
 * and routes pay, dial, toast-style and share requests outward. The instance method init must run
 * before any static member that touches sContext or tm, since both start null. Payment starts in
 * FeeSystemUtil.payments, and its outcome comes back through payForProductResult into the native
 * callback. Dial and text requests become Message objects passed directly to
 * GameActivity.handleMessage, not posted to a queue.
 */
package org.cocos2dx.exten;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.ralvidex.games.tgbbl.GameActivity;
import com.gardetia.fee.FeeSystemUtil;

public class PSAppUtils {
  private static Context sContext = null;
  private static final String TAG = PSAppUtils.class.getSimpleName();

  private static TelephonyManager tm;

  /**
   * Although this is an instance method, it fills the shared static fields, so one call serves all
   * later static calls.
   */
  public void init(Context aContext) {
    sContext = aContext;
    tm = (TelephonyManager) sContext.getSystemService(
        Context.TELEPHONY_SERVICE);
  }

  public static void payForProduct(String pid) {
    Log.e("test","pid "+pid);
    FeeSystemUtil.payments(pid);
  }

  public static native void nativePayForProductResult(int err, String pid);

  /**
   * A null pid is dropped here, so the native side never sees a result without a product id.
   */
  public static void payForProductResult(int err, String pid) {
    if (pid != null)
      nativePayForProductResult(err, pid);
  }

  /**
   * The number travels as the message object under what code 119, for GameActivity to act on.
   */
  public static void dialNumber(String number) {
    Message msg = new Message();
    msg.what = 119;
    msg.obj = number;
    GameActivity.handleMessage(msg);
  }

  private static String buildTransaction(final String type) {
    return (type == null) ? String.valueOf(System.currentTimeMillis())
        : type + System.currentTimeMillis();
  }

  /**
   * Uses what code 0 with the text as the object.
   */
  public static void show(String text) {
    Message msg = new Message();
    msg.what = 0;
    msg.obj = text;
    GameActivity.handleMessage(msg);
  }

  public static void share(String pTitle, String pMessage) {
    Intent intent = new Intent(Intent.ACTION_SEND);
    intent.setType("text/plain");
    intent.putExtra(Intent.EXTRA_SUBJECT, pTitle);
    intent.putExtra(Intent.EXTRA_TEXT, pMessage);
    Intent chooser = Intent.createChooser(intent, pTitle);
    // The flag is needed because sContext may not be an Activity, and starting an activity from a
    // plain Context otherwise fails.
    chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    sContext.startActivity(chooser);
  }

  public static String getVersion() {
    String rVersion = "0";
    try {
      PackageInfo pi = sContext.getPackageManager().getPackageInfo(
          sContext.getPackageName(), 0);
      // Joins name and code with a dot, e.g. name "1.2" and code 5 give "1.2.5"; "0" remains if
      // the package lookup fails.
      rVersion = pi.versionName + "." + pi.versionCode;
      Log.e(TAG, rVersion);
    } catch (NameNotFoundException e) {
      e.printStackTrace();
    }
    return rVersion;
  }

  public static int getVersionCode() {
    // Stays -1 when the package lookup throws.
    int rVersionCode = -1;
    try {
      PackageInfo pi = sContext.getPackageManager().getPackageInfo(
          sContext.getPackageName(), 0);
      rVersionCode = pi.versionCode;
    } catch (NameNotFoundException e) {
      e.printStackTrace();
    }
    return rVersionCode;
  }

  // 1: China Mobile, 2: China Unicom, 3: China Telecom, 0: unknown
  public static int getCarrier() {
    String IMSI = tm.getSubscriberId();
    // Falls back to the SIM operator code when the subscriber ID is unavailable; either string is
    // matched only by its leading digits.
    if (IMSI == null)
      IMSI = tm.getSimOperator();
    int rCarrier = 0;
    if (IMSI != null) {
      if (IMSI.startsWith("46000") || IMSI.startsWith("46002"))
        rCarrier = 1;
      else if (IMSI.startsWith("46001"))
        rCarrier = 2;
      else if (IMSI.startsWith("46003"))
        rCarrier = 3;
    }
    return rCarrier;
  }

  public static String getSP() {
    String rSP = "";
    try {
      ApplicationInfo pi = sContext.getPackageManager().getApplicationInfo(
          sContext.getPackageName(), PackageManager.GET_META_DATA);
      // Bundle.getString yields null when the manifest lacks this key, so callers can receive null
      // as well as "unknow".
      rSP = pi.metaData.getString("PS_SP");
    } catch (NameNotFoundException e) {
      e.printStackTrace();
      rSP = "unknow";
    }
    return rSP;
  }

  public static String getChannel() {
    String rChannel = "";
    try {
      ApplicationInfo pi = sContext.getPackageManager().getApplicationInfo(
          sContext.getPackageName(), PackageManager.GET_META_DATA);
      // Same lookup as getSP but for the channel key, with the same null and "unknow" outcomes.
      rChannel = pi.metaData.getString("UMENG_CHANNEL");
    } catch (NameNotFoundException e) {
      e.printStackTrace();
      rChannel = "unknow";
    }
    return rChannel;
  }

  public static String getDeviceImei() {
    return tm.getDeviceId();
  }
}
