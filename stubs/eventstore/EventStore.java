// Stands in for transport-runtime's SQLiteEventStore, whose database and loaders are not public.
package eventstore;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

import java.util.ArrayList;
import java.util.HashMap;

public class EventStore {
    public SQLiteDatabase db;
    public StoreConfig config = new StoreConfig();

    public SQLiteDatabase database() {
        return db;
    }

    public static String toInClause(Iterable ids) {
        StringBuilder sb = new StringBuilder("(");
        for (Object id : ids) {
            sb.append(sb.length() > 1 ? "," : "").append(id);
        }
        return sb.append(')').toString();
    }

    public ArrayList loadEvents(SQLiteDatabase database, transport.Destination destination, int limit) {
        ArrayList events = new ArrayList();
        Cursor cursor = database.rawQuery("SELECT e._id, e.transport_name, e.payload FROM events e JOIN transport_contexts c ON e.context_id = c._id WHERE c.backend_name = ? AND c.priority = ? LIMIT " + limit, new String[]{destination.backendName, String.valueOf(destination.priority.ordinal())});
        try {
            while (cursor.moveToNext()) {
                // Metadata is never loaded here, so every event gets an empty map, while the real
                // store reads its event_metadata rows.
                events.add(new StoredEvent(cursor.getLong(0), destination, new transport.Event(cursor.getString(1), cursor.getBlob(2), new HashMap())));
            }
        } finally {
            cursor.close();
        }
        return events;
    }

    public void recordDropped(long count, LogEventDropped.Reason reason, String logSource) {
        SQLiteStatement update = db.compileStatement("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + " + count + " WHERE log_source = ? AND reason = " + reason.getNumber());
        update.bindString(1, logSource);
        if (update.executeUpdateDelete() == 0) {
            db.execSQL("INSERT INTO log_event_dropped (log_source, reason, events_dropped_count) VALUES (?, ?, ?)", new Object[]{logSource, reason.getNumber(), count});
        }
    }
}
