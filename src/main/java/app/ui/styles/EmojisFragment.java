/*
 * Builds the emoji page in code rather than from a layout: a vertical RecyclerView whose
 * EmojiAdapter gets a fresh list of the fixed EMOJIS table for each view created.
 */
package app.ui.styles;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;

import app.fonts.EmojiAdapter;

/**
 * Emojis page of ActivityFontStyles: a list of text emoticons to send, copy or share.
 */
public final class EmojisFragment extends androidx.fragment.app.o_2 {
    public static final String[] EMOJIS = {
            "(◕‿◕)", "ʕ•ᴥ•ʔ", "¯\\_(ツ)_/¯", "(ʘ‿ʘ)", "ಠ_ಠ", "(╯°□°)╯︵ ┻━┻", "(づ｡◕‿‿◕｡)づ", "♥‿♥", "(ᵔᴥᵔ)", "(｡♥‿♥｡)"
    };

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(requireContext());
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        // The ArrayList copy gives the adapter a list of its own, so changes through it never
        // reach the shared static array.
        list.setAdapter(new EmojiAdapter(requireActivity(), new ArrayList<>(Arrays.asList(EMOJIS))));
        return list;
    }
}
