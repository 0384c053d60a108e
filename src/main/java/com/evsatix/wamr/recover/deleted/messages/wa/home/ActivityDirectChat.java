package com.evsatix.wamr.recover.deleted.messages.wa.home;

import android.os.Bundle;

import com.evsatix.wamr.recover.deleted.messages.wa.R;

import app.statussaver.LanguageUtils;
import app.ui.listeners.ScreenActionClickListener;
import app.ui.listeners.SwitchClickListener;
import base.BaseActivity;
import databinding.ActivityDirectChatBinding;

/**
 * Opens a WhatsApp chat with a number that is not a contact: country code, number and an optional
 * first message.
 */
public final class ActivityDirectChat extends BaseActivity {
    public ActivityDirectChatBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The saved language is applied before inflating, so the layout's strings come out in it.
        LanguageUtils.LocaleHelper.loadSavedLanguage(this);
        this.binding = ActivityDirectChatBinding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());
        // The picker joins the typed number with the chosen country code.
        this.binding.countryCodePicker.registerCarrierNumberEditText(findViewById(R.id.number_edittext));
        findViewById(R.id.direct_messge_butn).setOnClickListener(new SwitchClickListener(this, 5));
        findViewById(R.id.imgBack).setOnClickListener(new ScreenActionClickListener(this, 4));
    }
}
