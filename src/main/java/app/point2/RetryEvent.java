/*
 * A singleton retry event with fixed text and a fixed hash; any RetryEvent counts as equal.
 */
package app.point2;

public final class RetryEvent extends PointPayEvent {
   /**
    * PointPayViewModel.onEvent matches this instance by identity, so a separately built RetryEvent
    * is equal but is not handled there.
    */
   public static final RetryEvent INSTANCE = new RetryEvent();

   @Override
   public final String toString() {
      return "OnRetry";
   }

   @Override
   public final boolean equals(Object object) {
      if (this != object) {
         if (!(object instanceof RetryEvent)) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final int hashCode() {
      return -1030572410;
   }
}
