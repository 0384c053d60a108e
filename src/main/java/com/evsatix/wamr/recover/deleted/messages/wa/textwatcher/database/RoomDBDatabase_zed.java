/*
 * Holds the process-wide keyword database, built by getInstance with double-checked locking. The
 * volatile field makes a finished instance visible to other threads, and the locked recheck lets
 * only one thread build it.
 */
package com.evsatix.wamr.recover.deleted.messages.wa.textwatcher.database;

import android.content.Context;

import androidx.room.Room;

import app.blocklist.KeywordDao;
import app.ui.IdentitySetHolder;

/**
 * Room database of the watched keywords (tbl_keywords); one instance per process.
 */
public abstract class RoomDBDatabase_zed extends IdentitySetHolder {
    public static volatile RoomDBDatabase_zed instance;

    public abstract KeywordDao keywordDao();

    /**
     * Uses the application context, so the database does not hold on to the caller, such as an
     * activity.
     */
    public static RoomDBDatabase_zed getInstance(final Context context) {
        if (instance == null) {
            synchronized (RoomDBDatabase_zed.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(context.getApplicationContext(),
                                    RoomDBDatabase_zed.class, "room_database_keywords_zed")
                            .build();
                }
            }
        }
        return instance;
    }
}
