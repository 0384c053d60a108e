// Stand-in for the activity-result contract the code names OpenDocumentTreeContract.
package contracts;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.a_2;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * Its launchers are given IntentSenderRequests (or h_2, their R8 form) such as MediaStore delete
 * requests, so it is the served ActivityResultContracts.StartIntentSenderForResult, with the
 * outcome as an a_2.
 */
public class OpenDocumentTreeContract extends ActivityResultContract<Object, a_2> {
    @Override
    public Intent createIntent(Context context, Object input) {
        IntentSenderRequest request = input instanceof androidx.activity.result.h_2
                ? ((androidx.activity.result.h_2) input).a() : (IntentSenderRequest) input;
        return new ActivityResultContracts.StartIntentSenderForResult().createIntent(context, request);
    }

    @Override
    public a_2 parseResult(int resultCode, Intent intent) {
        return new a_2(resultCode, intent);
    }
}
