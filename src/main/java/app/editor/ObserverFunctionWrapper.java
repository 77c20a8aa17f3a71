/*
 * Wraps a Kotlin one-argument function so it can be registered as a LiveData Observer, passing
 * each onChanged value to it. Kinds 0 and 1, and any other kind, behave the same in every method.
 * Equality and hash code come from the wrapped function, so two wrappers around the same function
 * are equal.
 */
package app.editor;

import androidx.lifecycle.Observer;
import l4.Function1;
import m4.FunctionAdapter;
import m4.Lambda;

/** Adapts a Kotlin function to a LiveData observer. */
public final class ObserverFunctionWrapper implements Observer, FunctionAdapter {
    public final int kind;
    public final Lambda delegate;

    public ObserverFunctionWrapper(Function1 function1, int i) {
        this.kind = i;
        switch (i) {
            case 0:
            default:
                // The cast throws ClassCastException if the function is not a Lambda.
                this.delegate = (Lambda) function1;
                return;
            case 1:
                this.delegate = (Lambda) function1;
                return;
        }
    }

    @Override
    public final Function1 getFunctionDelegate() {
        switch (this.kind) {
            case 0:
                return (Function1) this.delegate;
            case 1:
            default:
                return (Function1) this.delegate;
        }
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                ((Function1) this.delegate).invoke(obj);
                return;
            case 1:
            default:
                ((Function1) this.delegate).invoke(obj);
                return;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equals;
        switch (this.kind) {
            case 0:
                // Matches any object that is both an Observer and a FunctionAdapter, comparing the
                // wrapped functions rather than the wrapper instances.
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    Function1 function1 = ((FunctionAdapter) obj).getFunctionDelegate();
                    equals = this.delegate.equals(function1);
                } else {
                    equals = false;
                }
                return equals;
            case 1:
            default:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    Function1 function12 = ((FunctionAdapter) obj).getFunctionDelegate();
                    equals = this.delegate.equals(function12);
                } else {
                    equals = false;
                }
                return equals;
        }
    }

    @Override
    public final int hashCode() {
        switch (this.kind) {
            case 0:
                // Uses the function's hash so that it stays consistent with equals().
                return this.delegate.hashCode();
            case 1:
            default:
                return this.delegate.hashCode();
        }
    }
}
