package com.anysdk.framework.unity;

import android.util.Log;

/**
 * Stand-in for AnySDK's Unity bridge, which can't be had: no plugins are configured, so loading
 * them only logs.
 */
public class AnySDKActivity {

    public static void nativeLoadPlugins() {
        Log.i("AnySDK", "nativeLoadPlugins: no plugins configured");
    }
}
