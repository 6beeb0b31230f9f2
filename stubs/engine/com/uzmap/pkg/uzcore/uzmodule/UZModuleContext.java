// Stand-in for the APICloud engine's call context: the JSON parameters that the page passes to one module call.
package com.uzmap.pkg.uzcore.uzmodule;

import org.json.JSONException;
import org.json.JSONObject;

public class UZModuleContext extends JSONObject {

    public UZModuleContext(String params) throws JSONException {
        super(params);
    }
}
