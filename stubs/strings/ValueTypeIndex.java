// Stands in for Firestore's outlined string-builder and enum-match helpers (firebase-firestore, not served).
package strings;

public final class ValueTypeIndex {
    public static StringBuilder builderFrom(String text) {
        return new StringBuilder(text);
    }

    public static boolean matches(Object state, int value) {
        return state != null && state.equals(value);
    }
}
