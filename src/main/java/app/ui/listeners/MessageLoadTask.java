/*
 * Loads and edits the message list of the single-user chat screen off the main thread. The integer
 * passed to execute selects one operation. The screen is reached through a weak reference, so a
 * running task does not keep a closed screen in memory. doInBackground stores its outcome in
 * fields (resultCode, imageBytes, profileBitmap, resultMessage), and onPostExecute reads those
 * fields on the main thread to rebuild the adapter or set the profile picture. onPreExecute
 * creates the progress dialog that onPostExecute later dismisses.
 */
package app.ui.listeners;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.evsatix.wamr.recover.deleted.messages.wa.ChatOneUser;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.adapter.ChatAdapter;
import app.student.StudentViewModel;
import app.student.Student;
import student.DisplayPicture;
import app.model.ChatOneUserModel;
import app.model.ChatDpModel;
import app.statussaver.AppUtils;
import app.statussaver.MediaRegistry;
import app.statussaver.MediaLists;

public final class MessageLoadTask extends AsyncTask<Integer, String, String> {
   /**
    * Filled only by operation 423 from the in-memory picture list; onPostExecute sets it on the
    * screen when it is non-null.
    */
   public Bitmap profileBitmap;
   /**
    * A value above 100 makes onPreExecute show the progress dialog.
    */
   public final int totalCount;
   /**
    * Filled only by operation 443 from the stored pictures; it is decoded to a bitmap on the main
    * thread.
    */
   public byte[] imageBytes;
   /**
    * Compared only in onPreExecute, to decide whether to show the dialog for a large load. It is
    * separate from the code passed to execute.
    */
   public final int action;
   /**
    * Records which operation ran. It stays null when no operation ran, and then onPostExecute only
    * closes the dialog.
    */
   public Integer resultCode;
   /**
    * Source messages copied into the screen by operation 34; may be null, which gives an empty
    * list.
    */
   public final List<Student> messageList;
   /**
    * Items removed from the database by operation 1; may be null, which skips the deletes.
    */
   public final ArrayList<ChatOneUserModel> selectedMessages;
   /**
    * Stays null unless an operation sets it; it is also the value returned to onPostExecute.
    */
   public String resultMessage;
   public final WeakReference<ChatOneUser> contextRef;
   /**
    * Created only in onPreExecute, and only while the screen is alive and not finishing.
    */
   public ProgressDialog progressDialog;

   public MessageLoadTask(
      ChatOneUser context,
      int totalCount,
      ArrayList<ChatOneUserModel> selectedMessages,
      List<Student> messageList,
      int action) {
      super();
      this.messageList = messageList;
      this.action = action;
      this.selectedMessages = selectedMessages;
      this.totalCount = totalCount;
      this.contextRef = new WeakReference<>(context);
   }

