/*
 * Wraps a no-argument action so it can be passed around as a Function0. Every opcode except 19
 * runs the action and returns kotlin.Unit, whatever the action itself returned. Cases 4 and 23
 * allow a null action, and case 19 passes the action's result through as a Job.
 */
package app.point2;

import kotlinx.coroutines.Job;

public final class UnitActionWrapper implements kotlin.jvm.functions.Function0 {
   public final int $opcode;
   public final kotlin.jvm.functions.Function0 action;

   /**
    * The action is stored as given, with no null check. Only opcodes 4 and 23 check it later, so
    * any other opcode with a null action throws NullPointerException on invoke.
    */
   public UnitActionWrapper(int opcode, kotlin.jvm.functions.Function0 action) {
      super();
      this.$opcode = opcode;
      this.action = action;
   }

   @Override
   public final Object invoke() {
      // Apart from 19, every branch throws away the action's return value, so callers cannot read
      // it through this wrapper.
      switch (this.$opcode) {
         case 0:
            this.action.invoke();
            return kotlin.Unit.INSTANCE;
         case 1:
            this.action.invoke();
            return kotlin.Unit.INSTANCE;
         case 2:
            this.action.invoke();
            return kotlin.Unit.INSTANCE;
         case 3:
            this.action.invoke();
            return kotlin.Unit.INSTANCE;
         // A null action is skipped here, but kotlin.Unit.INSTANCE is still returned.
         case 4: {
            kotlin.jvm.functions.Function0 action = this.action;
            if (action != null) {
               action.invoke();
            }

            return kotlin.Unit.INSTANCE;
         }
         case 5:
            this.action.invoke();
            return kotlin.Unit.INSTANCE;
         case 6:
            this.action.invoke();
            return kotlin.Unit.INSTANCE;
         case 7:
            this.action.invoke();
            return kotlin.Unit.INSTANCE;
         case 8:
            this.action.invoke();
            return kotlin.Unit.INSTANCE;
         case 9:
            this.action.invoke();
            return kotlin.Unit.INSTANCE;
         case 10:
            this.action.invoke();
            return kotlin.Unit.INSTANCE;
         case 11:
            this.action.invoke();
            return kotlin.Unit.INSTANCE;
         case 12:
            this.action.invoke();
            return kotlin.Unit.INSTANCE;
         case 13:
            this.action.invoke();
            return kotlin.Unit.INSTANCE;
         case 14:
            this.action.invoke();
            return kotlin.Unit.INSTANCE;
         case 15:
            this.action.invoke();
            return kotlin.Unit.INSTANCE;
         case 16:
            this.action.invoke();
            return kotlin.Unit.INSTANCE;
         case 17:
            this.action.invoke();
            return kotlin.Unit.INSTANCE;
         case 18:
            this.action.invoke();
            return kotlin.Unit.INSTANCE;
         // This is the only branch that returns the action's own result. It must be an Job or
         // the cast throws.
         case 19:
            return (Job)this.action.invoke();
         case 20:
            this.action.invoke();
            return kotlin.Unit.INSTANCE;
         case 21:
            this.action.invoke();
            return kotlin.Unit.INSTANCE;
         case 22:
            this.action.invoke();
            return kotlin.Unit.INSTANCE;
         // Repeats case 4's null guard, so a null action here returns kotlin.Unit without running
         // anything.
         case 23: {
            kotlin.jvm.functions.Function0 action = this.action;
            if (action != null) {
               action.invoke();
            }

            return kotlin.Unit.INSTANCE;
         }
         case 24:
            this.action.invoke();
            return kotlin.Unit.INSTANCE;
         case 25:
            this.action.invoke();
            return kotlin.Unit.INSTANCE;
         case 26:
            this.action.invoke();
            return kotlin.Unit.INSTANCE;
         case 27:
            this.action.invoke();
            return kotlin.Unit.INSTANCE;
         case 28:
            this.action.invoke();
            return kotlin.Unit.INSTANCE;
         // Negative opcodes and anything above 28 land here and run the action like the plain
         // cases.
         default:
            this.action.invoke();
            return kotlin.Unit.INSTANCE;
      }
   }
}
