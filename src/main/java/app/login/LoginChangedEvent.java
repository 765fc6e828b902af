package app.login;

/**
 * Posted when the signed-in user changes: after a login and after a logout.
 */
public class LoginChangedEvent {

}
