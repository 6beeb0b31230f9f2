package com.dorrobex.googleplaytj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.android.vending.PlayStore;
import com.dorrobex.ModuleHost;
import com.uzmap.pkg.uzcore.UZWebView;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// the referrer reaches the receiver through the manifest, and GooglePlayTJModule reads what it stored
@RunWith(RobolectricTestRunner.class)
public class InstallReferrerTest {
    /**
     * Each Robolectric test gets a fresh application, so no referrer stored by one test is visible
     * in the next.
     */
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    private JSONObject getReferer() throws Exception {
        return new GooglePlayTJModule(new UZWebView(app)).jsmethod_getReferer_sync(new UZModuleContext("{}")).getResult();
    }

    private void broadcast(String referrer) throws Exception {
        ModuleHost.broadcast(app, new JSONObject().put("referrer", referrer));
    }

    @Test
    public void broadcastReferrerIsStoredWithoutPlayStore() throws Exception {
        JSONObject before = getReferer();
        assertTrue(before.getBoolean("status"));
        // With nothing stored, the call still succeeds but has no Referer key.
        assertFalse(before.has("Referer"));
        broadcast("utm_source=a");
        assertEquals("utm_source=a", getReferer().getString("Referer"));
    }

    @Test
    public void oldPlayStoreKeepsTheBroadcastReferrer() throws Exception {
        // 80837299 is one below the lowest versionCode whose service referrer replaces the
        // broadcast one. Here the broadcast referrer stays.
        PlayStore.install(app, 80837299, "utm_source=b", 1700000000L, 1700000100L);
        broadcast("utm_source=a");
        assertEquals("utm_source=a", getReferer().getString("Referer"));
    }

    @Test
    public void newPlayStoreReferrerIsStoredWithItsTimes() throws Exception {
        PlayStore.install(app, 80837300, "utm_source=b", 1700000000L, 1700000100L);
        broadcast("utm_source=a");
        // From 80837300, the service referrer wins over the broadcast. It is stored as
        // referrer&referrerClickTimestampSeconds=click&installBeginTimestampSeconds=begin.
        assertEquals("utm_source=b&referrerClickTimestampSeconds=1700000000&installBeginTimestampSeconds=1700000100",
                getReferer().getString("Referer"));
    }
}