   // params[0] selects the operation: 34 load messages, 443 load the stored profile picture,
   // 423 find the cached profile picture, 1 delete selected, 2 select all, 3 unselect all
   @Override
   public final String doInBackground(Integer... params) {
      // Null if the activity was collected; then no operation runs and onPostExecute does nothing.
      ChatOneUser theme = this.contextRef.get();
      if (theme == null) {
         return this.resultMessage;
      }
      // The nested tests act as a switch on params[0]. A null code or one outside 34, 443, 423, 1,
      // 2 and 3 returns without setting resultCode.
      if (params[0] == null || params[0] != 34) {
         if (params[0] == null || params[0] != 443) {
            if (params[0] == null || params[0] != 423) {
               if (params[0] == null || params[0] != 1) {
                  if (params[0] == null || params[0] != 2) {
                     if (params[0] == null || params[0] != 3) {
                        return this.resultMessage;
                     }

                     this.resultCode = 3;
                     this.resetSelection(theme.userList);
                     Log.i("message_selection", "CODE_UN_SELECT_ALL");
                     this.resultMessage = "UnSelect All";
                     return this.resultMessage;
                  }

                  // Select all: every unchecked item is checked. Items already checked are
                  // skipped, so they are not added twice to selectedItems. A row whose adapter
                  // view type is 1 is checked but not added to the selection.
                  this.resultCode = 2;
                  List<ChatOneUserModel> items = theme.userList;

                  try {
                     ChatOneUser current = this.contextRef.get();
                     // This static flag is set to true here and to false in resetSelection.
                     ChatAdapter.adLoaded = true;
                     int size = items.size();

                     for (int i = 0; i < size; ++i) {
                        // Each item has its own catch, so a failing row is skipped and the rest
                        // are still processed.
                        try {
                           if (!items.get(i).isChecked) {
                              items.get(i).isChecked = true;
                              if (!(current != null && current.getAdapter().getItemViewType(i) == 1)) {
                                 current.selectedItems.add(items.get(i));
                              }
                           }
                        } catch (Exception ignored) {
                        }
                     }
                  } catch (Exception ignored) {
                  }

                  this.resultMessage = "Select All";
               } else {
                  // Delete: each selected item is removed from the database by the current user
                  // name and the item's id. The checks are then cleared, and publishProgress shows
                  // the result as a toast on the main thread.
                  this.resultCode = 1;
                  ArrayList<ChatOneUserModel> selected = this.selectedMessages;
                  if (selected != null) {
                     for (ChatOneUserModel item : selected) {
                        StudentViewModel viewModel = (StudentViewModel) theme.lazyViewModel.getValue();
                        viewModel.deleteOneStudent(MediaRegistry.userName, item.id);
                     }
                  }

                  this.resetSelection(theme.userList);
                  Log.i("message_selection", "CODE_DELETE");
                  this.resultMessage = "Messages deleted";
                  publishProgress(this.resultMessage);
               }

               return this.resultMessage;
            }

            // Looks for the current user's picture in the in-memory list. The first entry whose
            // name equals MediaRegistry.userName wins.
            this.resultCode = 423;
            new ArrayList<>();
            ArrayList<ChatDpModel> pics = MediaLists.profilePicList;
            // The list is set by the splash screen, so it is null in a process that started on
            // this screen. A null or empty list leaves profileBitmap null and onPostExecute
            // returns early.
            if (pics != null && pics.size() > 0 && !pics.isEmpty()) {
               try {
                  int index = 0;
                  Iterator<ChatDpModel> iterator = pics.iterator();

                  // index counts the entries that do not match until one matches; running out sets
                  // it to -1. Example: names a, b, c with user b give index 1.
                  while (true) {
                     if (iterator.hasNext()) {
                        if (!Objects.equals(iterator.next().name, MediaRegistry.userName)) {
                           ++index;
                           continue;
                        }
                     } else {
                        index = -1;
                     }
                     break;
                  }

                  if (index != -1) {
                     this.profileBitmap = pics.get(index).dpPicture;
                  }
               } catch (Exception ignored) {
               }
            }
         } else {
            // Refills the screen's pending list from every stored picture, then runs the same name
            // search to pick the image bytes. Clearing first keeps repeated runs from duplicating
            // entries. If the database read fails, the list stays empty and imageBytes stays null.
            this.resultCode = 443;
            ArrayList pending = theme.getPendingList();
            if (pending != null) {
               try {
                  pending.clear();
                  pending.addAll(((StudentViewModel) theme.lazyViewModel.getValue()).repository.dao.getAll());
                  if (!pending.isEmpty()) {
                     int index = 0;
                     Iterator iterator = pending.iterator();

                     while (true) {
                        if (iterator.hasNext()) {
                           if (!Objects.equals(((DisplayPicture) iterator.next()).name, MediaRegistry.userName)) {
                              ++index;
                              continue;
                           }
                        } else {
                           index = -1;
                        }
                        break;
                     }

                     if (index != -1) {
                        this.imageBytes = ((DisplayPicture) pending.get(index)).dpImage;
                     }
                  }
               } catch (Exception ignored) {
               }
            }
         }

         return this.resultMessage;
      }

      try {
         this.resultCode = 34;
         Objects.requireNonNull(theme);
      } catch (Exception e) {
         return this.resultMessage;
      }

      // The screen's list and its selection are both emptied before the copy, so a reload starts
      // with nothing selected.
      ArrayList<Student> messages = theme.getListModels();
      try {
         messages.clear();
         theme.selectedItems.clear();
         if (this.messageList != null) {
            messages.addAll(this.messageList);
         }

         ArrayList<ChatOneUserModel> items = new ArrayList<>();
         int size = messages.size();

         // a single message, and the second one, are added twice: ChatAdapter shows its ad row at
         // position 1, over the first copy
         for (int i = 0; i < size; ++i) {
            // Example: with 5 messages, indexes 0,2,3,4 add one item and index 1 adds two, giving
            // 6 items.
            if (messages.size() == 1) {
               if (i != 0) {
                  continue;
               }

               try {
                  items.add(new ChatOneUserModel(messages.get(i).message, messages.get(i).time, messages.get(i).id, false));
                  items.add(new ChatOneUserModel(messages.get(i).message, messages.get(i).time, messages.get(i).id, false));
               } catch (Exception ignored) {
               }
            } else if (i != 1) {
               items.add(new ChatOneUserModel(messages.get(i).message, messages.get(i).time, messages.get(i).id, false));
            } else {
               try {
                  items.add(new ChatOneUserModel(messages.get(i).message, messages.get(i).time, messages.get(i).id, false));
                  items.add(new ChatOneUserModel(messages.get(i).message, messages.get(i).time, messages.get(i).id, false));
               } catch (Exception ignored) {
               }
            }
         }

         // userList gets a new list rather than being changed in place. The old adapter keeps the
         // old list until onPostExecute installs a new adapter.
         theme.userList = new ArrayList<>(items);
         // If the build throws, resultMessage stays null but resultCode is already 34.
         // onPostExecute therefore still rebuilds the adapter from whatever userList holds.
         this.resultMessage = "Messages loaded";
      } catch (Exception ignored) {
      }

      return this.resultMessage;
   }

