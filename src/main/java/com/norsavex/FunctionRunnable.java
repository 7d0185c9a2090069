/*
 * Adapts a Kotlin Function0 to Runnable. Each run invokes the stored function once on the calling
 * thread and discards its result, and every kind value takes that same path.
 */
package com.norsavex;


import kotlin.jvm.functions.Function0;

public final class FunctionRunnable implements Runnable {
    public final Function0 function;
    public final int kind;

    public FunctionRunnable(int i, Function0 function0) {
        this.kind = i;
        this.function = function0;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Function0 function0 = this.function;
        switch (this.kind) {
            case 0:
                function0.invoke();
                return;
            case 1:
                function0.invoke();
                return;
            default:
                function0.invoke();
                return;
        }
    }
}
