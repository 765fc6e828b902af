/*
 * Contract that a presenter calls on its view: data setup, loading indicator and toast.
 */
package app.common.base;

public interface BaseView {
    void initData();
    void showLoading();

    void showLoadingWithText(String text);

    void hideLoading();

    void showToast(CharSequence s);
}
