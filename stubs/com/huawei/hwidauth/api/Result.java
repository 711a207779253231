// Stand-in for the result interface of the vendor account-picker (HUAWEI ID auth) SDK, which has no
// served package: a result that carries the status of the call, as its implementers in the repo use it.
package com.huawei.hwidauth.api;

public interface Result {
    Status getStatus();
}
