// Stand-in for Google Play services' BasePendingResult: a result that completes once.
// a is its lock, b() tells whether it is done, c(R) completes it, a() makes its failed result, e marks a forced failure.
package com.google.android.gms.common.api.internal;

public abstract class BasePendingResult<R> {
    public final Object a = new Object();
    public boolean e;
    public R result;
    private boolean done;

    public abstract R a();

    public final boolean b() {
        synchronized (a) {
            return done;
        }
    }

    public final void c(R result) {
        synchronized (a) {
            this.result = result;
            done = true;
        }
    }
}
