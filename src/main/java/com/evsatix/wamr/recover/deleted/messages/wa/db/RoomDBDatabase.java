/*
 * Builds one Room database per process on first request and hands the same instance to every later
 * caller; its DAO getter is implemented by the generated subclass.
 */
package com.evsatix.wamr.recover.deleted.messages.wa.db;

import android.content.Context;

import androidx.room.Room;

import app.history.db.AppDao;
import app.ui.IdentitySetHolder;

public abstract class RoomDBDatabase extends IdentitySetHolder {
    public static volatile RoomDBDatabase instance;

    public abstract AppDao getAppDao();
    public static RoomDBDatabase getDatabase(final Context context) {
        // The unlocked check skips the lock once built. The second check inside the lock stops two
        // threads that both saw null from each building a database. The volatile field publishes
        // the finished instance.
        if (instance == null) {
            synchronized (RoomDBDatabase.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(context.getApplicationContext(),
                                    RoomDBDatabase.class, "room_database_wamr_zed")
                            .build();
                }
            }
        }
        return instance;
    }
}