   @Override
   public final void onProgressUpdate(String... text) {
      // Runs on the main thread. The toast uses duration 0, which is Toast.LENGTH_SHORT, and is
      // skipped when the screen is gone or finishing.
      Activity activity = this.contextRef.get();
      if (activity != null && !activity.isFinishing()) {
         Toast.makeText(activity, text.length == 0 ? null : text[0], 0).show();
      }

   }

   @Override
   public final void onPostExecute(String s) {
      Log.i("checkNo", "onPostExecute: Inside onPostExecute");
      ChatOneUser activity = this.contextRef.get();
      if (activity != null && !activity.isFinishing()) {
         // The dialog is closed before the branches, so it is closed for every operation,
         // including those with no further work.
         if (this.getProgressDialog().isShowing()) {
            this.getProgressDialog().dismiss();
         }

         Integer code = this.resultCode;
         // Only codes 34, 443 and 423 do work here. For 1, 2 and 3 this method only closes the
         // dialog.
         if (code == null || code != 34) {
            if (code == null || code != 443) {
               if (code == null || code != 423) {
                  return;
               }

               Bitmap bitmap = this.profileBitmap;
               if (bitmap == null) {
                  return;
               }

               try {
                  ChatOneUser.setProfileBitmap(activity, bitmap);
                  Log.i("__loaded", "loaded static");
               } catch (Exception ignored) {
               }
            } else {
               byte[] bytes = this.imageBytes;
               // Missing or empty bytes leave the picture unchanged. So do a failed decode and a
               // bitmap with no width or height, and decode exceptions are swallowed.
               if (bytes == null || bytes.length == 0) {
                  return;
               }

               try {
                  Bitmap bitmap = AppUtils.Companion.bytesToBitmap(bytes);
                  if (bitmap == null || bitmap.getWidth() <= 0 || bitmap.getHeight() <= 0) {
                     return;
                  }

                  ChatOneUser.setProfileBitmap(activity, bitmap);
                  Log.i("__loaded", "loaded init");
               } catch (Exception ignored) {
               }
            }
         } else {
            Log.i("checkNo", "onPostExecute: Inside Code Load Init");
            View hiddenView;
            // Visibility 0 is VISIBLE and 8 is GONE. An empty list shows the empty layout and
            // hides the content and footer. A non-empty list only hides the empty layout and
            // leaves the content and footer as they were.
            if (activity.userList.isEmpty()) {
               activity.binding.emptyLayout.setVisibility(0);
               activity.binding.contentLayout.setVisibility(8);
               hiddenView = activity.binding.footerLayout;
            } else {
               hiddenView = activity.binding.emptyLayout;
            }

            hiddenView.setVisibility(8);
            if (activity.binding.loadingLayout.getVisibility() == 0) {
               activity.binding.loadingLayout.setVisibility(8);
            }

            // A new adapter is built on each load from the userList set in doInBackground.
            activity.adapter = new ChatAdapter(activity.userList, activity, activity);
            activity.binding.chatOneRecyclerView.setAdapter(activity.getAdapter());
         }
      }

   }

   @Override
   public final void onPreExecute() {
      ChatOneUser activity = this.contextRef.get();
      if (activity != null && !activity.isFinishing()) {
         this.progressDialog = new ProgressDialog(activity);
         this.getProgressDialog().setMessage("Please wait");
         this.getProgressDialog().setCancelable(false);
         // The dialog is shown when totalCount is above 100, or for action 34 when the message
         // list has more than 100 entries; otherwise it is created but not shown. Example: action
         // 34 with 150 messages and totalCount 50 shows it.
         if (this.totalCount > 100) {
            this.getProgressDialog().show();
         }

         if (this.action == 34) {
            List<Student> messages = this.messageList;
            if (messages != null) {
               try {
                  if (messages.size() > 100) {
                     Log.i("chat_check", "pree_" + messages.size() + "____" + activity.getListModels().size());
                     this.getProgressDialog().show();
                  }
               } catch (Exception ignored) {
               }
            }
         }
      }

   }

   public final ProgressDialog getProgressDialog() {
      return this.progressDialog;
   }

   /**
    * Clears the static flag, the screen's selection and every check. Exceptions are swallowed, so
    * if the screen has been collected, the call stops at the selection clear and the checks stay
    * set.
    */
   public final void resetSelection(List<ChatOneUserModel> messages) {
      try {
         ChatOneUser activity = this.contextRef.get();
         ChatAdapter.adLoaded = false;
         activity.selectedItems.clear();
         int size = messages.size();

         for (int i = 0; i < size; ++i) {
            if (messages.get(i).isChecked) {
               messages.get(i).isChecked = false;
            }
         }

         Log.i("selected_message", "---");
      } catch (Exception ignored) {
      }

   }
}
