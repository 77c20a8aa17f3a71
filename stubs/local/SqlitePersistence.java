// Stands in for Firestore's SQLitePersistence (firebase-firestore, not served).
package local;

import android.database.sqlite.SQLiteDatabase;

public class SqlitePersistence {
    public SQLiteDatabase db;
    public TargetCache targetCache;
    public RemoteDocumentCache remoteDocuments = new RemoteDocumentCache();

    public Query query(String sql) {
        return new Query(db, sql);
    }
}
