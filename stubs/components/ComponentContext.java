// Stands in for firebase-config's fetch() step that drops the fetch response.
package components;

import com.google.android.gms.tasks.Tasks;

import tasks.Job;
import tasks.SuccessStep;

public final class ComponentContext implements SuccessStep {
    public ComponentContext(int kind) {
    }

    @Override
    public Job chainAfter(Object result) {
        return new Job(Tasks.forResult(null));
    }
}
