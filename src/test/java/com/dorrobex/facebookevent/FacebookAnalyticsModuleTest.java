package com.dorrobex.facebookevent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.dorrobex.ModuleHost;
import com.facebook.FacebookSdk;
import com.uzmap.pkg.uzcore.UZWebView;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class FacebookAnalyticsModuleTest {
    private FacebookAnalyticsModule module;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ModuleHost.startFacebookSdk(app);
        module = new FacebookAnalyticsModule(new UZWebView(app));
        // Every test starts with debug on, and settingsFollowEnableAndDefault checks that it does.
        module.jsmethod_setIsDebugEnabled_sync(new UZModuleContext("{\"enable\":true}"));
    }

    private JSONObject logEvent(String params) throws Exception {
        return module.jsmethod_logEvent_sync(new UZModuleContext(params)).getResult();
    }

    // the app events that the Facebook SDK logged as created
    private List<JSONObject> createdEvents() throws Exception {
        List<JSONObject> events = new ArrayList<>();
        // Robolectric clears ShadowLog between tests, so the list holds only this test's events.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FacebookSDK.AppEvents")) {
            if (item.msg.startsWith("Created app event")) {
                // This keeps the message from its first '{' to its last '}' inclusive. A message
                // without braces makes substring throw.
                events.add(new JSONObject(item.msg.substring(item.msg.indexOf('{'), item.msg.lastIndexOf('}') + 1)));
            }
        }
        return events;
    }

    @Test
    public void logEventWithParamsAndValueToSumReachesTheSdk() throws Exception {
        JSONObject ret = logEvent("{\"eventName\":\"purchase\",\"valueToSum\":9.5,\"params\":{\"sku\":\"A1\",\"count\":3}}");
        assertTrue(ret.getBoolean("status"));
        List<JSONObject> events = createdEvents();
        assertEquals(1, events.size());
        assertEquals("purchase", events.get(0).getString("_eventName"));
        // A delta of 0 asks for an exact match, which holds because 9.5 is exact in binary.
        assertEquals(9.5, events.get(0).getDouble("_valueToSum"), 0);
        assertEquals("A1", events.get(0).get("sku"));
        // The numeric count 3 comes back as the string "3", so params reach the SDK as strings.
        assertEquals("3", events.get(0).get("count"));
    }

    @Test
    public void logEventWithNameAloneHasNoValueToSum() throws Exception {
        assertTrue(logEvent("{\"eventName\":\"open\"}").getBoolean("status"));
        List<JSONObject> events = createdEvents();
        assertEquals(1, events.size());
        assertEquals("open", events.get(0).getString("_eventName"));
        // When valueToSum is left out, the event carries no _valueToSum key at all, not even a
        // zero.
        assertFalse(events.get(0).has("_valueToSum"));
    }

    @Test
    public void logEventWithEmptyNameIsRefused() throws Exception {
        JSONObject ret = logEvent("{\"eventName\":\"\",\"valueToSum\":1}");
        assertFalse(ret.getBoolean("status"));
        // An empty name is refused with the same message as a missing one, and nothing reaches the
        // SDK.
        assertEquals("eventName is null", ret.getString("msg"));
        assertTrue(createdEvents().isEmpty());
    }

    @Test
    public void settingsFollowEnableAndDefault() throws Exception {
        assertTrue(FacebookSdk.isDebugEnabled());
        module.jsmethod_setIsDebugEnabled_sync(new UZModuleContext("{}"));
        assertFalse(FacebookSdk.isDebugEnabled());

        module.jsmethod_setAutoLogAppEventsEnabled_sync(new UZModuleContext("{\"enable\":false}"));
        assertFalse(FacebookSdk.getAutoLogAppEventsEnabled());
        assertTrue(module.jsmethod_setAutoLogAppEventsEnabled_sync(new UZModuleContext("{}")).getResult().getBoolean("status"));
        assertTrue(FacebookSdk.getAutoLogAppEventsEnabled());

        module.jsmethod_setAdvertiserIDCollectionEnabled_sync(new UZModuleContext("{\"enable\":false}"));
        assertFalse(FacebookSdk.getAdvertiserIDCollectionEnabled());
        module.jsmethod_setAdvertiserIDCollectionEnabled_sync(new UZModuleContext("{}"));
        assertTrue(FacebookSdk.getAdvertiserIDCollectionEnabled());
    }
}
