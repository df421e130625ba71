/*
 * Reports a request outcome as text: the response body on success, an error description otherwise.
 */
package b.ui.main.callback;

/**
 * 网络请求结果回调（在后台线程调用）
 */
public interface ResultCallback {
    void onSuccess(String message);

    void onFailure(String message);
}
