package metrics;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

/**
 * transport-runtime's reasons for dropped events.
 */
public final class DropReason {
    public static final LogEventDropped.Reason INVALID_PAYLOD = LogEventDropped.Reason.INVALID_PAYLOD;
}
