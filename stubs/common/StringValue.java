// Stand-in for com.google.android.datatransport.Encoding (the named encoding of a payload).
package common;

/**
 * The name of a payload encoding, e.g. "proto".
 */
public final class StringValue {
    public final String name;

    public StringValue(String name) {
        this.name = name;
    }
}
