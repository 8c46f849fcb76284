/*
 * Answers questions about the device's active network: whether it is connected, whether it is
 * Wi-Fi or mobile, whether its link counts as fast, and a readable name for its type. Every
 * connection query goes through getNetworkInfo, which reads the static context, so setContext must
 * be called, usually via instance(), before any of them. The speed and name lookups depend only on
 * the type and subtype codes and can be called directly. Both the context and the singleton live
 * in static fields shared by all callers.
 */
package com.solrelia.warinc;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

public class Connectivity {
	
	private static Context context;
	private static Connectivity instance;
	
	/**
	 * Any construction, direct or through instance(), replaces the shared static instance.
	 */
	public Connectivity(){
		instance = this;
	}
	
	public static Connectivity instance(){
		if(instance == null){
			instance = new Connectivity();
		}
		return instance;
	}
	
	/**
	 * Writes the static context, so it applies to every caller, not only this instance.
	 */
	public void setContext(Context cont){
		context = cont;
	}
	
	/** This checks the network connection and
	     * returns whether it can be used or not.
	     */  
	    public static boolean isConnected(){
	        NetworkInfo info = Connectivity.getNetworkInfo();
	        // A null info means there is no active network, which reads as not connected.
	        return (info != null && info.isConnected());
	    }
	 
	/** This checks the network connection speed and
	     * returns whether it is fast enough or not
	     */  
	    public static boolean isConnectedFast(){
	        NetworkInfo info = Connectivity.getNetworkInfo();
	        // Short-circuits, so the speed table is only consulted for a connected network.
	        return (info != null && info.isConnected() && Connectivity.isConnectionFast(info.getType(), info.getSubtype()));
	    }
	 
	/** This static method will check the network type 
	     * and its speed to tell if it is fast enough or not
	     * @param type
	     * @param subType
	     * @return boolean
	     */  
	    public static boolean isConnectionFast(int type, int subType){
	        // Wi-Fi counts as fast whatever its subtype, mobile is judged by its subtype, and any
	        // other type is slow. Example: TYPE_MOBILE with NETWORK_TYPE_EDGE returns false, and
	        // with NETWORK_TYPE_LTE returns true.
	        if(type==ConnectivityManager.TYPE_WIFI){
	            return true;
	        }else if(type==ConnectivityManager.TYPE_MOBILE){
	            switch(subType){
	            case TelephonyManager.NETWORK_TYPE_1xRTT:
	                return false;
	            case TelephonyManager.NETWORK_TYPE_CDMA:
	                return false;
	            case TelephonyManager.NETWORK_TYPE_EDGE:
	                return false;
	            case TelephonyManager.NETWORK_TYPE_EVDO_0:
	                return true;
	            case TelephonyManager.NETWORK_TYPE_EVDO_A:
	                return true;
	            case TelephonyManager.NETWORK_TYPE_GPRS:
	                return false;
	            case TelephonyManager.NETWORK_TYPE_HSDPA:
	                return true;
	            case TelephonyManager.NETWORK_TYPE_HSPA:
	                return true;
	            case TelephonyManager.NETWORK_TYPE_HSUPA:
	                return true;
	            case TelephonyManager.NETWORK_TYPE_UMTS:
	                return true;
	             case TelephonyManager.NETWORK_TYPE_EHRPD:
	                 return true;
	             case TelephonyManager.NETWORK_TYPE_EVDO_B:
	                 return true;
	             case TelephonyManager.NETWORK_TYPE_HSPAP:
	                 return true;
	             case TelephonyManager.NETWORK_TYPE_IDEN:
	                 return false;
	             case TelephonyManager.NETWORK_TYPE_LTE:
	                 return true;
	                 // Unknown
	             case TelephonyManager.NETWORK_TYPE_UNKNOWN:
	             // Unknown and unlisted subtypes fall through together and count as slow.
	             default:
	                 return false;
	             }
	        }else{
	            return false;
	        }
	    }
	 
	/** This method will return a constant indicating
	     * the type of active network.
	     * Needs Permission: ACCESS_NETWORK_STATE
	     */  
	    public static String getConnectionType(){
	        String connType = "";
	        NetworkInfo info = Connectivity.getNetworkInfo();
	        // A network that exists but is not connected also yields the no-connectivity text.
	        if(info != null && info.isConnected()){
	            connType = Connectivity.getConnectionString(
	                               info.getType(), info.getSubtype());
	        }else{
	            connType = "No Connectivity";
	        }
	        return connType;
	    }
	 
