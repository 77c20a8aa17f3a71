// Stands in for firebase-config's fetch() step that drops the fetch response.
package components;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class ComponentContext implements SuccessContinuation {
    public ComponentContext(int kind) {
    }

    @Override
    public Task then(Object result) {
        return Tasks.forResult(null);
    }
}
