package deferred;

import com.google.firebase.inject.Provider;

public interface ValueSource extends Provider<Object> {
}
