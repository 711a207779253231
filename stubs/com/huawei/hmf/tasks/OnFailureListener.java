// Stand-in for the HMS task library's failure listener (vendor SDK, not served).
package com.huawei.hmf.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
