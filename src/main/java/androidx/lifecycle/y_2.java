package androidx.lifecycle;

/** MutableLiveData with the short names the app calls. */
public class y_2<T> extends MutableLiveData<T> {
    public y_2() {
    }

    public y_2(T value) {
        super(value);
    }

    public T d() {
        return getValue();
    }

    public void g(T value) {
        setValue(value);
    }

    public void e(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }

    public void updateAnim(T value) {
        setValue(value);
    }
}
