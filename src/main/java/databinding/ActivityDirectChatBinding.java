/*
 * Inflates activity_direct_chat and resolves its country picker and message field into final
 * fields at construction. inflate supplies the tree, the constructor looks up each child by id,
 * and find turns a missing id into an immediate exception. A binding that is returned has every
 * field non-null.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.evsatix.wamr.recover.deleted.messages.wa.R;
import com.hbb20.CountryCodePicker;

import app.statussaver.MediaHelper;

/** View binding of activity_direct_chat, the layout of ActivityDirectChat. */
public final class ActivityDirectChatBinding {
    public final LinearLayout root;
    public final CountryCodePicker countryCodePicker;
    public final EditText messageInput;

    private ActivityDirectChatBinding(View root) {
        this.root = (LinearLayout) root;
        // A missing countryCodePicker aborts construction before messageInput is looked up, so no
        // half-built binding escapes.
        this.countryCodePicker = (CountryCodePicker) find(root, R.id.countryCodePicker);
        this.messageInput = (EditText) find(root, R.id.messageInput);
    }

    public static ActivityDirectChatBinding inflate(LayoutInflater inflater) {
        return new ActivityDirectChatBinding(inflater.inflate(R.layout.activity_direct_chat, null, false));
    }

    public LinearLayout getRoot() {
        return root;
    }

    private static View find(View root, int id) {
        View view = MediaHelper.findViewByIdRecursive(root, id);
        // The message carries the resource name of the id, so a mismatch between layout and class
        // shows at inflate time rather than as a later null dereference.
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
