/*
 * Extends BaseView with four load-lifecycle callbacks that a presenter can call around a request.
 */
package app.common.base;

public interface BasePresenterView extends BaseView {

    //开始请求的时候调用
    void onLoadStart();

    //结束的时候调用
    void onLoadEnd();

    //完成的时候调用
    void onLoadComplete();

    //加载数据失败的的时候调用
    void onLoadRetry();
}
