/*
 * Fragment for the direct-chat screen. onCreateView inflates the layout, looks up each required
 * child view, and builds the view binding by hand. onViewCreated then reads that binding, links
 * the country code picker to the number field and attaches the send button's listener, so it
 * depends on onCreateView having stored the binding. Lookups are checked in a fixed order, and the
 * first one that is missing aborts inflation with a NullPointerException naming that view's
 * resource.
 */
package app.permission.ui;

import app.statussaver.BillingPrefs;
import app.statussaver.LanguageUtils;
import app.statussaver.MediaHelper;
import app.ui.listeners.MultiActionClickListener;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.hbb20.CountryCodePicker;
import com.evsatix.wamr.recover.deleted.messages.wa.MainActivity;

import databinding.FragmentDirectChatBinding;

public final class DirectChatFragment extends Fragment {
    public static final int $stable;

    public FragmentDirectChatBinding binding;
    public View rootView;

    static {
        $stable = 0;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // The shared static on MainActivity is written before the try, so it is set even when the
        // setup below fails.
        MainActivity.updateCounter = 1;
        try {
            // Instance is discarded; only its construction is needed
            new BillingPrefs(requireActivity());
            FragmentDirectChatBinding binding = this.binding;
            // Links the picker to the number field so the picker can read the typed number
            // together with the chosen country code.
            binding.countryCodePicker.registerCarrierNumberEditText(binding.numberEdittext);
            Log.i("fragment_check", "direct messsage");
            FragmentDirectChatBinding currentBinding = this.binding;
            // The listener receives this fragment and the code 3, which it uses to pick its
            // behaviour.
            currentBinding.directMessgeButn.setOnClickListener(new MultiActionClickListener(this, 3));
        } catch (Exception e) {
            // Setup failures are silently ignored
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Applies the saved locale before inflating, so the inflated layout's strings use the
        // chosen language.
        LanguageUtils.LocaleHelper.loadSavedLanguage(requireActivity());
        View view = inflater.inflate(com.evsatix.wamr.recover.deleted.messages.wa.R.layout.fragment_direct_chat, container,
                false);
        rootView = view;
        // id always holds the resource being looked up, so the message at the end names the first
        // view not found. For example, if the button is missing, the chain stops with id set to
        // direct_messge_butn.
        int id = com.evsatix.wamr.recover.deleted.messages.wa.R.id.countryCodePicker;
        CountryCodePicker countryCodePicker = (CountryCodePicker) MediaHelper.findViewByIdRecursive(view,
                com.evsatix.wamr.recover.deleted.messages.wa.R.id.countryCodePicker);
        if (countryCodePicker != null) {
            id = com.evsatix.wamr.recover.deleted.messages.wa.R.id.direct_messge_butn;
            Button directMessageButton = (Button) MediaHelper.findViewByIdRecursive(view,
                    com.evsatix.wamr.recover.deleted.messages.wa.R.id.direct_messge_butn);
            if (directMessageButton != null) {
                id = com.evsatix.wamr.recover.deleted.messages.wa.R.id.layout;
                // The container is only checked for presence and is not passed to the binding.
                if ((ConstraintLayout) MediaHelper.findViewByIdRecursive(view,
                        com.evsatix.wamr.recover.deleted.messages.wa.R.id.layout) != null) {
                    id = com.evsatix.wamr.recover.deleted.messages.wa.R.id.msg_edittext;
                    EditText msgEditText = (EditText) MediaHelper.findViewByIdRecursive(view,
                            com.evsatix.wamr.recover.deleted.messages.wa.R.id.msg_edittext);
                    if (msgEditText != null) {
                        id = com.evsatix.wamr.recover.deleted.messages.wa.R.id.number_edittext;
                        EditText numberEditText = (EditText) MediaHelper.findViewByIdRecursive(view,
                                com.evsatix.wamr.recover.deleted.messages.wa.R.id.number_edittext);
                        if (numberEditText != null) {
                            // The cast requires the layout's root to be a RelativeLayout, or this
                            // throws a ClassCastException.
                            RelativeLayout rootLayout = (RelativeLayout) view;
                            binding = new FragmentDirectChatBinding(rootLayout, countryCodePicker, directMessageButton,
                                    msgEditText, numberEditText);
                            return rootLayout;
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }
}
