/*
 * Wraps the video-ad library as a lazily created singleton and reports results back to a Unity
 * object by name. init must run first, since it stores the context and starts the library with the
 * app id and secret. setUnityReceiver chooses which Unity object receives the onVideoResult
 * message that showVideo sends.
 */
package com.elberen.warinc;

import android.content.Context;
import android.util.Log;

import com.unity3d.player.UnityPlayer;
import com.youmi.ads.VideoAds;

public class YouMiAdsManager
{
	
	private String youmiID = "YOUR_YOUMI_APP_ID";
	private String youmiSecret = "YOUR_YOUMI_APP_SECRET";
	
	private String _unityReceiver = "";
	private Context _mainContext = null;
	static YouMiAdsManager _instance = null;
	
	public static YouMiAdsManager getInstance(){
		if(_instance == null){
			_instance = new YouMiAdsManager();
		}
		return _instance;
	}
	
	public void init(Context context){
		_mainContext = context;
		setVideoAd();
		
	}
	
	public void setUnityReceiver(String unityReceiver){
		// Writes to the singleton rather than this, so the receiver set here is the one the
		// singleton's messages use.
		getInstance()._unityReceiver = unityReceiver;
		Log.i("warinc",unityReceiver);
	}
	
	private void setVideoAd(){
		VideoAds.init(_mainContext, youmiID, youmiSecret);
	}
	
	public void showVideo(){
		sendUnityMessage("onVideoResult", VideoAds.showVideo() ? "played" : "not played");
	}
	
	public boolean isAvaliable(){

		return VideoAds.isVideoReady();
	}
	
	public void sendUnityMessage(String method,String message){
		UnityPlayer.UnitySendMessage(_unityReceiver, method, message);
	}
	
	
	
}
