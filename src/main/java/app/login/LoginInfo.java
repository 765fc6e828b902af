/*
 * Plain holder that pairs an account string with its password, with no validation.
 */
package app.login;

public class LoginInfo {
    public String account;
    public String password;
}
