package encoders;

/**
 * firebase-encoders' ObjectEncoder, raw, so encode(Object, Object) implements it.
 */
public interface Encoder extends com.google.firebase.encoders.ObjectEncoder {
}
