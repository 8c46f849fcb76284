/*
 * Robolectric test that swaps the active NetworkInfo on the shadow ConnectivityManager and checks
 * Connectivity's static queries after each swap. The context is set on the shared instance before
 * any query is made. Each connect call replaces the network that the following asserts read.
 */
package com.solrelia.warinc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class ConnectivityTest {

    @Test
    public void reportsTheActiveNetwork() {
        MainActivityTango activity = Robolectric.setupActivity(MainActivityTango.class);
        Connectivity.instance().setContext(activity);
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);

        // Wi-Fi with subtype 0 still counts as fast, and its label is only the type name.
        connect(cm, ConnectivityManager.TYPE_WIFI, 0);
        assertTrue(Connectivity.isConnected() && Connectivity.isConnectedFast() && Connectivity.isConnectedWifi());
        assertFalse(Connectivity.isConnectedMobile());
        assertEquals("WIFI", Connectivity.getConnectionType());

        // A mobile label joins the type and subtype names, and LTE counts as fast.
        connect(cm, ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE);
        assertTrue(Connectivity.isConnectedFast() && Connectivity.isConnectedMobile());
        assertFalse(Connectivity.isConnectedWifi());
        assertEquals("MOBILE - NETWORK_TYPE_LTE", Connectivity.getConnectionType());

        // EDGE is still connected but not fast, so for mobile the speed depends on the subtype.
        connect(cm, ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_EDGE);
        assertTrue(Connectivity.isConnected());
        assertFalse(Connectivity.isConnectedFast());
        assertEquals("MOBILE - NETWORK_TYPE_EDGE", Connectivity.getConnectionType());

        // With no active network, every query is false and the label is "No Connectivity".
        shadowOf(cm).setActiveNetworkInfo(null);
        assertFalse(Connectivity.isConnected() || Connectivity.isConnectedFast()
                || Connectivity.isConnectedWifi() || Connectivity.isConnectedMobile());
        assertEquals("No Connectivity", Connectivity.getConnectionType());
    }

    private static void connect(ConnectivityManager cm, int type, int subType) {
        // Builds a network that is available and in the CONNECTED state, with the given type and
        // subtype.
        NetworkInfo info = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                type, subType, true, NetworkInfo.State.CONNECTED);
        shadowOf(cm).setActiveNetworkInfo(info);
    }
}
