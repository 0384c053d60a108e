// Stand-in for okhttp3.ResponseBody under the name the code uses; it is the served class.
package network.core;

/**
 * The body of an HTTP response.
 */
public abstract class ResponseBody extends okhttp3.ResponseBody {
}
