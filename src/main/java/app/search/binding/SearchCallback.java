/*
 * Callbacks for a search box: cancel, submit with the entered text, and clear.
 */
package app.search.binding;

public interface SearchCallback {
    void onCancel();

    void onSearch(String text);
    void onClear();

}
