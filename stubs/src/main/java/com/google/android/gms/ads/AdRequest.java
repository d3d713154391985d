// Stand-in for the ad service's ad request and its builder: no ad service here.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            // Always returns a bare request, since this stub's builder has none of the SDK
            // builder's setters.
            return new AdRequest();
        }
    }
}
