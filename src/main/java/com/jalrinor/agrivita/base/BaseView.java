/*
 * Contract for views that display loading, success and failure messages.
 */
package com.jalrinor.agrivita.base;

public interface BaseView {
    void showLoading(String msg);
    void showLoadSuccess(String msg);
    void showLoadFail(String msg);
}