	/** This method will extract connection type and connection 
	     * subtype from the given information, and will convert
	     * them into readable string
	     * @param type
	     * @param subType
	     */  
	    public static String getConnectionString(int type, int subType){
	        String connStr = "";
	        // Example: TYPE_WIFI gives WIFI whatever the subtype; TYPE_MOBILE with
	        // NETWORK_TYPE_HSPA gives MOBILE - NETWORK_TYPE_HSPA; any type that is neither Wi-Fi
	        // nor mobile gives NETWORK_TYPE_UNKNOWN without the MOBILE prefix.
	        if(type==ConnectivityManager.TYPE_WIFI){
	            connStr = "WIFI";
	        }else if(type==ConnectivityManager.TYPE_MOBILE){
	            switch(subType){
	            case TelephonyManager.NETWORK_TYPE_1xRTT:
	                connStr = "MOBILE - NETWORK_TYPE_1xRTT"; 
	                break;
	            case TelephonyManager.NETWORK_TYPE_CDMA:
	                connStr = "MOBILE - NETWORK_TYPE_CDMA"; 
	                break;
	            case TelephonyManager.NETWORK_TYPE_EDGE:
	                connStr = "MOBILE - NETWORK_TYPE_EDGE"; 
	                break; 
	            case TelephonyManager.NETWORK_TYPE_EVDO_0:
	                connStr = "MOBILE - NETWORK_TYPE_EVDO_0"; 
	                break;
	            case TelephonyManager.NETWORK_TYPE_EVDO_A:
	                connStr = "MOBILE - NETWORK_TYPE_EVDO_A"; 
	                break; 
	            case TelephonyManager.NETWORK_TYPE_GPRS:
	                connStr = "MOBILE - NETWORK_TYPE_GPRS"; 
	                break; 
	            case TelephonyManager.NETWORK_TYPE_HSDPA:
	                connStr = "MOBILE - NETWORK_TYPE_HSDPA"; 
	                break; 
	            case TelephonyManager.NETWORK_TYPE_HSPA:
	                connStr = "MOBILE - NETWORK_TYPE_HSPA"; 
	                break;
	            case TelephonyManager.NETWORK_TYPE_HSUPA:
	                connStr = "MOBILE - NETWORK_TYPE_HSUPA"; 
	                break;
	            case TelephonyManager.NETWORK_TYPE_UMTS:
	                connStr = "MOBILE - NETWORK_TYPE_UMTS"; 
	                break;
	            case TelephonyManager.NETWORK_TYPE_EHRPD:
	                connStr = "MOBILE - NETWORK_TYPE_EHRPD";
	                break;
	            case TelephonyManager.NETWORK_TYPE_EVDO_B:
	                connStr = "MOBILE - NETWORK_TYPE_EVDO_B";
	                break;
	            case TelephonyManager.NETWORK_TYPE_HSPAP:
	                connStr = "MOBILE - NETWORK_TYPE_HSPAP";
	                break;
	            case TelephonyManager.NETWORK_TYPE_IDEN:
	                connStr = "MOBILE - NETWORK_TYPE_IDEN";
	                break;
	            case TelephonyManager.NETWORK_TYPE_LTE:
	                connStr = "MOBILE - NETWORK_TYPE_LTE";
	                break;
	            // Unknown
	            case TelephonyManager.NETWORK_TYPE_UNKNOWN:
	            // Unlisted mobile subtypes are reported under the unknown mobile subtype name.
	            default:
	                connStr = "MOBILE - NETWORK_TYPE_UNKNOWN"; 
	                break;
	            }
	        }else{
	            connStr = "NETWORK_TYPE_UNKNOWN";
	        }
	        return connStr;
	    }
	public static boolean isConnectedWifi(){
        NetworkInfo info = Connectivity.getNetworkInfo();
        // Only the type is checked here; the subtype does not matter.
        return (info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI);
    }
 
    public static boolean isConnectedMobile(){
        NetworkInfo info = Connectivity.getNetworkInfo();
        // Mirrors isConnectedWifi for the mobile type.
        return (info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_MOBILE);
    }
    /*
     * Needs Permission: ACCESS_NETWORK_STATE
     */
    public static NetworkInfo getNetworkInfo(){
        // The context starts out null, so this dereference requires setContext to have run
        // already.
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // The platform returns null when there is no active network, which every caller above
        // checks before use.
        return cm.getActiveNetworkInfo();
    }
}
