/*
 * Robolectric tests that MainActivityTango shows a UnityPlayer, stores itself in the static
 * mainActivity and reads values from the application's meta-data. They also check that it swaps a
 * WebView in and out of its content frame, using the helpers from MainActivityChinaTest.
 */
package com.solrelia.warinc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.elberen.warinc.MainActivityChinaTest;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTangoTest {

    @Test
    public void starts() {
        MainActivityTango activity = Robolectric.setupActivity(MainActivityTango.class);

        assertTrue(MainActivityChinaTest.content(activity).getChildAt(0) instanceof UnityPlayer);
        assertSame(activity, MainActivityTango.mainActivity);
        // NAN_APP_ID and NAN_DEBUG_MODE are expected to be present in the meta-data, while
        // NAN_FB_APP_ID is expected to give back the default that is passed in.
        assertEquals(168742, activity.getMetaDataInt("NAN_APP_ID", 0));
        assertTrue(activity.getMetaDataBoolean("NAN_DEBUG_MODE"));
        assertEquals("fallback", activity.getMetaDataString("NAN_FB_APP_ID", "fallback"));
    }

    @Test
    public void webViewOpensAndCloses() {
        MainActivityTango activity = Robolectric.setupActivity(MainActivityTango.class);
        View unity = MainActivityChinaTest.content(activity).getChildAt(0);
        activity.OpenWebView("https://example.com/a", 800, 600, 0f, 0f);
        // A second open while a page is shown leaves child 0 showing the newest page.
        activity.OpenWebView("https://example.com/b", 800, 600, 0f, 0f);
        assertEquals("https://example.com/b", MainActivityChinaTest.shownUrl(activity));

        // Closing brings back the same Unity view instance, not a new one.
        activity.CloseWebView();
        assertSame(unity, MainActivityChinaTest.content(activity).getChildAt(0));
    }
}
