// Stand-in for play-services-basement's ApiException under its R8 name.
package m5;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

/**
 * Hands on to the served class.
 */
public class b_2 extends ApiException {
    public b_2(Status status) {
        super(status);
    }
}
