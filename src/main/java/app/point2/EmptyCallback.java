/*
 * Implements U1.h_2 but declares no members, so it adds no behavior.
 */
package app.point2;

public final class EmptyCallback implements U1.h_2 {
}
