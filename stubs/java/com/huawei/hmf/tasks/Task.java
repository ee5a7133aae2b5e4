// Stand-in for Huawei HMS Push (com.huawei.hms:push, Huawei repository only):
// the result of an asynchronous HMS call.
package com.huawei.hmf.tasks;

public abstract class Task<TResult> {
    public abstract Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener);

    public abstract boolean isSuccessful();

    public abstract Exception getException();
}
