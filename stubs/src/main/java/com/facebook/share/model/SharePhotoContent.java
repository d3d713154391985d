// Stand-in for the Facebook SDK's share content: the photo that the share dialog posts.
package com.facebook.share.model;

public final class SharePhotoContent {
    final SharePhoto photo;

    SharePhotoContent(SharePhoto photo) {
        this.photo = photo;
    }

    public SharePhoto getPhoto() {
        return photo;
    }
}
