package com.ap.mua168;

import android.content.Context;
import android.content.Intent;

/**
 * Shares this app's store link as plain text through a chooser.
 */
public class ShareApp {

    private final Context context;

    /**
     * The link is built from the running package name, so it always points at this build's own
     * store page.
     */
    public ShareApp(Context context) {
        this.context = context;
    }

    public void sendapp() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id="
                + context.getPackageName());
        Intent chooser = Intent.createChooser(intent, context.getString(R.string.share));
        // The caller hands in the application context, which needs a new task to start from.
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }
}
