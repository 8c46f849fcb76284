package com.anysdk.framework;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

/**
 * Stand-in for AnySDK's plugin wrapper, which can't be had: it keeps the activity that init gets
 * and logs each event it is handed. No plugins are configured, so nothing else happens.
 */
public class PluginWrapper {

    private static Activity activity;

    private static void log(String event) {
        Log.i("PluginWrapper", event + " " + activity);
    }

    public static void init(Activity act) {
        activity = act;
        log("init");
    }

    public static void onDestroy() {
        log("onDestroy");
    }

    public static void onRestart() {
        log("onRestart");
    }

    public static void onPause() {
        log("onPause");
    }

    public static void onResume() {
        log("onResume");
    }

    public static void onStop() {
        log("onStop");
    }

    public static void onNewIntent(Intent intent) {
        log("onNewIntent " + intent);
    }

    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        log("onActivityResult " + requestCode + " " + resultCode + " " + data);
    }
}
