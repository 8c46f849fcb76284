/*
 * Hosts the game in a native Unity player activity and forwards each lifecycle callback it
 * overrides to the plugin wrapper before the parent's handling. onCreate publishes the instance in
 * a static field, which the restart path in onDestroy relies on. A restart takes two steps:
 * restartApplication only raises a flag, and the relaunch happens when the activity is next
 * destroyed. OpenWebView and CloseWebView swap the content view between a web page and the Unity
 * player on the UI thread.
 */
package com.elberen.warinc;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;

import com.anysdk.framework.PluginWrapper;
import com.anysdk.framework.unity.AnySDKActivity;

@SuppressLint("NewApi")
public class MainActivityChina extends com.prime31.UnityPlayerNativeActivity {
    
	String url;
	
    static {  
    	// Runs once when the class loads, so the native library is present before onCreate calls
    	// into native plugin loading.
    	System.loadLibrary("PluginProtocol");
    }
	
	@Override
    public void onCreate(Bundle instance) {
		super.onCreate(instance);

		// Stored statically so the restart path in onDestroy can reach the activity.
		mainActivity = this;
		
		PluginWrapper.init(this);
		
		AnySDKActivity.nativeLoadPlugins();
	}
    
    public static void restartApplication() {
    	needRestart = true;
    }
	
	@Override
    public void onDestroy() {
		
		// Relaunch the app when a restart was requested
		if(needRestart){
			// Cleared before relaunching so a later destroy of the new instance does not trigger
			// another restart.
			needRestart = false;
			
			PackageManager pm = mainActivity.getPackageManager();
			Intent mStartActivity = pm.getLaunchIntentForPackage(mainActivity.getPackageName());
	        mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	        mainActivity.startActivity(mStartActivity);
	        
		}
		
    	PluginWrapper.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onRestart() {
    	PluginWrapper.onRestart();
        super.onRestart();
    }
    
    @Override
    public void onPause() {
    	PluginWrapper.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        Log.d("WAR INC","ON RESUME CALLED");
    	PluginWrapper.onResume();
        super.onResume();
    }
    
    @Override
    public void onStop() {
    	PluginWrapper.onStop();
        super.onStop();
    }
    
    @Override
    public void onNewIntent(Intent intent) {
    	PluginWrapper.onNewIntent(intent);
        super.onNewIntent(intent);
    }
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    	PluginWrapper.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

	public static boolean needRestart = false;
	public static MainActivityChina mainActivity = null;
	
	public void OpenWebView(final String url,final int screenWidth, final int screenHeight, final float distance_x, final float distance_y)
	{
	    Log.d("War Inc", "OPEN URL "	+ url);
	    this.url = url;
		
		// Only the URL is kept here; the view swap is posted to the UI thread because views may
		// only be changed there, and ShowWebView reads the URL from the field.
		this.runOnUiThread(new Runnable(){@Override public void run(){MainActivityChina.this.ShowWebView();}});
	
	}
	
	public void CloseWebView()
	{
		this.runOnUiThread(new Runnable(){@Override public void run(){MainActivityChina.this.setContentView(mUnityPlayer);}});
	}
	  
	public void ShowWebView()
	{
	     
	    WebView webView = new WebView(this);
	    webView.loadUrl(url);
	    this.setContentView(webView); 
	}
    
}
