/*
 * An AppException subtype with no fields, letting callers match timeouts by type.
 */
package app.errors;

import app.error.AppException;

public final class TimeoutError extends AppException {
}
