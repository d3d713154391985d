// Stand-in for the Facebook SDK's share dialog: show(content, mode) hands the photo to the
// Facebook app with a started intent that carries the bitmap.
package com.facebook.share.widget;

import android.app.Activity;
import android.content.Intent;

import com.facebook.FacebookSdk;
import com.facebook.share.model.SharePhotoContent;

public final class ShareDialog {
    public static final String FACEBOOK_PACKAGE = "com.facebook.katana";

    public enum Mode {
        AUTOMATIC
    }

    private final Activity activity;

    public ShareDialog(Activity activity) {
        if (!FacebookSdk.isFullyInitialized()) {
            throw new IllegalStateException("The Facebook SDK has not been started");
        }
        this.activity = activity;
    }

    /**
     * Ignores mode and starts one intent carrying only the first photo, while the SDK's dialog
     * picks its share route by mode.
     */
    public void show(SharePhotoContent content, Mode mode) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setPackage(FACEBOOK_PACKAGE);
        intent.setType("image/png");
        intent.putExtra(Intent.EXTRA_STREAM, content.getPhotos().get(0).getBitmap());
        activity.startActivity(intent);
    }
}
