/*
 * Static helpers that ask Android system services about the network, SIM, device and the running
 * app. Each method takes a Context and looks up the service it needs itself, so calls share no
 * state apart from the numeric code fields. All logging goes through logD, whose flag is the
 * constant false, so these methods produce no log output. Several lookups return an empty string
 * or null rather than throwing, and callers must handle both.
 */
package com.solritia.game.utiltools;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.util.Log;

public class PhoneUtils {

	private static String TAG="PhoneUtils";
	
	
	/**
	 * Result codes of getSimType; any other outcome is reported as -1.
	 */
	public static int SIM_TYPE_CNMOBILE = 0;
	public static int SIM_TYPE_CNUION = 1;
	public static int SIM_TYPE_CNTELT = 2;
	
	/**
	 * Selectors for getPhoneInfo; both PHONE_IMEI and PHONE_DEVICEID read getDeviceId, and no
	 * selector uses 2.
	 */
	public static int PHONE_IMEI = 0;
	public static int PHONE_DEVICEID = 1;
	public static int PHONE_IMSI = 3;
	
	public static boolean isNetworkAvailable(Context contxt) {  
		  ConnectivityManager  cm = (ConnectivityManager)contxt  
		    .getSystemService(Context.CONNECTIVITY_SERVICE);
		  NetworkInfo  info = cm.getActiveNetworkInfo();
		  // Returns false when there is no active network; otherwise the active network must be
		  // available and also connected or connecting.
		  return (info != null && info.isAvailable() &&info.isConnectedOrConnecting());
	}
	
	/**
	 * Scans every network the manager reports and returns true only if one is fully CONNECTED;
	 * networks that are only connecting do not count.
	 */
	public static boolean isNetworkConnecting(Context contxt){
			ConnectivityManager  cm = (ConnectivityManager)contxt  
		    .getSystemService(Context.CONNECTIVITY_SERVICE);
		   
			if (cm != null) {  
	        NetworkInfo[] info = cm.getAllNetworkInfo();  
		        if (info != null) {  
		            for (int i = 0; i < info.length; i++) {  
		                if (info[i].getState() == NetworkInfo.State.CONNECTED) {  
		                    return true;  
		                }  
		            }  
		        }  
			}
		    return false; 
		
	}		
	
	public static int getSimType(Context contxt)
	{
		int ret = -1;
		TelephonyManager telManager = (TelephonyManager)contxt.getSystemService(Context.TELEPHONY_SERVICE);//取得相关系统服务
		String imsi = telManager.getSubscriberId();
		if(imsi!=null){
			// Matches the IMSI prefix, which is its country and network code, against three
			// groups; for example "46001…" returns SIM_TYPE_CNUION (1), while a null IMSI or an
			// unmatched prefix leaves -1.
			if(imsi.startsWith("46000") || imsi.startsWith("46002") || imsi.startsWith("46007")){//因为移动网络编号46000下的IMSI已经用完
			//所以虚拟了一个46002编号，134/159号段使用了此编号
			ret =  SIM_TYPE_CNMOBILE; // 中国移动
			}else if(imsi.startsWith("46001") || imsi.startsWith("46006")){
				ret = SIM_TYPE_CNUION; //中国联通
			}else if(imsi.startsWith("46003") || imsi.startsWith("46005") || imsi.startsWith("46011")){
				ret = SIM_TYPE_CNTELT ; // 中国电信
			}
		}
		return ret;
		//[*当前只获得是否为中国移动、联通、电信 的三种id*/
		
	}
	public static String getSimIsmi(Context contxt){

		TelephonyManager telManager = (TelephonyManager)contxt.getSystemService(Context.TELEPHONY_SERVICE);//取得相关系统服务
		logD(TAG,"imsi="+telManager.getSubscriberId());
		// The subscriber id is queried a second time; this second value is the one returned.
		return telManager.getSubscriberId();
		
	}
	
	/**
	 * Only logs the IMSI and returns nothing.
	 */
	public static void getSimBelong(Context contxt){
		TelephonyManager telManager = (TelephonyManager)contxt.getSystemService(Context.TELEPHONY_SERVICE);//取得相关系统服务
		String imsi = telManager.getSubscriberId();
		logD(TAG,"imsi = "+imsi);
		
	}
	
