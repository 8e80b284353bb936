/*
 * A Runnable that defers one call, initializer.start with the stored context and null, until it is
 * run.
 */
package com.beltenia.changhongremotecontrol;

import android.content.Context;

public final class ServiceStarter implements Runnable {
    public final Context context;
    public final ServiceInitializer initializer;

    public ServiceStarter(ServiceInitializer serviceInitializer, Context context, String str) {
        this.initializer = serviceInitializer;
        this.context = context;
    }

    @Override
    public final void run() {
        // Runs on whichever thread executes this Runnable.
        this.initializer.start(this.context, null);
    }
}
