/*
 * NavigateCommand that carries one string value, stored exactly as passed, including null.
 */
package app.navigation2;

public final class ValueDestination extends NavigateCommand {
    public final String value;
    public ValueDestination(String value) {
        this.value = value;
    }
}
