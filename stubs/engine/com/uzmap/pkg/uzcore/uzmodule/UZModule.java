// Stand-in for the APICloud engine's module base class: a module lives on a web view and works in its context.
package com.uzmap.pkg.uzcore.uzmodule;

import android.content.Context;

import com.uzmap.pkg.uzcore.UZWebView;

public class UZModule {
    private final UZWebView webView;

    public UZModule(UZWebView webView) {
        this.webView = webView;
    }
    protected Context context() {
        return webView.getContext();
    }
}
