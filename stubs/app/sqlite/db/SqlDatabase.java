// Stand-in for androidx.sqlite.db.SupportSQLiteDatabase under the code's name.
package app.sqlite.db;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;

/**
 * Members: of(db) gives the served database under this type; every call goes to it.
 */
public interface SqlDatabase extends SupportSQLiteDatabase {
    static SqlDatabase of(SupportSQLiteDatabase db) {
        if (db instanceof SqlDatabase) {
            return (SqlDatabase) db;
        }
        return (SqlDatabase) Proxy.newProxyInstance(SqlDatabase.class.getClassLoader(), new Class<?>[]{SqlDatabase.class},
                (proxy, method, args) -> {
                    try {
                        return method.invoke(db, args);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                });
    }
}
