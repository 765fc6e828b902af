/*
 * An EditText watcher that trims the text after every change and then hands the edited Editable to
 * an optional callback.
 */
package app.dialog;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Keeps a decimal input within maxIntegerDigits before the point and maxDecimalDigits after it.
 * Digits past either limit are cut from the end of their part, then the callback runs.
 */
public class DecimalTextWatcher implements TextWatcher {

    public interface DecimalTextWatcherCallback {
        void afterTextChanged(Editable s);
    }

    private final EditText editText;
    private final int maxIntegerDigits;
    private final int maxDecimalDigits;
    private final DecimalTextWatcherCallback callback;

    public DecimalTextWatcher(EditText editText, int maxIntegerDigits, int maxDecimalDigits, DecimalTextWatcherCallback callback) {
        this.editText = editText;
        this.maxIntegerDigits = maxIntegerDigits;
        this.maxDecimalDigits = maxDecimalDigits;
        this.callback = callback;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        // Only the first point splits the text, so a second point stays in the decimal part and
        // counts toward its limit.
        int point = text.indexOf('.');
        String integer = point < 0 ? text : text.substring(0, point);
        String decimal = point < 0 ? null : text.substring(point + 1);
        // With maxIntegerDigits 3, "12345.6" keeps "123" and becomes "123.6".
        if (integer.length() > maxIntegerDigits) integer = integer.substring(0, maxIntegerDigits);
        // With maxDecimalDigits 2, "1.2345" becomes "1.23"; "5." keeps an empty decimal part and
        // stays "5.".
        if (decimal != null && decimal.length() > maxDecimalDigits) decimal = decimal.substring(0, maxDecimalDigits);
        String limited = decimal == null ? integer : integer + "." + decimal;
        if (!limited.equals(text)) {
            // The watcher is detached while replacing, so the replacement does not call this
            // method again on itself.
            editText.removeTextChangedListener(this);
            s.replace(0, s.length(), limited);
            editText.addTextChangedListener(this);
        }
        if (callback != null) {
            // The callback sees the text after any trimming.
            callback.afterTextChanged(s);
        }
    }
}
