package phone;

/**
 * Phone numbers for the WhatsApp send link.
 */
public final class PhoneUtils {
    /**
     * Keeps only the digits, as the link's phone parameter takes them: "+91 98765-43210" gives
     * "919876543210".
     */
    public static String encodeNumber(String number) {
        // A null number throws NullPointerException. '+', spaces, dashes and letters are all
        // removed.
        return number.replaceAll("[^0-9]", "");
    }
}
