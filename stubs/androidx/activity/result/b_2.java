// Stand-in for androidx.activity.result.ActivityResultCallback under its R8 name.
package androidx.activity.result;

/**
 * Members: b is onActivityResult.
 */
public interface b_2 extends ActivityResultCallback<Object> {
    void b(Object result);

    @Override
    default void onActivityResult(Object result) {
        b(result);
    }
}
