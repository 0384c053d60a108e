/*
 * Declares the database with two abstract getters, each returning one data access object.
 */
package com.evsatix.wamr.recover.deleted.messages.wa.database;

import androidx.room.RoomDatabase;

import app.student.DisplayPictureDao;
import app.student.StudentDao;

public abstract class StudentDatabase extends RoomDatabase {

    public abstract StudentDao displayPictureDao();

    public abstract DisplayPictureDao studentDao();

}
