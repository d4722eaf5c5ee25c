/*
 * Contract for presenters that attach to and detach from a BaseView.
 */
package com.jalrinor.agrivita.base;

public interface BasePresenter {
    void attachView(BaseView view);
    void detachView();
}
