// Stands in for Firestore's SQLitePersistence.Query (firebase-firestore, not served).
package local;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class Query {
    public final SQLiteDatabase db;
    public final String sql;
    public String[] args = new String[0];

    public Query(SQLiteDatabase db, String sql) {
        this.db = db;
        this.sql = sql;
    }

    /**
     * Binds each value as text through String.valueOf, so a null becomes "null"; Firestore binds
     * nulls, numbers and blobs by type.
     */
    public Query bind(Object... values) {
        args = new String[values.length];
        for (int i = 0; i < values.length; i++) {
            args[i] = String.valueOf(values[i]);
        }
        return this;
    }

    public Cursor cursor() {
        return db.rawQuery(sql, args);
    }

    public int forEach(RowHandler handler) {
        Cursor cursor = cursor();
        int rows = 0;
        try {
            for (; cursor.moveToNext(); rows++) {
                handler.accept(cursor);
            }
        } finally {
            cursor.close();
        }
        return rows;
    }
}
