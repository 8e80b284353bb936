/*
 * A Runnable that holds a WebView and a script and passes both to ScriptInjector.inject when run,
 * so that the injection can be queued on any executor or handler.
 */
package com.beltenia.changhongremotecontrol;

import android.webkit.WebView;

final class WebViewScriptRunner implements Runnable {
    public final ScriptInjector owner;
    public final WebView view;
    public final String script;

    public WebViewScriptRunner(ScriptInjector owner, WebView view, String script) {
        this.owner = owner;
        this.view = view;
        this.script = script;
    }

    @Override
    public final void run() {
        ScriptInjector.inject(this.view, this.script);
    }
}
