/*
 * Robolectric tests that run MainActivityChina and check its effects in three places: the log
 * captured by ShadowLog, the child views of the content frame, and the application's queue of
 * started activities. PluginWrapper here logs each call as the event name, a space and the
 * activity given to init, so the tests split on the first space to compare names. The public
 * static helpers are also used by the other test classes in both packages.
 */
package com.elberen.warinc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.unity3d.player.UnityPlayer;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityChinaTest {

    /**
     * Collects the messages logged under the tag, in the order they were logged.
     */
    public static List<String> events(String tag) {
        List<String> events = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            events.add(item.msg);
        }
        return events;
    }

    public static ViewGroup content(Activity activity) {
        // The frame that setContentView fills, so child 0 is the view the activity shows.
        return activity.findViewById(android.R.id.content);
    }

    /** The url that the page shown as the activity's content loaded. */
    public static String shownUrl(Activity activity) {
        // Throws ClassCastException if child 0 is not a WebView, for example while the Unity view
        // is still shown.
        return shadowOf((WebView) content(activity).getChildAt(0)).getLastLoadedUrl();
    }

    @Test
    public void starts() {
        MainActivityChina activity = Robolectric.setupActivity(MainActivityChina.class);

        assertTrue(content(activity).getChildAt(0) instanceof UnityPlayer);
        assertSame(activity, MainActivityChina.mainActivity);
        // init must be the first PluginWrapper event, and it must receive this very activity.
        assertEquals("init " + activity, events("PluginWrapper").get(0));
        // Exactly one AnySDK entry means the plugins were loaded once during setup.
        assertEquals(1, ShadowLog.getLogsForTag("AnySDK").size());
    }

    @Test
    public void lifecycleReachesPluginWrapper() {
        ActivityController<MainActivityChina> controller = Robolectric.buildActivity(MainActivityChina.class).setup();
        MainActivityChina activity = controller.get();
        // setup has already logged init and onResume; these steps add the rest of the expected
        // list, up to onNewIntent.
        controller.pause().stop().restart().resume().newIntent(new Intent("next"));
        Intent ask = new Intent("ask");
        activity.startActivityForResult(ask, 7);
        shadowOf(activity).receiveResult(ask, Activity.RESULT_OK, new Intent("answer"));
        controller.pause().stop().destroy();

        List<String> events = events("PluginWrapper");
        assertEquals(List.of("init", "onResume", "onPause", "onStop", "onRestart", "onResume",
                "onNewIntent", "onActivityResult", "onPause", "onStop", "onDestroy"),
                events.stream().map(e -> e.split(" ")[0]).toList());
        assertTrue(events.get(6).contains("next"));
        // Request code 7, then -1, which is the value of Activity.RESULT_OK, then the result
        // intent.
        assertTrue(events.get(7).contains("7 -1 Intent { act=answer }"));
        // Each event ends with the activity stored by init, so this shows that activity is still
        // the stored one at onDestroy.
        assertTrue(events.get(10).endsWith(activity.toString()));
    }

    @Test
    public void restartRelaunchesOnceOnDestroy() {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(MainActivityChina.class).setup().destroy();
        // Without restartApplication, destroying the activity starts nothing.
        assertNull(shadowOf(app).getNextStartedActivity());

        ActivityController<MainActivityChina> controller = Robolectric.buildActivity(MainActivityChina.class).setup();
        MainActivityChina.restartApplication();
        controller.destroy();

        assertFalse(MainActivityChina.needRestart);
        Intent relaunch = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivityChina.class.getName(), relaunch.getComponent().getClassName());
        assertTrue((relaunch.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        // getNextStartedActivity removes what it returns, so null here means only one relaunch was
        // started.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void webViewOpensAndCloses() {
        MainActivityChina activity = Robolectric.setupActivity(MainActivityChina.class);
        View unity = content(activity).getChildAt(0);
        activity.OpenWebView("https://example.com/a", 800, 600, 0f, 0f);
        activity.OpenWebView("https://example.com/b", 800, 600, 0f, 0f);
        // After two opens, child 0 is a WebView whose last load is page b.
        assertEquals("https://example.com/b", shownUrl(activity));

        activity.CloseWebView();
        // Closing brings back the same Unity view instance at child 0.
        assertSame(unity, content(activity).getChildAt(0));
    }
}
