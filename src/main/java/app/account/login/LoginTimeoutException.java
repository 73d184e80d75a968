/*
 * Empty Throwable subclass with no message, cause or fields; only its type tells it apart.
 */
package app.account.login;

public final class LoginTimeoutException extends Throwable {
}
