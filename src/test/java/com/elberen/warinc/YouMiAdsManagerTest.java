/*
 * Checks that the shared YouMiAdsManager reports no video before init with a MainActivityChina and
 * reports one after it. Each showVideo call tells the Unity receiver whether a video played.
 */
package com.elberen.warinc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class YouMiAdsManagerTest {

    @Test
    public void showsAVideoOnlyOnceInitialised() {
        YouMiAdsManager ads = YouMiAdsManager.getInstance();
        ads.setUnityReceiver("AdsReceiver");
        assertFalse(ads.isAvaliable());
        // Even with no video available, showVideo still reports to the receiver, with "not
        // played".
        ads.showVideo();

        ads.init(Robolectric.setupActivity(MainActivityChina.class));
        assertTrue(ads.isAvaliable());
        ads.showVideo();

        // The Unity log has one entry per showVideo call, in call order, each sent to the
        // receiver's onVideoResult.
        assertEquals(List.of("UnitySendMessage AdsReceiver.onVideoResult(not played)",
                "UnitySendMessage AdsReceiver.onVideoResult(played)"), MainActivityChinaTest.events("Unity"));
    }
}
