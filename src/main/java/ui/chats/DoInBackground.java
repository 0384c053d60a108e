package ui.chats;

import android.os.AsyncTask;

import app.model.ChatAllUserModel;
import app.student.Student;

import com.evsatix.wamr.recover.deleted.messages.wa.R;
import com.evsatix.wamr.recover.deleted.messages.wa.home.ActivityChats;

import java.lang.ref.WeakReference;
import java.util.List;

import kotlin.Unit;

/**
 * Background pass over the chat list of ActivityChats, chosen by requestCode: 44 select all,
 * 53 unselect all, 62 delete the selected chats, 69 load the rows from the given students. The
 * work itself is ChatsBackgroundWorkLambda.
 */
public class DoInBackground extends AsyncTask<Void, Void, Object> {
    /**
     * Held weakly so a task outliving the screen does not keep it alive. Every read of it checks
     * for null.
     */
    public final WeakReference<ActivityChats> chatsRef;
    public final List<ChatAllUserModel> uUsers;
    public final List<Student> selectedStudents;
    public final int requestCode;

    public DoInBackground(ActivityChats activity, int count, List<ChatAllUserModel> uUsers, List<Student> selectedStudents, int requestCode) {
        this.chatsRef = new WeakReference<>(activity);
        this.uUsers = uUsers;
        this.selectedStudents = selectedStudents;
        this.requestCode = requestCode;
    }

    @Override
    public Object doInBackground(Void... params) {
        // Runs the work body directly with no continuation, so nothing resumes it if it suspends.
        return new ChatsBackgroundWorkLambda(this, null).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * After a delete the screen leaves selection mode and redraws; the removed rows drop out when
     * the students table is observed again.
     */
    @Override
    public void onPostExecute(Object result) {
        ActivityChats activity = this.chatsRef.get();
        // Skips the UI updates once the screen has been collected or is closing.
        if (activity != null && !activity.isFinishing()) {
            // Runs the same way whatever the request code, whenever the task went through execute.
            activity.setSelectionMode(false);
            activity.getSelectAllIcon().setImageResource(R.drawable.img_uncheck_single);
            // The tag mirrors the icon, so the current state can be read back from the view.
            activity.getSelectAllIcon().setTag(Integer.valueOf(R.drawable.img_uncheck_single));
            activity.getChatList().refresh();
        }
    }

    /**
     * Unchecks every row of the list and empties the activity's selection.
     */
    public static void updateList(DoInBackground task, List<ChatAllUserModel> list) {
        // Rows are changed in place. The list itself is not rebuilt.
        for (ChatAllUserModel user : list) {
            user.isChecked = false;
        }
        ActivityChats activity = task.chatsRef.get();
        if (activity != null) {
            activity.selectedChats.clear();
        }
    }
}
