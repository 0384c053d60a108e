/*
 * Builds the fonts page in code: a vertical LinearLayout with a text field on top and a
 * RecyclerView below it. The list starts with a FontAdapter for the empty string. After each
 * change to the field, a TextWatcher hands the list a new FontAdapter for the current text.
 */
package app.ui.styles;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.fonts.FontAdapter;

/**
 * Fonts page of ActivityFontStyles: a text field and the list of its twelve styles, rebuilt on
 * every edit.
 */
public final class FontsFragment extends androidx.fragment.app.o_2 {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        EditText input = new EditText(requireContext());
        input.setHint("Type your text");
        final RecyclerView list = new RecyclerView(requireContext());
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        // Before any typing, the styles are shown for an empty string.
        list.setAdapter(new FontAdapter(requireActivity(), ""));
        input.addTextChangedListener(new TextWatcher() {
            // Only afterTextChanged does any work; the other two callbacks stay empty.
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // FontAdapter styles one fixed text, so each edit gets a new adapter.
                list.setAdapter(new FontAdapter(requireActivity(), s.toString()));
            }
        });
        root.addView(input, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Height 0 with weight 1 lets the list take all the height that the wrap-content field
        // leaves.
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        return root;
    }
}
