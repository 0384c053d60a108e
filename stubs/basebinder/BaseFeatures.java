// Stand-in for the play-services-base holder of the features its internal APIs need
// (com.google.android.gms.internal.base.zad).
package basebinder;

import features.ApiFeature;

/**
 * Features of the play-services-base APIs.
 */
public final class BaseFeatures {
    public static final ApiFeature clientTelemetry = new ApiFeature("CLIENT_TELEMETRY", 1L);

    private BaseFeatures() {
    }
}
