// Stand-in for Google Mobile Ads' AdSize (an ad service, not rebuilt here): a width and height in dp.
package com.google.android.gms.ads;

public class AdSize {
    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
