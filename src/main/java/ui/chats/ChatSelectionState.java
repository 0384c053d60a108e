package ui.chats;

import app.model.ChatAllUserModel;
import app.student.Student;

import com.evsatix.wamr.recover.deleted.messages.wa.home.ActivityChats;

import java.util.List;

/**
 * A select-all (44), unselect-all (53) or load (69) pass over the chat list, run at once on the
 * calling thread; the caller redraws the list right after.
 */
public final class ChatSelectionState extends DoInBackground {
    public ChatSelectionState(ActivityChats activity, int count, List<ChatAllUserModel> uUsers, List<Student> selectedStudents, int requestCode) {
        super(activity, count, uUsers, selectedStudents, requestCode);
        // Called directly rather than through execute, so the work runs synchronously inside the
        // constructor and onPostExecute never runs.
        doInBackground();
    }
}
