// Stands in for Huawei's task API (HMS is not served by Maven): told when a task completes.
package com.huawei.hmf.tasks;

public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
}
