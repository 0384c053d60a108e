// Stand-in for ActivityResultContracts.StartActivityForResult as the code uses it.
package contracts;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.a_2;
import androidx.activity.result.contract.ActivityResultContract;

/**
 * The intent is started as given and the outcome comes back as an a_2 (result code and data).
 */
public class PickerContract extends ActivityResultContract<Intent, a_2> {
    @Override
    public Intent createIntent(Context context, Intent input) {
        return input;
    }

    @Override
    public a_2 parseResult(int resultCode, Intent intent) {
        return new a_2(resultCode, intent);
    }
}
