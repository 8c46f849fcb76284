/*
 * Hosts the game in a native Unity player activity and reads app settings from the manifest
 * meta-data. onCreate publishes the instance in a static field, then reads three meta-data keys
 * and discards the values. Each getMetaData helper looks its key up in the application's meta-data
 * bundle and swallows any failure, returning its own default instead. OpenWebView and CloseWebView
 * swap the content view between a web page and the Unity player on the UI thread.
 */
package com.solrelia.warinc;

import android.annotation.SuppressLint;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;

import com.prime31.UnityPlayerNativeActivity;

@SuppressLint("NewApi")
public class MainActivityTango extends UnityPlayerNativeActivity {
	
	
	String NAN_APP_ID_TAG = "NAN_APP_ID";
	String FB_APP_ID_TAG = "NAN_FB_APP_ID";
	String NAN_DEBUG_MODE_TAG = "NAN_DEBUG_MODE";
	String url;
	@Override
    public void onCreate(Bundle instance) {
		super.onCreate(instance);

		
		mainActivity = this;
		
		
		this.getMetaDataBoolean(NAN_DEBUG_MODE_TAG);
		this.getMetaDataInt(NAN_APP_ID_TAG, 168742);
		this.getMetaDataString(FB_APP_ID_TAG, "YOUR_FACEBOOK_APP_ID");
	}
	
	public boolean getMetaDataBoolean(String key){
		// Stays false if the lookup fails; the bundle also returns false for an absent key.
		boolean value = false;
		try 
		{
			try 
			{
				ApplicationInfo ai = this.getApplicationContext().getPackageManager().getApplicationInfo(this.getPackageName(), PackageManager.GET_META_DATA);
				// Null when the manifest declares no meta-data, and the catch below then leaves
				// the default in place.
				Bundle bundle = ai.metaData;
				value = bundle.getBoolean(key);
			} 
			catch(Exception ex)
			{
				Log.v("EXCEPTION", ex.getMessage());
			}
		} 
		catch (Throwable e) {
			// failures while logging are ignored
		} 
		
		return value;
	}
	
	
	public int getMetaDataInt(String key, int fallback){
		
		// Two different defaults: -1 when the lookup throws, fallback when the key is absent.
		// Example: getMetaDataInt(NAN_APP_ID, 168742) returns 168742 if the manifest lacks that
		// key, and -1 if the meta-data bundle is missing.
		int value = -1;
		try 
		{
			try 
			{
				ApplicationInfo ai = this.getApplicationContext().getPackageManager().getApplicationInfo(this.getPackageName(), PackageManager.GET_META_DATA);
				Bundle bundle = ai.metaData;
				value = bundle.getInt(key, fallback);
			} 
			catch(Exception ex)
			{
				Log.v("EXCEPTION", ex.getMessage());
			}
		} 
		catch (Throwable e) {
			// failures while logging are ignored
		} 
		
		return value;
	}
	
	public String getMetaDataString(String key, String fallback){
		// Empty when the lookup throws; fallback is returned only when the lookup succeeds but the
		// key is absent.
		String value = "";
		try 
		{
			try 
			{
				ApplicationInfo ai = this.getApplicationContext().getPackageManager().getApplicationInfo(this.getPackageName(), PackageManager.GET_META_DATA);
				Bundle bundle = ai.metaData;
				value = bundle.getString(key, fallback);
			} 
			catch(Exception ex)
			{
				Log.v("EXCEPTION", ex.getMessage());
			}
		} 
		catch (Throwable e) {
			// failures while logging are ignored
		} 
		
		return value;
	}

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        Log.d("WAR INC","ON RESUME CALLED");
        super.onResume();
    }

	public static MainActivityTango mainActivity;

	public void OpenWebView(final String url,final int screenWidth, final int screenHeight, final float distance_x, final float distance_y)
	{
	    Log.d("War Inc", "OPEN URL "	+ url);
	    this.url = url;
		
		this.runOnUiThread(new Runnable(){@Override public void run(){MainActivityTango.this.ShowWebView();}});
	
	}
	
	public void CloseWebView()
	{
		this.runOnUiThread(new Runnable(){@Override public void run(){MainActivityTango.this.setContentView(mUnityPlayer);}});
	}
	  
	public void ShowWebView()
	{
	     
	    WebView webView = new WebView(this);
	    webView.loadUrl(url);
	    this.setContentView(webView); 
	}
	
    public static final String TAG = "com.tango.unityrockactivity";
    
}
