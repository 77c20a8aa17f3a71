// Stands in for Firestore's util.Supplier (firebase-firestore, not served).
package repository;

public interface ValueSupplier {
    Object get();
}
