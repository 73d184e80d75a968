/*
 * Wraps an Exception as a LocationResult so a location lookup can report failure as a value;
 * equality, hash and text all come from the wrapped exception.
 */
package app.location2;

public final class ErrorResult extends LocationResult {
   public final Exception exception;

   public ErrorResult(Exception exception) {
      this.exception = exception;
   }

   @Override
   public final boolean equals(Object other) {
      // Equal when both are the same object, or when the other is an ErrorResult whose exception
      // equals this one.
      if (this != other &&
              !(other instanceof ErrorResult && this.exception.equals(((ErrorResult) other).exception))
      ) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      return this.exception.hashCode();
   }

   @Override
   public final String toString() {
      return "Error(e=" + this.exception + ")";
   }
}
