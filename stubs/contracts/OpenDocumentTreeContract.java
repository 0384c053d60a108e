// Stand-in for the activity-result contract the code names OpenDocumentTreeContract.
package contracts;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * Its launchers are given IntentSenderRequests (or h_2, their R8 form) such as MediaStore delete
 * requests, so it is the served ActivityResultContracts.StartIntentSenderForResult, with the
 * outcome as an ActivityResult.
 */
public class OpenDocumentTreeContract extends ActivityResultContract<Object, ActivityResult> {
    @Override
    public Intent createIntent(Context context, Object input) {
        IntentSenderRequest request = input instanceof androidx.activity.result.h_2
                ? ((androidx.activity.result.h_2) input).a() : (IntentSenderRequest) input;
        return new ActivityResultContracts.StartIntentSenderForResult().createIntent(context, request);
    }

    @Override
    public ActivityResult parseResult(int resultCode, Intent intent) {
        return new ActivityResult(resultCode, intent);
    }
}
