/*
 * Checks that UnityPlayerActivity, once set up by Robolectric, shows a UnityPlayer as the first
 * child of its content frame, using the content helper from MainActivityChinaTest.
 */
package com.elberen.warinc;

import static org.junit.Assert.assertTrue;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UnityPlayerActivityTest {

    @Test
    public void starts() {
        UnityPlayerActivity activity = Robolectric.setupActivity(UnityPlayerActivity.class);
        assertTrue(MainActivityChinaTest.content(activity).getChildAt(0) instanceof UnityPlayer);
    }
}
