// Stand-in for the mobile-ads SDK's internal NativeAdOptionsParcel.
package com.google.android.gms.internal.ads;

import v4.u3_2;

/**
 * How a real native ad's media is returned. The stand-in ads have no media, so the options are not
 * kept.
 */
public final class zzbdl {
    public zzbdl(int versionCode, boolean returnUrlsForImageAssets, int imageOrientation, boolean requestMultipleImages,
                 int adChoicesPlacement, u3_2 videoOptions, boolean customMuteThisAd, int mediaAspectRatio,
                 int swipeGestureDirection, boolean customClickGestureDirection) {
    }
}
