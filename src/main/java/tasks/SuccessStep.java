package tasks;

import com.google.android.gms.tasks.SuccessContinuation;

public interface SuccessStep extends SuccessContinuation {
    Job chainAfter(Object result);

    @Override
    default com.google.android.gms.tasks.Task then(Object result) {
        return chainAfter(result).task;
    }
}
