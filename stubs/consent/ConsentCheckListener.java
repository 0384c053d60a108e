// Stand-in for the User Messaging Platform's OnConsentInfoUpdateSuccessListener.
package consent;

/**
 * Hears that the consent state was updated.
 */
public interface ConsentCheckListener {
    void onConsentChecked();
}
