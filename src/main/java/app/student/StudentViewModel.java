package app.student;

import android.graphics.Bitmap;

import androidx.lifecycle.ViewModel;

import app.model.ChatDpModel;
import app.statussaver.MediaLists;

import com.evsatix.wamr.recover.deleted.messages.wa.database.StudentDatabase;

import java.util.ArrayList;
import java.util.concurrent.Executor;

import student.DisplayPicture;

/**
 * Koin-provided view model over the captured chats. The insert and delete calls come from
 * background tasks and run on the caller's thread; updateCounterToZero comes from the main thread
 * and runs on the database's query executor.
 */
public final class StudentViewModel extends ViewModel {
    public final StudentRepository repository;
    public final Executor executor;

    public StudentViewModel(StudentDatabase database) {
        this.repository = new StudentRepository(database);
        // Room's query executor runs off the main thread, so updateCounterToZero never blocks the
        // caller.
        this.executor = database.getQueryExecutor();
    }

    /**
     * Stores the message with its chat's unread count: one more than the chat's newest message
     * has, so a chat opened in ChatOneUser (count set to 0) starts again from 1.
     */
    public void insertStudent(Student student) {
        // Example: if the chat's newest message has count 4, this one is stored with "5". The
        // count is kept as a string.
        String count = String.valueOf(repository.studentDao.getUnreadCount(student.name) + 1);
        repository.studentDao.insert(new Student(student.name, student.message, student.time, count, student.id));
    }

    /**
     * Stores the picture and puts the bitmap into the loaded picture list, if that list is loaded.
     */
    public void insertDisplayPicture(DisplayPicture picture, Bitmap bitmap) {
        repository.dao.insert(picture);
        ArrayList<ChatDpModel> pictures = MediaLists.profilePicList;
        if (pictures != null) {
            // Walks backward so that a removal does not shift the next index to check. Every older
            // entry for the name goes, leaving one entry per name after the add.
            for (int i = pictures.size() - 1; i >= 0; i--) {
                if (pictures.get(i).name.equals(picture.name)) {
                    pictures.remove(i);
                }
            }
            pictures.add(new ChatDpModel(picture.name, bitmap));
        }
    }

    public void updateCounterToZero(String name) {
        executor.execute(() -> repository.studentDao.updateCounterToZero(name));
    }

    public void deleteOneStudent(String name, long id) {
        repository.studentDao.deleteOneStudent(name, id);
    }
}
