/*
 * Inflates activity_chat_one_user with no parent and resolves the views the chat screen uses into
 * final fields, so callers reach them by field instead of by ID. The constructor is private, so
 * inflate is the only way to get a binding. The constructor casts the inflated root and hands each
 * ID to find, which searches the whole tree through MediaHelper.findViewByIdRecursive. A missing
 * ID stops construction with a NullPointerException naming the resource, so a layout edit that
 * drops or renames one of these views fails at inflation rather than later at use.
 */
package com.evsatix.wamr.recover.deleted.messages.wa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evsatix.wamr.recover.deleted.messages.wa.R;

import app.statussaver.MediaHelper;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * View binding of activity_chat_one_user, the screen of ChatOneUser: the messages of one chat,
 * the full selection bar (layoutSelectAll) and the compact one (layoutSelectAllOnly).
 */
public final class ActivityChatOneUserBinding {
    public final RelativeLayout root;
    public final ImageView back;
    public final RecyclerView chatOneRecyclerView;
    public final RelativeLayout contentLayout;
    public final ImageView delete;
    public final LinearLayout emptyLayout;
    public final LinearLayout footerLayout;
    public final RelativeLayout layoutSelectAll;
    public final LinearLayout layoutSelectAllOnly;
    public final LinearLayout layoutSelectionExit;
    public final LinearLayout loadingLayout;
    public final CircleImageView profileImageChatOne;
    public final TextView selectAll;
    public final TextView selectAllOnly;
    public final TextView title;

    /**
     * Each cast assumes the view class declared in the layout; a view of another class makes
     * construction throw ClassCastException here.
     */
    private ActivityChatOneUserBinding(View root) {
        this.root = (RelativeLayout) root;
        this.back = (ImageView) find(root, R.id.back);
        this.chatOneRecyclerView = (RecyclerView) find(root, R.id.chatOneRecyclerView);
        this.contentLayout = (RelativeLayout) find(root, R.id.contentLayout);
        this.delete = (ImageView) find(root, R.id.delete);
        this.emptyLayout = (LinearLayout) find(root, R.id.emptyLayout);
        this.footerLayout = (LinearLayout) find(root, R.id.footerLayout);
        this.layoutSelectAll = (RelativeLayout) find(root, R.id.layoutSelectAll);
        this.layoutSelectAllOnly = (LinearLayout) find(root, R.id.layoutSelectAllOnly);
        this.layoutSelectionExit = (LinearLayout) find(root, R.id.layoutSelectionExit);
        this.loadingLayout = (LinearLayout) find(root, R.id.loadingLayout);
        this.profileImageChatOne = (CircleImageView) find(root, R.id.profileImageChatOne);
        this.selectAll = (TextView) find(root, R.id.selectAll);
        this.selectAllOnly = (TextView) find(root, R.id.selectAllOnly);
        this.title = (TextView) find(root, R.id.title);
    }

    public static ActivityChatOneUserBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root comes back detached, and the caller
        // must add it to a window or parent itself.
        return new ActivityChatOneUserBinding(inflater.inflate(R.layout.activity_chat_one_user, null, false));
    }

    /**
     * Searches anywhere below root, not only direct children; getResourceName runs only on the
     * failure path, to put the readable ID name into the exception message.
     */
    private static View find(View root, int id) {
        View view = MediaHelper.findViewByIdRecursive(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
