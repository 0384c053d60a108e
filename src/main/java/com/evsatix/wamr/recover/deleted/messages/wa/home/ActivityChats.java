/*
 * Builds the deleted-chats list screen: onCreate wires the binding, a ChatAdapter2 over chatList
 * and the click listeners, then starts PictureLoadTask. That task reads the stored pictures off
 * the main thread and publishes them to MediaLists.profilePicList. Only after that does it
 * subscribe a ChatListObserver to the students LiveData, so the rows are built once the pictures
 * exist. Selection lives in isSelecting and selectedChats, changed by toggle, setSelectionMode and
 * onBackPressed, and each row's isChecked mirrors its membership in selectedChats.
 */
package com.evsatix.wamr.recover.deleted.messages.wa.home;

import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.evsatix.wamr.recover.deleted.messages.wa.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import ads.InterstitialAdManager;
import app.adapter.ChatAdapter2;
import app.model.ChatAllUserModel;
import app.model.ChatDpModel;
import app.statussaver.LanguageUtils;
import app.statussaver.MediaLists;
import app.statussaver.MediaRegistry;
import app.statussaver.NativeAdListener;
import app.student.Student;
import app.student.StudentViewModel;
import app.ui.listeners.ActionClickListener;
import app.ui.listeners.ButtonClickListener;
import app.ui.listeners.ClickDispatcher;
import app.ui.listeners.MiscActionClickListener;
import base.BaseActivity;
import databinding.ActivityChatsBinding;
import kotlin.Lazy;
import org.koin.java.KoinJavaComponent;
import scheduling.ChatListObserver;
import student.DisplayPicture;
import ui.chats.ChatSelectionState;
import ui.chats.DoInBackground;
import ui.chats.NativeAdLoadedListener;
import ui.chats.OpenChatCallback;

/**
 * Deleted chats: one row per sender from the students table. A tap opens that chat after an
 * interstitial; a long press starts selection, from which rows can be selected all at once or
 * deleted.
 */
public final class ActivityChats extends BaseActivity implements ChatAdapter2.ChatItemListener, NativeAdListener {
    public static final int DEFAULT_VALUE = 0;
    public ActivityChatsBinding binding;
    public final ArrayList<Student> students = new ArrayList<>();
    /** Rows on screen; chatUsers is the same list. */
    public final ChatList chatList = new ChatList();
    public final ArrayList<ChatAllUserModel> chatUsers = this.chatList;
    /**
     * Checked rows in the order they were checked; toggle keeps this list in step with each row's
     * isChecked flag.
     */
    public final ArrayList<ChatAllUserModel> selectedChats = new ArrayList<>();
    public ChatAdapter2 adapter;
    public ImageView selectAllIcon;
    public View selectionLayout;
    /**
     * Boxed and read with booleanValue(), so it must not be set to null.
     */
    public Boolean isSelecting = Boolean.FALSE;
    public DoInBackground backgroundTask;
    public ChatSelectionState selectionState;
    public ChatSelectionState chatSelectionState;
    /**
     * The StudentViewModel is resolved on the first getValue(), which this class first calls from
     * PictureLoadTask.doInBackground.
     */
    public final Lazy<StudentViewModel> viewModelLazy = KoinJavaComponent.inject(StudentViewModel.class);
    public InterstitialAdManager interstitialAdManager;
    /**
     * Until both this flag and nativeAd are set, every call to onNativeAdLoaded starts a new ad
     * request instead of reusing an ad.
     */
    public boolean isNativeAdLoaded;
    public NativeAd nativeAd;

    /**
     * The chat rows; refresh() puts them on screen, or the empty view when there are none.
     */
    public final class ChatList extends ArrayList<ChatAllUserModel> {
        /**
         * Touches views and the adapter, so it must run on the main thread. The adapter is
         * notified in both branches, so an emptied list also clears the stale rows.
         */
        public void refresh() {
            RecyclerView recyclerView = binding.recyclerView;
            if (isEmpty()) {
                binding.emptyView.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            } else {
                binding.emptyView.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LanguageUtils.LocaleHelper.loadSavedLanguage(this);
        this.binding = ActivityChatsBinding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());
        this.interstitialAdManager = InterstitialAdManager.getInstance();
        this.adapter = new ChatAdapter2(this.chatUsers, this, this, this);
        RecyclerView recyclerView = this.binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(this.adapter);
        // These views are looked up on the activity after setContentView, not taken from binding
        // fields.
        this.selectionLayout = findViewById(R.id.layoutSelection);
        this.selectAllIcon = findViewById(R.id.imgSelectAll);
        // The tag records which drawable the select-all icon shows; onBackPressed resets the image
        // and the tag together so the two stay in agreement.
        this.selectAllIcon.setTag(Integer.valueOf(R.drawable.img_uncheck_single));

        // Each listener gets this activity and an integer code that picks its action inside that
        // listener class.
        findViewById(R.id.imgBack).setOnClickListener(new ActionClickListener(this, 6));
        this.selectAllIcon.setOnClickListener(new ClickDispatcher(this, 1));
        findViewById(R.id.imgCloseSelection).setOnClickListener(new ButtonClickListener(this, 3));
        findViewById(R.id.imgDelete).setOnClickListener(new MiscActionClickListener(this, 2));
        // Through the WeakReference, the task does not keep a finished activity alive; both phases
        // of the task check for null.
        new PictureLoadTask(new WeakReference<>(this)).execute();
    }

