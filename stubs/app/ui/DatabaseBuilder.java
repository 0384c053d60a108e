// Stand-in for androidx.room.Room.
package app.ui;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * Members: databaseBuilder hands on to the served one, which finds the class's _Impl.
 */
public final class DatabaseBuilder {
    private DatabaseBuilder() {
    }

    public static <T extends RoomDatabase> RoomDatabase.Builder<T> databaseBuilder(Context context, Class<T> klass, String name) {
        return Room.databaseBuilder(context, klass, name);
    }
}
