/*
 * Keeps the inputs for a WebView ad session and passes them to AdSessionFactory.create when build
 * is called.
 */
package com.beltenia.changhongremotecontrol;

import android.webkit.WebView;

public final class WebViewAdSessionContext implements AdSessionConfig {
    public final String apiFramework = "javascript";
    public final String extra = "";
    public final AdOwner owner;
    public final String partner = "Google";
    /**
     * The media context given at construction is passed through unchanged as the last factory
     * argument.
     */
    public final MediaContext mediaRecord;
    public final String url;
    public final String version;
    public final WebView view;
    public final String customData;

    // The partner, framework and extra arguments are ignored; fixed values are used instead.
    public WebViewAdSessionContext(String partnerName, String version, String framework, AdOwner adOwner, String customData, WebView webView, String url, String extraData, MediaContext mediaContext) {
        this.version = version;
        this.owner = adOwner;
        this.customData = customData;
        this.view = webView;
        this.url = url;
        this.mediaRecord = mediaContext;
    }

    @Override
    public final Object build() {
        // The arguments go to the factory in the same order as the constructor takes them. The
        // fixed partner, the "javascript" framework and the empty extra string take the place of
        // the caller's values.
        return AdSessionFactory.create(this.partner, this.version, this.apiFramework, this.owner, this.customData, this.view, this.url, this.extra, this.mediaRecord);
    }
}
