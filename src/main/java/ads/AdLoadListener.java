package ads;

import f9.i_2;

import o9.l_2;

import p9.d_2;
import p9.g_2;

public final class AdLoadListener extends n4.c_2 {
    public final g_2<c5.b_2> adHolder;

    public final l_2<c5.b_2, i_2> onLoaded;

    public final o9.a_2<i_2> onFailed;

    public AdLoadListener(g_2<c5.b_2> adHolder, l_2<? super c5.b_2, i_2> loadedCallback, o9.a_2<i_2> failedCallback) {
        this.adHolder = adHolder;
        onLoaded = (l_2<c5.b_2, i_2>) loadedCallback;
        onFailed = failedCallback;
    }

    @Override
    public void onAdFailedToLoad(n4.l_2 loadAdError) {
        // The error must be non-null; it is checked and otherwise ignored.
        d_2.e(loadAdError, "loadAdError");
        if (onFailed != null) {
            onFailed.a();
        }
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        // The ad is read from the holder at callback time, so the holder has to be filled before
        // this runs; a null ad skips the callback.
        c5.b_2 ad = adHolder.f;
        if (ad != null && this.onLoaded != null) {
            onLoaded.e(ad);
        }
    }
}
