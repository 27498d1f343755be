/*
 * Chooses the context at construction. On API 21 and 22 the WebView gets a new context built from
 * an empty Configuration; on every other level it gets the caller's context unchanged. The only
 * constructor takes a Context and an AttributeSet, the form layout inflation uses.
 */
package com.torneza.hziq.wiget;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * WebView that does not crash on API 21-22 under AppCompat: there it is created with a context
 * carrying a plain configuration override.
 */
public class LollipopFixedWebView extends WebView {

    public LollipopFixedWebView(Context context, AttributeSet attrs) {
        super(Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP || Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP_MR1
                ? context.createConfigurationContext(new Configuration()) : context, attrs);
    }
}
