/*
 * Routes a click to one of eight behaviours by action id, casting the untyped target to the screen
 * that id expects. The behaviours are: requesting notification-listener access, going back from a
 * single chat, opening the privacy policy from the terms screen, sending a direct chat link,
 * checking storage access before picking media, opening the privacy policy from settings, toggling
 * select-all on deleted media, and adding a blocklist keyword for any other id. Several branches
 * gate paid features on the BillingPrefs lifetime or premium flags and send the user to the
 * purchase screen otherwise. The media and keyword branches run AsyncTasks and block on get() for
 * their results.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.text.Editable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import ads.InterstitialAdManager;
import base.BaseActivity;
import databinding.FragmentDirectChatBinding;
import databinding.DeletedMediaBinding;
import app.blocklist.KeywordDao;
import app.blocklist.KeywordViewModel;
import app.events.MediaPickCallback;
import app.permission.ui.DirectChatFragment;
import app.permission.ui.ManageFolderClickListener;
import app.permission.ui.StorageAccessClickListener;
import app.permission.ui.SettingsFragment;
import app.permission.ui.StoragePermissionFragment;
import app.keyword.ModelKeywordList;
import phone.PhoneUtils;
import app.statussaver.AppUtils;
import app.statussaver.BillingPrefs;
import app.statussaver.LanguageUtils;
import app.statussaver.MediaRegistry;
import app.statussaver.StatusFileUtils;

import com.evsatix.wamr.recover.deleted.messages.wa.ActivityPermissionsZed;
import com.evsatix.wamr.recover.deleted.messages.wa.ActivityPurchase;
import com.evsatix.wamr.recover.deleted.messages.wa.ActivityTransparentZed;
import com.evsatix.wamr.recover.deleted.messages.wa.ChatOneUser;
import com.evsatix.wamr.recover.deleted.messages.wa.R;
import com.evsatix.wamr.recover.deleted.messages.wa.TermsAndConditions;
import com.evsatix.wamr.recover.deleted.messages.wa.mediarecovery.ActivityDeletedMedia;
import com.evsatix.wamr.recover.deleted.messages.wa.textwatcher.ActivityTextWatcher;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.ExecutionException;

import kotlin.jvm.internal.Intrinsics;

public final class MultiActionClickListener implements View.OnClickListener {
   public final int actionId;
   public final Object target;

   public MultiActionClickListener(Object target, int actionId) {
      this.actionId = actionId;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      switch(this.actionId) {
      case 0: {
         Context context = (ActivityPermissionsZed)this.target;
         Intrinsics.checkNotNullParameter(context, "this$0");
         // Id 0: when the listener service is not yet enabled, the system settings screen is
         // opened and the transparent activity is started right after it; when it is enabled, only
         // a short toast is shown.
         if (!MediaRegistry.MediaScanner.isNotificationListenerEnabled(context)) {
            context.startActivity(new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"));
            context.startActivity(new Intent(context, ActivityTransparentZed.class));
         } else {
            Toast.makeText(context, context.getString(R.string.notification_permission_already_taken), 0).show();
         }
         break;
      }
      case 1: {
         ChatOneUser chatActivity = (ChatOneUser)this.target;
         Intrinsics.checkNotNullParameter(chatActivity, "this$0");
         // Id 1 forwards to the single-chat screen's own back handling.
         chatActivity.onBackPressed();
         break;
      }
      case 2: {
         TermsAndConditions termsActivity = (TermsAndConditions)this.target;
         Intrinsics.checkNotNullParameter(termsActivity, "this$0");
         // Id 2 delegates to the terms screen's privacy-policy opener.
         termsActivity.openPrivacyPolicy();
         break;
      }
      case 3: {
         DirectChatFragment fragment = (DirectChatFragment)this.target;
         int requestCode = DirectChatFragment.$stable;
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         FragmentDirectChatBinding binding = fragment.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         // Id 3 builds a send link from the country code picker's full number, with a plus sign,
         // and the typed message.
         String fullNumber = binding.countryCodePicker.getFullNumberWithPlus();
         Intrinsics.checkNotNullExpressionValue(fullNumber, "binding.countryCodePicker.fullNumberWithPlus");
         // Trim characters <= ' ' from both ends of the number
         int end = fullNumber.length() - 1;
         // The loop trims characters from both ends: startFound flips at the first non-blank
         // character from the left, and after that only end moves leftwards. Example: for "
         // +441234 " (length 9) start stops at 1 and end at 7, so subSequence(1, 8) gives
         // "+441234".
         boolean startFound = false;
         int start = 0;

         while(start <= end) {
            int index;
            if (!startFound) {
               index = start;
            } else {
               index = end;
            }

            boolean isBlank;
            // Any char with code 32 or less counts as blank, so control characters are trimmed as
            // well as spaces.
            if (Intrinsics.compare(fullNumber.charAt(index), 32) <= 0) {
               isBlank = true;
            } else {
               isBlank = false;
            }

            if (!startFound) {
               if (!isBlank) {
                  startFound = true;
               } else {
                  ++start;
               }
               continue;
            }

            if (!isBlank) {
               break;
            }

            --end;
         }

         // An empty or all-blank number leaves start past end, so the trimmed length is zero and
         // control falls to the "enter correct number" toast; for "  ", start reaches 2 while end
         // is 1.
         if (fullNumber.subSequence(start, end + 1).toString().length() != 0) {
            FragmentDirectChatBinding pickerBinding = fragment.binding;
            if (pickerBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            // An invalid number also falls through to that same toast at the end of this case.
            if (pickerBinding.countryCodePicker.isValidFullNumber()) {
               FragmentDirectChatBinding inputBinding = fragment.binding;
               if (inputBinding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }

               Editable message = inputBinding.messageInput.getText();
               // encodeNumber receives the untrimmed fullNumber; the trimmed copy only decided
               // emptiness.
               String phoneNumber = PhoneUtils.encodeNumber(fullNumber);
               BillingPrefs.getInstance(fragment.requireActivity());
               // Sending needs either the lifetime or the premium flag; with neither set, the
               // purchase screen opens and the click ends here.
               if (!BillingPrefs.isLifetimePurchased()) {
                  BillingPrefs.getInstance(fragment.requireActivity());
                  if (!BillingPrefs.isPremiumPurchased()) {
                     FragmentActivity activity = fragment.requireActivity();
                     fragment.startActivity(new Intent(activity, ActivityPurchase.class));
                     return;
                  }
               }

               Context context;
               String text;
               try {
                  context = fragment.requireActivity();
                  text = message.toString();
               } catch (Exception e) {
                  Toast.makeText(fragment.requireActivity(), fragment.getString(R.string.whatsapp_cannot_be_opened), 0).show();
                  return;
               }

               try {
                  // The message is URI-encoded so spaces and ampersands cannot break the query
                  // string; a failure to start the viewer is ignored silently.
                  Uri uri = Uri.parse("https://api.whatsapp.com/send?phone=" + phoneNumber + "&text=" + Uri.encode(text));
                  context.startActivity(new Intent("android.intent.action.VIEW", uri));
                  return;
               } catch (Exception e) {
                  return;
               }
            }
         }

         // Reached only for an empty or invalid number, since every valid path returns earlier.
         Toast.makeText(fragment.requireActivity(), fragment.getString(R.string.please_enter_correct_number), 0).show();
         break;
      }
      case 4: {
         StoragePermissionFragment fragment = (StoragePermissionFragment)this.target;
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         // Id 4 first requires the checked package to be installed; otherwise a toast reports it
         // missing.
         if (MediaRegistry.MediaScanner.isPackageInstalled(fragment.requireActivity(), "com.whatsapp")) {
            // On API 30 and above the dialog is needed whenever tree access is missing. Below 30
            // it is needed only when the media directory exists and access is missing. In every
            // other case an interstitial is shown and MediaPickCallback continues the media flow.
            if (Build.VERSION.SDK_INT >= 30 ? !MediaRegistry.MediaScanner.hasWhatsAppTreeAccess((BaseActivity)fragment.requireActivity())
                  : StatusFileUtils.waMediaDir.exists() && !MediaRegistry.MediaScanner.hasWhatsAppTreeAccess((BaseActivity)fragment.requireActivity())) {
               // pendingAction is set to "media" even when a dialog is already showing and no new
               // one is built.
               fragment.pendingAction = "media";
               Dialog storageDialog = fragment.storageDialog;
               // A dialog that is already showing is left alone, so repeated taps do not stack
               // copies.
               if (storageDialog == null || !storageDialog.isShowing()) {
                  Log.d("permissionDialogTest", "shown");
                  FragmentActivity activity = fragment.requireActivity();
                  androidx.appcompat.app.b_2.a_2 builder = new androidx.appcompat.app.b_2.a_2(activity);
                  LayoutInflater inflater = fragment.getLayoutInflater();

                  View dialogView = inflater.inflate(R.layout.dialog_permission_path_main, null);
                  View exitView = dialogView.findViewById(R.id.exit);
                  Intrinsics.checkNotNullExpressionValue(exitView, "dialogView.findViewById(R.id.exit)");
                  ImageView exitButton = (ImageView)exitView;
                  View permissionView = dialogView.findViewById(R.id.btnPermission);
                  Intrinsics.checkNotNullExpressionValue(permissionView, "dialogView.findViewById(R.id.btnPermission)");
                  Button permissionButton = (Button)permissionView;
                  builder.setView(dialogView);
                  (fragment.storageDialog = builder.create()).setCancelable(false);
                  Dialog createdDialog = fragment.storageDialog;
                  // The dialog is shown only when it has a window, after that window's background
                  // is set to a transparent ColorDrawable.
                  if ((createdDialog != null ? createdDialog.getWindow() : null) != null) {
                     Window window = null;
                     Dialog windowDialog = fragment.storageDialog;
                     if (windowDialog != null) {
                        window = windowDialog.getWindow();
                     }

                     Intrinsics.checkNotNull(window);
                     window.setBackgroundDrawable(new ColorDrawable(0));
                     Dialog shownDialog = fragment.storageDialog;
                     if (shownDialog != null) {
                        shownDialog.show();
                     }
                  }

                  // Both button listeners are attached after show, each with the fragment and
                  // action id 1.
                  exitButton.setOnClickListener(new ManageFolderClickListener(fragment, 1));
                  permissionButton.setOnClickListener(new StorageAccessClickListener(fragment, 1));
               }
            } else {
               InterstitialAdManager.getInstance().showInterstitial((BaseActivity)fragment.requireActivity(), new MediaPickCallback(fragment));
            }
         } else {
            Toast.makeText(fragment.requireActivity(), fragment.getString(R.string.whatapp_is_not_installed), 0).show();
         }
         break;
      }
      case 5: {
         SettingsFragment fragment = (SettingsFragment)this.target;
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         // Id 5 opens the privacy policy in a viewer only when a network is connected; otherwise a
         // toast asks for an internet connection. Any failure to start the viewer is printed.
         if (AppUtils.isNetworkConnected(fragment.requireActivity())) {
            try {
               fragment.startActivity(new Intent("android.intent.action.VIEW").setData(Uri.parse("https://app.example/p/privacy-policy.html")));
            } catch (Exception e) {
               e.printStackTrace();
            }
         } else {
            Toast.makeText(fragment.requireActivity(), fragment.getString(R.string.please_connect_to_the_internet), 0).show();
         }
         break;
      }
      case 6: {
         ActivityDeletedMedia media = (ActivityDeletedMedia)this.target;
         Intrinsics.checkNotNullParameter(media, "this$0");
         AsyncTask task;
         // allSelected toggles on each tap: the label switches to the opposite action, and the
         // matching task runs over LanguageUtils.recoveredFiles.
         if (!media.allSelected) {
            media.allSelected = true;
            DeletedMediaBinding binding = media.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            binding.selectAllView.setText(media.getString(R.string.unselect_all));
            // Each task holds the activity only through a weak reference.
            WeakReference reference = new WeakReference<>(media);
            task = new ActivityDeletedMedia.SelectAllTask(reference);
            Collection cachedMedia = (Collection)LanguageUtils.recoveredFiles;
            // With no recovered files the flag and label are already flipped, but mediaList and
            // selectedCount stay as they were.
            if (cachedMedia == null || cachedMedia.isEmpty()) {
               return;
            }

            try {
               // get() blocks the calling thread until the task returns, and selectedCount becomes
               // the size of the returned list; for example, 12 files give a count of 12.
               List list = (List)task.execute(new List[]{LanguageUtils.recoveredFiles}).get();
               media.mediaList = list;
               Intrinsics.checkNotNull(list);
               media.selectedCount = list.size();
            } catch (ExecutionException e) {
               e.printStackTrace();
            } catch (InterruptedException e) {
               e.printStackTrace();
            }
         } else {
            media.allSelected = false;
            DeletedMediaBinding binding = media.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            binding.selectAllView.setText(media.getString(R.string.select_all));
            WeakReference reference = new WeakReference<>(media);
            task = new ActivityDeletedMedia.DeselectAllTask(reference);
            // Unlike select-all, deselect runs even when the list is null or empty, and
            // selectedCount is reset to 0 once the result arrives.
            task.execute(new List[]{LanguageUtils.recoveredFiles});

            try {
               media.mediaList = (List)task.get();
               media.selectedCount = 0;
            } catch (ExecutionException e) {
               e.printStackTrace();
            } catch (InterruptedException e) {
               e.printStackTrace();
            }
         }
         break;
      }
      default: {
         ActivityTextWatcher watcher = (ActivityTextWatcher)this.target;
         int defaultIndex = ActivityTextWatcher.INITIAL_INDEX;
         Intrinsics.checkNotNullParameter(watcher, "this$0");
         // Any other id adds a keyword from the text watcher's input after three length checks.
         // For example, "ab" gets the below-limit toast, a 26-character word gets the over-limit
         // toast, and a 3- to 25-character word goes on.
         String keyword = watcher.getBinding().keywordInput.getText().toString();
         boolean isEmpty;
         if (keyword.length() == 0) {
            isEmpty = true;
         } else {
            isEmpty = false;
         }

         if (isEmpty) {
            Toast.makeText(watcher, watcher.getString(R.string.txt_input), 0).show();
         } else if (keyword.length() < 3) {
            Toast.makeText(watcher, watcher.getString(R.string.txt_limit_keyword_below), 0).show();
         } else if (keyword.length() > 25) {
            Toast.makeText(watcher, watcher.getString(R.string.txt_limit_keyword), 0).show();
         } else {
            // Once unusedCounter is 1 or more, adding requires a lifetime or premium purchase, and
            // the purchase screen opens otherwise; adHelper must be non-null here or checkNotNull
            // throws, though the flags are read statically.
            if (watcher.unusedCounter >= 1) {
               Intrinsics.checkNotNull(watcher.adHelper);
               if (!BillingPrefs.isLifetimePurchased()) {
                  Intrinsics.checkNotNull(watcher.adHelper);
                  if (!BillingPrefs.isPremiumPurchased()) {
                     watcher.startActivity(new Intent(watcher, ActivityPurchase.class));
                     return;
                  }
               }
            }

            Locale locale = Locale.ROOT;
            Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
            // The keyword is lower-cased with Locale.ROOT, so the duplicate check ignores case and
            // does not depend on the device language.
            String lowerKeyword = keyword.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerKeyword, "this as java.lang.String).toLowerCase(locale)");
            KeywordViewModel viewModel = watcher.viewModel;
            if (viewModel == null) {
               Intrinsics.throwUninitializedPropertyAccessException("viewModel");
               throw null;
            }

            new WeakReference<>(viewModel);
            KeywordDao keywordDao = viewModel.dao;
            WeakReference daoReference = new WeakReference<>(keywordDao);
            boolean alreadyAdded;

            try {
               // ExistsTask queries through a weak DAO reference while get() waits for the answer.
               // Any failure, including a null result, counts as not yet added, so the insert is
               // attempted.
               alreadyAdded = (Boolean)new KeywordViewModel.ExistsTask(daoReference).execute(new String[]{lowerKeyword}).get();
            } catch (Exception e) {
               e.printStackTrace();
               alreadyAdded = false;
            }

            if (alreadyAdded) {
               Toast.makeText(watcher, watcher.getString(R.string.txt_alreadyadded), 0).show();
            } else {
               // Each new keyword gets a random UUID id, today's date as dd-MM-yyyy in the device
               // locale, and the epoch milliseconds as text; both boolean flags start false.
               String id = UUID.randomUUID().toString();
               Intrinsics.checkNotNullExpressionValue(id, "randomUUID().toString()");
               long currentTimeMillis = System.currentTimeMillis();
               Locale defaultLocale = Locale.getDefault();
               String currentDate = (new SimpleDateFormat("dd-MM-yyyy", defaultLocale)).format(new Date());
               Intrinsics.checkNotNullExpressionValue(currentDate, "currentDate");
               String timestamp = String.valueOf(currentTimeMillis);
               ModelKeywordList keywordModel = new ModelKeywordList(id, lowerKeyword, currentDate, timestamp, false, false);

               try {
                  KeywordViewModel insertViewModel = watcher.viewModel;
                  if (insertViewModel == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                     throw null;
                  }

                  WeakReference insertReference = new WeakReference<>(insertViewModel.dao);

                  try {
                     // Only errors raised by execute itself are caught here. The insert is not
                     // waited for, so the broadcast and toast below may run before the row is
                     // stored.
                     new KeywordViewModel.InsertTask(insertReference).execute(new ModelKeywordList[]{keywordModel});
                  } catch (Exception e) {
                     e.printStackTrace();
                  }

                  // A local refreshEvents broadcast carrying refreshListKeyword=true is sent
                  // within the process, and then the input field is cleared.
                  Intent intent = new Intent("refreshEvents");
                  intent.putExtra("refreshListKeyword", true);
                  LocalBroadcastManager.getInstance(watcher).sendBroadcast(intent);
                  Toast.makeText(watcher, watcher.getString(R.string.txt_keywordadded), 0).show();
                  watcher.getBinding().keywordInput.getText().clear();
               } catch (Exception e) {
                  // An uninitialised view model or any other error in this block is shown as the
                  // exception message in a toast.
                  Toast.makeText(watcher, "Error : " + e.getMessage(), 0).show();
               }
            }
         }
      }
      }

   }
}
