// Stands in for Firestore's SQLiteTargetCache (firebase-firestore, not served).
package local;

import java.nio.ByteBuffer;

public class TargetCache {
    public SqlitePersistence db;
    public long targetCount;

    /**
     * Reads a raw long; Firestore parses a Target proto here.
     */
    public TargetData decode(byte[] targetProto) {
        return new TargetData(ByteBuffer.wrap(targetProto).getLong());
    }

    public void removeTarget(int targetId) {
        db.db.execSQL("DELETE FROM target_documents WHERE target_id = " + targetId);
        db.db.execSQL("DELETE FROM targets WHERE target_id = " + targetId);
        targetCount--;
    }

    public void saveMetadata() {
        db.db.execSQL("UPDATE target_globals SET target_count = " + targetCount);
    }
}
