// Stand-in for com.google.android.gms.common.Feature under the name the code uses; it is the served
// class.
package features;

import com.google.android.gms.common.Feature;

/**
 * A named, versioned feature that a Google API call needs.
 */
public final class ApiFeature extends Feature {
    public ApiFeature(String name, long version) {
        super(name, version);
    }
}
