/*
 * Adapts an InputCallback to the LiveData Observer interface and forwards each change to the
 * callback's i method. It also implements m4.e, whose a method returns the wrapped callback here.
 * equals and hashCode are both based on that callback, so two adapters around the same callback
 * compare equal whatever their kind.
 */
package app.editor;

import androidx.lifecycle.Observer;

public final class ObserverAdapter implements Observer, m4.e {
    public final int kind;
    /**
     * target is typed m4.h_2, but a and onChanged cast it to InputCallback, so any other subclass
     * fails with a ClassCastException on first use.
     */
    public final m4.h_2 target;

    public ObserverAdapter(m4.h_2 lambda, int i) {
        this.kind = i;
        this.target = lambda;
    }

    @Override
    public final l4.l_2 a() {
        // Every kind returns the same target, and kind has no effect here or in any other method
        // of this class.
        switch (this.kind) {
            case 0:
                return (InputCallback) this.target;
            case 1:
                return (InputCallback) this.target;
            case 2:
                return (InputCallback) this.target;
            case 3:
                return (InputCallback) this.target;
            case 4:
                return (InputCallback) this.target;
            case 5:
                return (InputCallback) this.target;
            default:
                return (InputCallback) this.target;
        }
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Each change, including null, goes straight to i; the callback's branch decides whether
        // null is ignored or rejected.
        switch (this.kind) {
            case 0:
                ((InputCallback) this.target).i(obj);
                return;
            case 1:
                ((InputCallback) this.target).i(obj);
                return;
            case 2:
                ((InputCallback) this.target).i(obj);
                return;
            case 3:
                ((InputCallback) this.target).i(obj);
                return;
            case 4:
                ((InputCallback) this.target).i(obj);
                return;
            case 5:
                ((InputCallback) this.target).i(obj);
                return;
            default:
                ((InputCallback) this.target).i(obj);
                return;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equals;
        switch (this.kind) {
            case 0:
                equals = false;
                // Equality requires the other object to be both an Observer and an m4.e, then
                // compares this target with what its a returns. For example, adapters of kind 0
                // and kind 3 around the same callback are equal, while an object that is only an
                // Observer never is.
                if ((obj instanceof Observer) && (obj instanceof m4.e)) {
                    equals = this.target.equals(((m4.e) obj).a());
                }
                return equals;
            case 1:
                equals = false;
                if ((obj instanceof Observer) && (obj instanceof m4.e)) {
                    equals = this.target.equals(((m4.e) obj).a());
                }
                return equals;
            case 2:
                equals = false;
                if ((obj instanceof Observer) && (obj instanceof m4.e)) {
                    equals = this.target.equals(((m4.e) obj).a());
                }
                return equals;
            case 3:
                equals = false;
                if ((obj instanceof Observer) && (obj instanceof m4.e)) {
                    equals = this.target.equals(((m4.e) obj).a());
                }
                return equals;
            case 4:
                equals = false;
                if ((obj instanceof Observer) && (obj instanceof m4.e)) {
                    equals = this.target.equals(((m4.e) obj).a());
                }
                return equals;
            case 5:
                equals = false;
                if ((obj instanceof Observer) && (obj instanceof m4.e)) {
                    equals = this.target.equals(((m4.e) obj).a());
                }
                return equals;
            default:
                equals = false;
                if ((obj instanceof Observer) && (obj instanceof m4.e)) {
                    equals = this.target.equals(((m4.e) obj).a());
                }
                return equals;
        }
    }

    @Override
    public final int hashCode() {
        switch (this.kind) {
            case 0:
                // The hash is the target's hash, matching equals. Two equal ObserverAdapters
                // therefore share a hash code, as long as the callback's own equals and hashCode
                // agree.
                return this.target.hashCode();
            case 1:
                return this.target.hashCode();
            case 2:
                return this.target.hashCode();
            case 3:
                return this.target.hashCode();
            case 4:
                return this.target.hashCode();
            case 5:
                return this.target.hashCode();
            default:
                return this.target.hashCode();
        }
    }
}
