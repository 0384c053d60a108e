// Stand-in for androidx.room.util.TableInfo under the code's package, over the served one (which
// compares the expected schema with the one read from the database).
package app.ui.util;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Column and Index take their arguments in the order R8 left them.
 */
public final class TableInfo {
    /**
     * Unlike Room's TableInfo, name, columns, foreignKeys and indices are not fields here; they
     * are read from info.
     */
    public final androidx.room.util.TableInfo info;

    private TableInfo(androidx.room.util.TableInfo info) {
        this.info = info;
    }

    public TableInfo(String name, Map<String, Column> columns, Set foreignKeys, Set<Index> indices) {
        Map<String, androidx.room.util.TableInfo.Column> servedColumns = new HashMap<>();
        for (Map.Entry<String, Column> entry : columns.entrySet()) {
            servedColumns.put(entry.getKey(), entry.getValue().column);
        }
        Set<androidx.room.util.TableInfo.Index> servedIndices = new HashSet<>();
        for (Index index : indices) {
            servedIndices.add(index.index);
        }
        this.info = new androidx.room.util.TableInfo(name, servedColumns, foreignKeys, servedIndices);
    }

    public static TableInfo read(SupportSQLiteDatabase db, String tableName) {
        return new TableInfo(androidx.room.util.TableInfo.read(db, tableName));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TableInfo && info.equals(((TableInfo) other).info);
    }

    @Override
    public int hashCode() {
        return info.hashCode();
    }

    @Override
    public String toString() {
        return info.toString();
    }

    public static final class Column {
        public final androidx.room.util.TableInfo.Column column;

        public Column(int primaryKeyPosition, String name, String type, String defaultValue, boolean notNull, int createdFrom) {
            this.column = new androidx.room.util.TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
        }
    }

    public static final class Index {
        public final androidx.room.util.TableInfo.Index index;

        public Index(String name, List<String> columns, boolean unique) {
            this.index = new androidx.room.util.TableInfo.Index(name, unique, columns);
        }
    }
}
