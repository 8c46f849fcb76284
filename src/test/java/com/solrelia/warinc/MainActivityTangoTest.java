package com.solrelia.warinc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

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

        ViewGroup content = activity.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof UnityPlayer);
        assertSame(activity, MainActivityTango.mainActivity);
        assertEquals(168742, activity.getMetaDataInt("NAN_APP_ID", 0));
        assertTrue(activity.getMetaDataBoolean("NAN_DEBUG_MODE"));
        assertEquals("fallback", activity.getMetaDataString("NAN_FB_APP_ID", "fallback"));
    }
}
