/*
 * Passes two load outcomes to optional callbacks: a failure calls onFailed with no argument, and a
 * success hands the object currently in the shared ObjectRef to onLoaded. The holder is read when
 * onAdLoaded runs, not when the listener is built, so its value can be set after construction.
 */
package ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class AdLoadListener extends n4.c_2 {
    public final ObjectRef<c5.b_2> adHolder;

    public final Function1<c5.b_2, Unit> onLoaded;

    public final Function0<Unit> onFailed;

    public AdLoadListener(ObjectRef<c5.b_2> adHolder, Function1<? super c5.b_2, Unit> loadedCallback, Function0<Unit> failedCallback) {
        this.adHolder = adHolder;
        onLoaded = (Function1<c5.b_2, Unit>) loadedCallback;
        onFailed = failedCallback;
    }

    @Override
    public void onAdFailedToLoad(n4.l_2 loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
        if (onFailed != null) {
            onFailed.invoke();
        }
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        c5.b_2 ad = adHolder.element;
        // Nothing is delivered while the holder is still empty, so a success reported before the
        // holder is set is dropped without notice.
        if (ad != null && this.onLoaded != null) {
            onLoaded.invoke(ad);
        }
    }
}
