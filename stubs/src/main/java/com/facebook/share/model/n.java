// Stand-in for the Facebook SDK's photo builder (obfuscated name kept): a(Bitmap) sets the
// bitmap, c() builds the SharePhoto.
package com.facebook.share.model;

import android.graphics.Bitmap;

public final class n {
    private Bitmap bitmap;

    public n a(Bitmap bitmap) {
        this.bitmap = bitmap;
        return this;
    }

    public SharePhoto c() {
        return new SharePhoto(bitmap);
    }
}
