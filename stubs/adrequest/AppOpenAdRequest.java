// Stand-in for the mobile-ads SDK's AdRequest as the app-open load tasks take it.
package adrequest;

/**
 * adRequest is the request data handed to the loader.
 */
public final class AppOpenAdRequest {
    public final n4.f adRequest;

    public AppOpenAdRequest(n4.f adRequest) {
        this.adRequest = adRequest;
    }
}
