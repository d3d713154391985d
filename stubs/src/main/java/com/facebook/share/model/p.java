// Stand-in for the Facebook SDK's photo content builder (obfuscated name kept): a(SharePhoto)
// sets the photo, a() builds the content.
package com.facebook.share.model;

public final class p {
    private SharePhoto photo;

    public p a(SharePhoto photo) {
        this.photo = photo;
        return this;
    }

    public SharePhotoContent a() {
        return new SharePhotoContent(photo);
    }
}
