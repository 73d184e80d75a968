/*
 * Unchecked exception that carries one fixed message; its constructor takes no arguments.
 */
package koin;

public final class MissingKoinContextException extends RuntimeException {
    public MissingKoinContextException() {
        super("No Koin context has been provided");
    }
}
