package com.norsavex;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.common.Utils;

import java.util.Objects;
import java.util.concurrent.ExecutorService;

/**
 * Copies a finished task's outcome into source. Both kinds behave identically.
 */
public final class TaskResultForwarder implements Continuation {
    public final TaskCompletionSource source;
    public final int kind;

    public TaskResultForwarder(TaskCompletionSource source, int i) {
        this.kind = i;
        this.source = source;
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object g(Task completedTask) {
        TaskCompletionSource taskCompletionSource = this.source;
        switch (this.kind) {
            case 0:
                ExecutorService executorService = Utils.a;
                // When p() holds, the result l() completes source. Otherwise the exception k()
                // fails it.
                if (completedTask.p()) {
                    taskCompletionSource.d(completedTask.l());
                    return null;
                }
                Exception exception = completedTask.k();
                // A null exception throws here, so source is never failed with null.
                Objects.requireNonNull(exception);
                taskCompletionSource.c(exception);
                // Always returns null. The outcome reaches callers only through source.
                return null;
            default:
                ExecutorService executorService2 = Utils.a;
                if (completedTask.p()) {
                    taskCompletionSource.d(completedTask.l());
                    return null;
                }
                Exception exception2 = completedTask.k();
                Objects.requireNonNull(exception2);
                taskCompletionSource.c(exception2);
                return null;
        }
    }
}
