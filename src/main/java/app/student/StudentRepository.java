package app.student;

import androidx.lifecycle.LiveData;

import com.evsatix.wamr.recover.deleted.messages.wa.database.StudentDatabase;

import java.util.List;

/**
 * Access to the chats kept in StudentDatabase: studentDao for the messages, dao for the profile
 * pictures.
 */
public final class StudentRepository {
    public final StudentDao studentDao;
    public final DisplayPictureDao dao;

    public StudentRepository(StudentDatabase database) {
        // The database's accessors are named crosswise: displayPictureDao() returns the StudentDao.
        this.studentDao = database.displayPictureDao();
        this.dao = database.studentDao();
    }

    /**
     * The LiveData is supplied by studentDao; callers observe it for the messages stored under one
     * chat name instead of reading them once.
     */
    public LiveData<List<Student>> getStudentByNamespace(String name) {
        return studentDao.getStudentByNamespace(name);
    }

    /**
     * Same as above for every chat.
     */
    public LiveData<List<Student>> getAllStudents() {
        return studentDao.getAllStudents();
    }
}
