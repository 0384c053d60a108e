/*
 * Two static lookup tables keyed by the same three Integer error codes, both filled once by the
 * static initializer when the class loads.
 */
package app.review;

import java.util.HashMap;

public final class ReviewErrorCodes {
    /**
     * A raw HashMap, so values come back as Object and need a cast to String. get returns null for
     * any code other than -1, -2 or -100.
     */
    public static final HashMap messages = new HashMap();
    public static final HashMap codeNames = new HashMap();

    // Review error code -> description, and review error code -> constant name.
    static {
        Object code;
        Object message;
        code = Integer.valueOf(-1);
        message = "The Play Store app is either not installed or not the official version.";
        messages.put(code, message);
        code = Integer.valueOf(-2);
        message = "Call first requestReviewFlow to get the ReviewInfo.";
        messages.put(code, message);
        code = Integer.valueOf(-100);
        message = "Retry with an exponential backoff. Consider filing a bug if fails consistently.";
        messages.put(code, message);
        // The same Integer keys are reused for the second map, so a code found in messages is also
        // found in codeNames.
        code = Integer.valueOf(-1);
        message = "PLAY_STORE_NOT_FOUND";
        codeNames.put(code, message);
        code = Integer.valueOf(-2);
        message = "INVALID_REQUEST";
        codeNames.put(code, message);
        code = Integer.valueOf(-100);
        message = "INTERNAL_ERROR";
        codeNames.put(code, message);
    }
}
