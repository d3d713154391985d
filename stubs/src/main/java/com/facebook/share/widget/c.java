// Stand-in for the Facebook SDK's share dialog (obfuscated name kept): a(content, mode) hands the
// photo to the Facebook app with a started intent that carries the bitmap.
package com.facebook.share.widget;

import android.app.Activity;
import android.content.Intent;

import com.facebook.m;
import com.facebook.share.model.SharePhotoContent;

public final class c {
    public static final String FACEBOOK_PACKAGE = "com.facebook.katana";

    private final Activity activity;

    public c(Activity activity) {
        if (!m.isStarted()) {
            throw new IllegalStateException("The Facebook SDK has not been started");
        }
        this.activity = activity;
    }

    public void a(SharePhotoContent content, f mode) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setPackage(FACEBOOK_PACKAGE);
        intent.setType("image/png");
        intent.putExtra(Intent.EXTRA_STREAM, content.getPhoto().getBitmap());
        activity.startActivity(intent);
    }
}
