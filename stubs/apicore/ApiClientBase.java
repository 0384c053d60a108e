// Stand-in for play-services-base's com.google.android.gms.common.api.GoogleApi (not served).
package apicore;

import android.content.Context;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import apicalls.TaskCall;
import tasks.ReviewTaskSource;

/**
 * The base of a Google API client. Google Play services are not present here, so every call
 * submitted fails with an ApiException (API_NOT_CONNECTED).
 */
public abstract class ApiClientBase {
    public final Context context;
    public final ApiDescriptor api;
    public final ApiDescriptor.Options options;
    public final Config config;

    public ApiClientBase(Context context, ApiDescriptor api, ApiDescriptor.Options options, Config config) {
        this.context = context;
        this.api = api;
        this.options = options;
        this.config = config;
    }

    /**
     * Submits the call with the given method (0 read, 1 write, 2 best-effort write).
     */
    public final ReviewTaskSource submit(int method, TaskCall call) {
        // method and call are ignored here; GoogleApi would send the call to Play services.
        ReviewTaskSource source = new ReviewTaskSource();
        source.setException(new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED)));
        return source;
    }

    /**
     * Settings of an API client (GoogleApi.Settings).
     */
    public static final class Config {
        public static final Config DEFAULT = new Config();
    }
}
