// Stand-in for the APICloud engine's result of a _sync module method, which the engine hands back to the page.
package com.uzmap.pkg.uzcore.uzmodule;

import org.json.JSONObject;

public class ModuleResult {
    private final JSONObject result;

    public ModuleResult(JSONObject result) {
        this.result = result;
    }
    public JSONObject getResult() {
        return result;
    }
}
