/*
 * Plain holder pairing an error type and numeric code with a class name, all set by its only
 * constructor.
 */
package app.error;

public class ErrorInfo {
    public int type = 1;
    public int errorCode = 0;
    public String className;

    public ErrorInfo(int type, int errorCode, String className) {
        this.type = type;
        this.errorCode = errorCode;
        this.className = className;
    }
}
