/*
 * Handles a tap on a language row by comparing the row's index with the position stored under
 * "selectedLanguagePosition" in the adapter's preferences. If they differ, the row's item is
 * marked selected and given the selected background, the adapter's onLanguageSelected callback
 * gets the language code and position, the new position is saved, and the adapter updates its
 * selection; tapping the stored row only logs.
 */
package app.adapter;

import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import model.LanguageItem;

import com.evsatix.wamr.recover.deleted.messages.wa.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.IntRef;

public final class LanguageClickListener implements View.OnClickListener {
    public final LanguageAdapter.LanguageHolder holder;
    public final LanguageAdapter adapter;
    public final LanguageItem recyclerViewModel;
    /**
     * Read when the tap happens, so any change to index.element after construction is what gets
     * used.
     */
    public final IntRef index;

    @Override
    public void onClick(View it) {
        Intrinsics.checkNotNullParameter(index, "$index");

        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(recyclerViewModel, "$recyclerViewModel");
        Intrinsics.checkNotNullParameter(holder, "this$1");
        Log.d("itemTest", "index : " + index.element);
        StringBuilder append = new StringBuilder().append("isSelected : ");
        int currentIndex = index.element;
        SharedPreferences prefs = adapter.getPreferences();
        Log.d("itemTest", append.append(currentIndex == prefs.getInt("selectedLanguagePosition", 1)).toString());
        // A missing preference defaults to 1, so with nothing saved a tap on row 1 changes
        // nothing.
        if (index.element != adapter.getPreferences().getInt("selectedLanguagePosition", 1)) {
            recyclerViewModel.isSelected = true;
            holder.getBackgroundImage().setImageResource(R.drawable.bg_language_selected);
            Function2<? super String, ? super Integer, Unit> listener = adapter.onLanguageSelected;
            if (listener != null) {
                Integer position = index.element;
                listener.invoke(recyclerViewModel.languageCode, position);
            }

            // Saved after the callback runs, so the callback still reads the old position from
            // preferences.
            adapter.getPreferences().edit().putInt("selectedLanguagePosition", index.element).apply();
            Log.d("itemTest", "previousSelectedItemPosition : " + adapter.getSelectedPosition());
            Log.d("itemTest", "position : " + index.element);

            adapter.updateSelection();
        }
    }


    public LanguageClickListener(IntRef index,LanguageAdapter adapter,LanguageItem recyclerViewModel, LanguageAdapter.LanguageHolder holder) {
        this.index = index;
        this.adapter = adapter;
        this.recyclerViewModel = recyclerViewModel;
        this.holder = holder;
    }
}
