package com.dorrobex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.android.vending.PlayStore;
import com.facebook.FacebookSdk;
import com.uzmap.pkg.uzcore.UZWebView;
import com.uzmap.pkg.uzcore.uzmodule.ModuleResult;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Iterator;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * The host's part, as the APICloud engine plays it: runs the module calls of the file named by -Dcalls, one a line.
 * Run it with: mvn test -Dtest=ModuleHost -Dcalls=FILE
 */
@RunWith(RobolectricTestRunner.class)
public class ModuleHost {

    // What an app's manifest gives the Facebook SDK; no Facebook server is reached, so any value works
    public static void startFacebookSdk(Context context) {
        FacebookSdk.setApplicationId(System.getProperty("facebook.applicationId", "1234567890"));
        FacebookSdk.setClientToken(System.getProperty("facebook.clientToken", "client-token"));
        FacebookSdk.sdkInitialize(context);
    }

    // What the Play Store sends when the app is installed; the manifest's receiver gets it
    public static void broadcast(Context context, JSONObject extras) throws Exception {
        Intent intent = new Intent("com.android.vending.INSTALL_REFERRER");
        Iterator<String> it = extras.keys();
        while (it.hasNext()) {
            String key = it.next();
            // Every extra is put as a String, so the receiver only ever sees string extras from
            // this path.
            intent.putExtra(key, extras.getString(key));
        }
        context.sendBroadcast(intent);
        // Under Robolectric the broadcast is delivered on the main looper. Idling it runs the
        // receiver before this returns, so the next call can read what the receiver stored.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        Application app = RuntimeEnvironment.getApplication();
        startFacebookSdk(app);
        for (String line : Files.readAllLines(Paths.get(System.getProperty("calls")))) {
            // The limit of 2 keeps the JSON after the first word whole, even when it contains
            // spaces. playStore and broadcast need that JSON, and a missing call[1] throws.
            String[] call = line.trim().split("\\s+", 2);
            if (call[0].equals("playStore")) {
                JSONObject store = new JSONObject(call[1]);
                PlayStore.install(app, store.getInt("versionCode"), store.getString("install_referrer"),
                        store.getLong("referrer_click_timestamp_seconds"), store.getLong("install_begin_timestamp_seconds"));
            } else if (call[0].equals("broadcast")) {
                broadcast(app, new JSONObject(call[1]));
            } else if (!call[0].isEmpty()) {
                // A module line is "class method json", for example
                // "com.dorrobex.googleplaytj.GooglePlayTJModule getReferer {}".
                String[] method = call[1].split("\\s+", 2);
                // A new module is built for every line, so only static or stored state carries
                // from one line to the next.
                Object module = Class.forName(call[0]).getConstructor(UZWebView.class).newInstance(new UZWebView(app));
                ModuleResult result = (ModuleResult) module.getClass()
                        .getMethod("jsmethod_" + method[0] + "_sync", UZModuleContext.class)
                        .invoke(module, new UZModuleContext(method[1]));
                System.out.println(method[0] + " " + result.getResult());
            }
        }
    }
}
