/*
 * Copies the outcome of a finished Play services Task into a TaskCompletionSource, acting as a
 * Continuation. Both kind values run the same code. Because it uses trySetResult and
 * trySetException, a source that is already complete stays as it was and no exception is thrown.
 */
package com.norsavex;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Objects;

public final class TaskResultForwarder implements Continuation {
    public final TaskCompletionSource source;
    public final int kind;

    public TaskResultForwarder(TaskCompletionSource source, int i) {
        this.kind = i;
        this.source = source;
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task completedTask) {
        TaskCompletionSource taskCompletionSource = this.source;
        switch (this.kind) {
            case 0:
                // A successful task completes source with its result. Otherwise its exception
                // fails it.
                if (completedTask.isSuccessful()) {
                    taskCompletionSource.trySetResult(completedTask.getResult());
                    // Every branch returns null, so the continuation's own task completes with a
                    // null result.
                    return null;
                }
                Exception exception = completedTask.getException();
                // A failed task must carry an exception. A null one throws NullPointerException
                // here and leaves the source incomplete.
                Objects.requireNonNull(exception);
                taskCompletionSource.trySetException(exception);
                return null;
            default:
                if (completedTask.isSuccessful()) {
                    taskCompletionSource.trySetResult(completedTask.getResult());
                    return null;
                }
                Exception exception2 = completedTask.getException();
                Objects.requireNonNull(exception2);
                taskCompletionSource.trySetException(exception2);
                return null;
        }
    }
}
