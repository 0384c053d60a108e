// Stand-in for the mobile-ads SDK's OnInitializationCompleteListener under its R8 name.
package t4;

/**
 * a = initialization complete.
 */
public interface c_2 {
    void a();
}