	public static String getAppName(Context contxt){
		String applicationName = "";
		ApplicationInfo applicationInfo = null;
		PackageManager packageManager = null;
		try {
			packageManager = contxt.getApplicationContext().getPackageManager();
			applicationInfo = packageManager.getApplicationInfo(
					contxt.getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			applicationInfo = null;
		}

		applicationName = (String) packageManager.getApplicationLabel(applicationInfo); 
		logD(TAG,"applicationName = "+applicationName);
		return applicationName;
		
		
	}
	
	/**
	 * Returns "" if the package lookup fails; otherwise it returns versionName, which is null when
	 * the manifest sets none.
	 */
	public static String getVersionName(Context contxt){
		String version = "";
		PackageManager packageManager = contxt.getPackageManager();
		PackageInfo packInfo = null;
		try {
			packInfo = packageManager.getPackageInfo(contxt.getPackageName(),0);
		} catch (PackageManager.NameNotFoundException e) {  
        e.printStackTrace();  
		}
		
		if(packInfo!=null){
			version = packInfo.versionName;
		}
		logD(TAG,"applicationName = "+version);
		return version;  
	}
	
	
	public static String getVersionCode(Context contxt){
		String versionCode = "";  
		try {  
			// The int code becomes text by concatenation, so 12 gives "12"; a failed lookup leaves
			// "".
			versionCode = contxt.getPackageManager()
	        .getPackageInfo(contxt.getPackageName(), 0).versionCode+"";  
		}catch (PackageManager.NameNotFoundException e) {  
		    e.printStackTrace();  
		}  
		logD(TAG,"versionCode="+versionCode);
		return versionCode;  
		
	}
	
	/**
	 * Reads a string from the app's manifest meta-data. A null context gives "", and any exception
	 * is caught and leaves "", including a missing meta-data bundle. Bundle.getString returns null
	 * when the key is absent.
	 */
	public static String getAppxmlMate(Context contxt, String meta){
		String meta_data = "";
		if(contxt==null){
			logD(TAG,"applicationName = "+meta_data);
		}else{
			try {
				ApplicationInfo appInfo = contxt.getPackageManager().getApplicationInfo(contxt.getPackageName(), PackageManager.GET_META_DATA);
				meta_data   =  appInfo.metaData.getString(meta);

			}catch (Exception e) {
			    e.printStackTrace();  
			}  
			logD(TAG,"applicationName = "+meta_data);
			
		}
		return meta_data;  
		
	}
	
	public static String getAppPackageName(Context contxt){
		String Package = contxt.getPackageName(); 
		logD(TAG,"package = "+Package);
		return Package;
		
		
	}
	
	/**
	 * Returns "" for an unknown selector or when the telephony service is unavailable. Otherwise
	 * it returns what the service reports, which can be null.
	 */
	public static String getPhoneInfo(Context contxt,int phone_type){

		 String ret = "";
		 String log_type = "---";
		 TelephonyManager  tm = (TelephonyManager) contxt.getSystemService(Context.TELEPHONY_SERVICE);
	    
	    if(tm!=null){
		    if(phone_type==PHONE_IMEI){
		    	ret= tm.getDeviceId();
		    	log_type = "IMEI=";
		    }else if(phone_type==PHONE_DEVICEID){
		    	ret= tm.getDeviceId();
		    }else if(phone_type == PHONE_IMSI){
		    	ret = tm.getSubscriberId();
		    }
	    	logD(TAG,log_type+ret);
	    }
		return ret;
		
		
	}
	public static void logD(String tag ,String msg)
	{
		// A compile-time false, so Log.d never runs; enabling output means changing this constant.
		final boolean blog = false;
		
		if(blog)
		Log.d(tag,msg);
	}
	
	
	public static String getPhoneNumber(Context contxt){
		 String NativePhoneNumber=null;
		 try{
		  TelephonyManager telephonyManager;
		  telephonyManager = (TelephonyManager)contxt.getSystemService(Context.TELEPHONY_SERVICE );
        
		  // getLine1Number can return null, and that null is returned as is; any exception, such
		  // as a missing permission, yields "" instead.
		  NativePhoneNumber=telephonyManager.getLine1Number();
          logD(TAG,"获取本机手机号码="+NativePhoneNumber);
		  
		 }catch (Exception e){
      
		  logD(TAG,"获取号码失败!");
		  NativePhoneNumber="";
		 }
		 return NativePhoneNumber;	
	}
	
	
	/**
	 * Finds this process among the running processes by matching pid and returns its name, or null
	 * if no entry matches.
	 */
	public static String getCurrentProgress(Context contxt) {
		ActivityManager am = (ActivityManager) contxt
				.getSystemService(Context.ACTIVITY_SERVICE);
		for (ActivityManager.RunningAppProcessInfo mProcess : am
				.getRunningAppProcesses()) {
			if (mProcess.pid == android.os.Process.myPid()) {
				return mProcess.processName;
			}
		}
		return null;
	}
	
	
	

}
