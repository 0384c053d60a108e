// Stand-in for the mobile-ads SDK's AdManagerAdRequest as the app-open load task takes it.
package admanager;

/**
 * adRequest is the request data handed to the loader.
 */
public final class AdRequestParams {
    public final n4.f adRequest;

    public AdRequestParams(n4.f adRequest) {
        this.adRequest = adRequest;
    }
}
