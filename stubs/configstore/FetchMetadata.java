// Stands in for firebase-config's ConfigMetadataClient: fetch status, time and settings in SharedPreferences.
package configstore;

import android.content.SharedPreferences;

public final class FetchMetadata {
    public final Object lock = new Object();
    public final SharedPreferences prefs;
    public final SharedPreferences preferences;

    public FetchMetadata(SharedPreferences prefs) {
        this.prefs = prefs;
        this.preferences = prefs;
    }

    public void recordFailure() {
        recordStatus(1);
    }

    public void recordThrottled() {
        recordStatus(2);
    }

    private void recordStatus(int status) {
        synchronized (lock) {
            prefs.edit().putInt("last_fetch_status", status).apply();
        }
    }
}
