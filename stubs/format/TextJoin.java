// Stands in for Firestore's outlined text-and-number concatenation (firebase-firestore, not served).
package format;

public final class TextJoin {
    public static String join(String text, int value) {
        return text + value;
    }
}
