// Stand-in for Huawei HMS Push (com.huawei.hms:push, Huawei repository only):
// told when a Task has finished.
package com.huawei.hmf.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
