package com.dorrobex.facebookevent;

import android.os.Bundle;
import android.text.TextUtils;

import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;
import com.facebook.appevents.AppEventsLogger;
import com.uzmap.pkg.uzcore.UZWebView;
import com.uzmap.pkg.uzcore.uzmodule.ModuleResult;
import com.uzmap.pkg.uzcore.uzmodule.UZModule;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Exposes Facebook app-event logging and SDK switches to script as synchronous calls. Each call
 * returns a JSON object with a boolean "status".
 */
public class FacebookAnalyticsModule extends UZModule {

    public FacebookAnalyticsModule(UZWebView webView) {
        super(webView);
    }
    /**
     * An empty or null key is skipped silently. A JSONException from put is printed and swallowed,
     * so callers never see a failure.
     */
    private void setJSONObject(JSONObject ret, String key, Object value) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        try {
            ret.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    public  ModuleResult jsmethod_setIsDebugEnabled_sync(UZModuleContext moduleContext){
        boolean enable = moduleContext.optBoolean("enable",false);
        FacebookSdk.setIsDebugEnabled(enable);
        // App-event logging behaviour is added whether enable is true or false.
        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS);
        JSONObject ret = new JSONObject();
        setJSONObject(ret, "status", true);
        return new ModuleResult(ret);
    }
    public  ModuleResult jsmethod_setAutoLogAppEventsEnabled_sync(UZModuleContext moduleContext){
        // A missing "enable" defaults to true here, unlike setIsDebugEnabled where it defaults to
        // false.
        boolean enable = moduleContext.optBoolean("enable",true);
        FacebookSdk.setAutoLogAppEventsEnabled(enable);
        JSONObject ret = new JSONObject();
        setJSONObject(ret, "status", true);
        return new ModuleResult(ret);
    }
    public  ModuleResult jsmethod_setAdvertiserIDCollectionEnabled_sync(UZModuleContext moduleContext){
        boolean enable = moduleContext.optBoolean("enable",true);
        FacebookSdk.setAdvertiserIDCollectionEnabled(enable);
        JSONObject ret = new JSONObject();
        setJSONObject(ret, "status", true);
        return new ModuleResult(ret);
    }
    public ModuleResult jsmethod_logEvent_sync(UZModuleContext moduleContext){
        String eventName = moduleContext.optString("eventName");
        JSONObject params = moduleContext.optJSONObject("params");
        // -1 marks a missing value. Any value of zero or below, such as 0 or -5, logs the event
        // without a sum.
        double valueToSum = moduleContext.optDouble("valueToSum",-1);
        // An empty or missing event name returns status false and never reaches the logger.
        if (TextUtils.isEmpty(eventName)) {
            JSONObject ret = new JSONObject();
            setJSONObject(ret, "status", false);
            setJSONObject(ret, "msg", "eventName is null");
            return new ModuleResult(ret);

        } else {
            // A new logger is built on every call.
            AppEventsLogger logger = AppEventsLogger.newLogger(context());
            if (params == null) {
                if (valueToSum > 0) {
                    logger.logEvent(eventName, valueToSum);
                } else {
                    logger.logEvent(eventName);
                }
            } else {
                // every parameter value is passed to the logger as a string
                Bundle bundle = new Bundle();
                Iterator<String> it = params.keys();
                while (it.hasNext()) {
                    String key = it.next();
                    // Numbers and nested objects are sent in string form, so 3 becomes "3".
                    String value = params.optString(key);
                    bundle.putString(key, value);
                }

                if (valueToSum > 0) {
                    logger.logEvent(eventName, valueToSum, bundle);
                } else {
                    logger.logEvent(eventName, bundle);
                }
            }
            JSONObject ret = new JSONObject();
            setJSONObject(ret, "status", true);
            return new ModuleResult(ret);
        }
    }
}
