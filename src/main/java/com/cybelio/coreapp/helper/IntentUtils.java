/*
 * Builds Intents for sharing text, opening a link or this app's store page, and writing an email.
 * Each method only returns the Intent, so the caller decides when to start it.
 */
package com.cybelio.coreapp.helper;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class IntentUtils {
    public static Intent shareText(String subject, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // Wraps the send Intent in a chooser titled with the subject, so the user picks the app
        // each time.
        return Intent.createChooser(intent, subject);
    }

    public static Intent openLink(String url) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    }

    public static Intent openPlayStore(Context context) {
        return openLink("market://details?id=" + context.getPackageName());
    }

    public static Intent sendEmail(String email, String subject, String body) {
        // ACTION_SENDTO with a mailto: URI offers only email apps, and the address travels in the
        // URI rather than in an extra.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", email, null));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, body);
        return intent;
    }
}
