package app.login;

/**
 * Has no fields or methods, so nothing is bound through it.
 */
public class EmptyBinder {

}
