/*
 * Lifecycle contract that BaseFragment calls in order: content view, view setup, data request,
 * then initInfo on success or errorInfo on failure, with startHttp as a shared request entry
 * point.
 */
package com.brilavan.lite.base;

public interface BaseInterface {
    /**
     * View Id
     *
     * @return View Id
     */
    int initContentView();

    /**
     * 1.初始化控件--------------------------------------------------------------------------------
     */
    void initView();

    /**
     * 3.网络请求----------------------------------------------------------------------------------
     */
    void initData();

    /**
     * 4.处理数据----------------------------------------------------------------------------------
     */
    void initInfo(String tag);

    /**
     * 请求失败处理
     */
    void errorInfo(String tag);

    /**
     * 请求网络
     */
    void startHttp();
}