    /**
     * Loads the stored profile pictures into MediaLists.profilePicList, which the load pass reads,
     * and then observes the students table: every change of it reloads the rows.
     */
    public static final class PictureLoadTask extends AsyncTask<Void, Void, ArrayList<ChatDpModel>> {
        public final WeakReference<ActivityChats> activityRef;

        public PictureLoadTask(WeakReference<ActivityChats> activityRef) {
            this.activityRef = activityRef;
        }

        @Override
        public final ArrayList<ChatDpModel> doInBackground(Void... params) {
            ArrayList<ChatDpModel> pictures = new ArrayList<>();
            ActivityChats activity = this.activityRef.get();
            if (activity != null) {
                for (DisplayPicture picture : activity.viewModelLazy.getValue().repository.dao.getAll()) {
                    // Each stored picture becomes a ChatDpModel holding its name and a thumbnail
                    // decoded from the stored bytes.
                    pictures.add(new ChatDpModel(picture.name, MediaRegistry.MediaScanner.decodeThumbnail(picture.dpImage)));
                }
            }
            return pictures;
        }

        @Override
        public final void onPostExecute(ArrayList<ChatDpModel> pictures) {
            // Assigned before the activity check, so the shared list is replaced even when the
            // activity has already gone.
            MediaLists.profilePicList = pictures;
            ActivityChats activity = this.activityRef.get();
            if (activity != null && !activity.isFinishing()) {
                // With the activity as lifecycle owner, the subscription ends with it; the
                // observer runs on the first delivered value and again after each change to
                // students.
                activity.viewModelLazy.getValue().repository.getAllStudents().observe(activity, new ChatListObserver(activity, activity.binding.recyclerView));
            }
        }
    }

    public final ChatList getChatList() {
        return this.chatList;
    }

    public final ChatAdapter2 getAdapter() {
        return this.adapter;
    }

    public final DoInBackground getBackgroundTask() {
        return this.backgroundTask;
    }

    public final ImageView getSelectAllIcon() {
        return this.selectAllIcon;
    }

    /**
     * Shows or hides the selection bar.
     */
    public final void setSelectionMode(boolean selecting) {
        // Only the flag and the bar change; selectedChats and the rows' checks are left as they
        // are.
        this.isSelecting = Boolean.valueOf(selecting);
        this.selectionLayout.setVisibility(selecting ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void onItemClick(View view, String name, int position) {
        if (this.isSelecting.booleanValue()) {
            toggle(position);
            return;
        }
        ChatAllUserModel user = this.adapter.users.get(position);
        byte[] picture = user.dpPic != null ? MediaRegistry.MediaScanner.bitmapToBytes(user.dpPic) : null;
        this.interstitialAdManager.showInterstitial(this, new OpenChatCallback(this, name, picture));
    }

    @Override
    public final void onItemLongClick(View view, int position) {
        // Selection is turned on before toggling. If this press unchecks the only selected row,
        // toggle turns selection back off, leaving the bar hidden.
        setSelectionMode(true);
        toggle(position);
    }

    /**
     * Checks or unchecks one row; selection ends with the last unchecked row.
     */
    public final void toggle(int position) {
        ChatAllUserModel user = this.adapter.users.get(position);
        user.isChecked = !user.isChecked;
        if (user.isChecked) {
            this.selectedChats.add(user);
        } else {
            this.selectedChats.remove(user);
        }
        if (this.selectedChats.isEmpty()) {
            setSelectionMode(false);
        }
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public final void onAdFailed(int errorCode) {
    }

    @Override
    public final void onAdStateChanged(int state) {
    }

    /**
     * Called for the ad row: the first time an ad is requested, later the loaded one is shown.
     */
    @Override
    public final void onNativeAdLoaded(RelativeLayout layout, TextView adPlaceText, TemplateView template) {
        try {
            if (!this.isNativeAdLoaded || this.nativeAd == null) {
                // The ad unit ID comes from the string resource native_advance_id; the loaded ad
                // goes to NativeAdLoadedListener together with this row's placeholder text and
                // template.
                AdLoader adLoader = new AdLoader.Builder(this, getString(R.string.native_advance_id))
                        .forNativeAd(new NativeAdLoadedListener(adPlaceText, template, this))
                        .build();
                adLoader.loadAd(new AdRequest.Builder().build());
            } else {
                // Reuse path: the placeholder text is hidden and the template shows the cached ad.
                adPlaceText.setVisibility(View.GONE);
                template.setVisibility(View.VISIBLE);
                template.setNativeAd(this.nativeAd);
            }
        } catch (Exception e) {
            // Any exception from the views or the ad loader is only logged, so the list keeps
            // working without the ad.
            Log.d("nativeAdTest", "Error : " + e.getMessage());
        }
    }

    @Override
    public final void onBackPressed() {
        // In selection, back unchecks every row and leaves selection instead of closing.
        if (this.isSelecting.booleanValue()) {
            // The ChatSelectionState built here receives the row count and selectedChats. After
            // that, the bar, the select-all icon with its tag, and the rows are reset.
            this.selectionState = new ChatSelectionState(this, this.chatList.size(), this.selectedChats, null, 53);
            setSelectionMode(false);
            this.selectAllIcon.setImageResource(R.drawable.img_uncheck_single);
            this.selectAllIcon.setTag(Integer.valueOf(R.drawable.img_uncheck_single));
            this.adapter.notifyDataSetChanged();
        } else {
            super.onBackPressed();
        }
    }
}
