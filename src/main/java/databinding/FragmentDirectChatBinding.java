/*
 * Holds the direct-chat fragment's root, country picker, send button and two text fields. They are
 * set once from views the caller passes in, with no checks.
 */
package databinding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.hbb20.CountryCodePicker;

/** View binding of fragment_direct_chat, built by DirectChatFragment. */
public final class FragmentDirectChatBinding {
    public final RelativeLayout root;
    public final CountryCodePicker countryCodePicker;
    public final Button directMessgeButn;
    public final EditText messageInput;
    public final EditText numberEdittext;

    /**
     * messageInput and numberEdittext are both EditText. Passing them in the wrong order compiles
     * but swaps the two fields.
     */
    public FragmentDirectChatBinding(RelativeLayout root, CountryCodePicker countryCodePicker,
            Button directMessgeButn, EditText messageInput, EditText numberEdittext) {
        this.root = root;
        this.countryCodePicker = countryCodePicker;
        this.directMessgeButn = directMessgeButn;
        this.messageInput = messageInput;
        this.numberEdittext = numberEdittext;
    }
}
