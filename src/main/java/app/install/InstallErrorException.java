/*
 * Wraps a Play Core install error code in an ApiException. Its Status carries the code and a
 * readable message built from two lookup maps.
 */
package app.install;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import java.util.HashMap;
import java.util.Locale;

public final class InstallErrorException extends ApiException {
    public InstallErrorException(int errorCode) {
        super(new Status(errorCode, buildMessage(errorCode)));
        // This check runs after super, so the message is built even for code 0. Code 0 is then
        // rejected with IllegalArgumentException.
        if (errorCode == 0) {
            throw new IllegalArgumentException("errorCode should not be 0.");
        }
    }

    // Appends the error description and its documentation link when both are known for the code.
    private static String buildMessage(int errorCode) {
        Locale locale = Locale.getDefault();
        Integer valueOf = Integer.valueOf(errorCode);
        HashMap messages = o7.a_2.a;
        String str = "";
        if (messages.containsKey(valueOf)) {
            HashMap names = o7.a_2.b;
            if (names.containsKey(valueOf)) {
                StringBuilder builder = new StringBuilder().append((String) messages.get(valueOf)).append(" (");
                builder.append("https://developer.android.com/reference/com/google/android/play/core/install/model/InstallErrorCode#");
                str = builder.append((String) names.get(valueOf)).append(')').toString();
            }
        }
        // A code missing from either map gets an empty suffix; for example, 5 would give "Install
        // Error(5): ". The default locale decides how the number is formatted.
        return String.format(locale, "Install Error(%d): %s", valueOf, str);
    }
}
