package com.youmi.ads;

import android.content.Context;

/**
 * Stand-in for the YouMi video-ad service, which can't be had: it shows nothing. A video counts as
 * ready once the service is initialised with a context, an app id and a secret.
 */
public class VideoAds {

    private static boolean ready;

    public static void init(Context context, String appId, String appSecret) {
        ready = context != null && appId != null && appSecret != null;
    }

    public static boolean isVideoReady() {
        return ready;
    }

    /** Returns whether the video was played: only a ready one is. */
    public static boolean showVideo() {
        return ready;
    }
}
