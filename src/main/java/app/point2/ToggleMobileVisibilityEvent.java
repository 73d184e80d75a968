/*
 * Carries the user's mobile-number visibility choice as a point-pay event; two events are equal
 * when their isVisible values match.
 */
package app.point2;

public final class ToggleMobileVisibilityEvent extends PointPayEvent {
   /**
    * PointPayViewModel.onEvent writes this value to the cache before relaunching the visibility
    * loader.
    */
   public final boolean isVisible;

   public ToggleMobileVisibilityEvent(boolean visible) {
      super();
      this.isVisible = visible;
   }

   @Override
   public final String toString() {
      return "OnToggleMobileVisibility(isVisible=" + this.isVisible + ")";
   }

   @Override
   public final boolean equals(Object object) {
      if (this != object) {
         if (!(object instanceof ToggleMobileVisibilityEvent)) {
            return false;
         }

         ToggleMobileVisibilityEvent other = (ToggleMobileVisibilityEvent)object;
         return this.isVisible == other.isVisible;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Consistent with equals: equal events share isVisible, so they share Boolean.hashCode.
      return Boolean.hashCode(this.isVisible);
   }
}
