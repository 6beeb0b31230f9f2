package com.dorrobex.googleplaytj;

import android.text.TextUtils;

import com.uzmap.pkg.uzapp.UZApplication;
import com.uzmap.pkg.uzcore.UZWebView;
import com.uzmap.pkg.uzcore.uzmodule.ModuleResult;
import com.uzmap.pkg.uzcore.uzmodule.UZModule;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import org.json.JSONException;
import org.json.JSONObject;

public class GooglePlayTJModule extends UZModule {

    public GooglePlayTJModule(UZWebView webView) {
        super(webView);
    }
    //getReferer
    public ModuleResult jsmethod_getReferer_sync(UZModuleContext moduleContext) {
        SharedPreferencesHelper sharedPreferencesHelper = new SharedPreferencesHelper(UZApplication.instance(),"GooglePlayTJ");
        String referer = sharedPreferencesHelper.getGoogleReferer();
        JSONObject ret = new JSONObject();
        setJSONObject(ret, "status", true);
        setJSONObject(ret, "Referer", referer);
        return new ModuleResult(ret);
    }
    /**
     * A null data object is ignored. An empty key still gets an entry, with an empty string as its
     * value.
     */
    public void setJSONObject(JSONObject data, String key, Object value) {
        if (data != null) {
            try {
                if (TextUtils.isEmpty(key)) {
                    data.put(key, "");
                } else {
                    data.put(key, value);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
