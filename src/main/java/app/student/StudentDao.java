package app.student;

import androidx.lifecycle.LiveData;

import java.util.List;

/**
 * Queries of the students table.
 */
public interface StudentDao {

    void insert(Student student);

    /**
     * Messages of one chat, newest first.
     */
    LiveData<List<Student>> getStudentByNamespace(String name);

    /**
     * Messages of every chat, newest first.
     */
    LiveData<List<Student>> getAllStudents();

    /**
     * Count of the chat's newest message, 0 when the chat has none.
     */
    int getUnreadCount(String name);

    /**
     * Affects one chat only, chosen by name.
     */
    void updateCounterToZero(String name);

    /**
     * Takes both the chat name and the message id of the message to remove.
     */
    void deleteOneStudent(String name, long id);

    /**
     * Deletes every message of one chat.
     */
    void deleteRow(String name);
}
