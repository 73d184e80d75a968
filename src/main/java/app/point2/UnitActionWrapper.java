package app.point2;

public final class UnitActionWrapper implements Kg.a_2 {
   public final int $opcode;
   public final Kg.a_2 action;

   public UnitActionWrapper(int opcode, Kg.a_2 action) {
      super();
      this.$opcode = opcode;
      this.action = action;
   }

   /**
    * Opcodes are fixed at construction. Unknown values take the default branch.
    */
   @Override
   public final Object invoke() {
      switch (this.$opcode) {
         // Every plain branch throws NullPointerException if action is null. Only opcodes 4 and 23
         // accept a null action.
         case 0:
            this.action.invoke();
            return vg.x_2.a;
         case 1:
            this.action.invoke();
            return vg.x_2.a;
         case 2:
            this.action.invoke();
            return vg.x_2.a;
         case 3:
            this.action.invoke();
            return vg.x_2.a;
         // A null action is skipped here, but vg.x_2.a is still returned.
         case 4: {
            Kg.a_2 iv = this.action;
            if (iv != null) {
               iv.invoke();
            }

            return vg.x_2.a;
         }
         case 5:
            this.action.invoke();
            return vg.x_2.a;
         case 6:
            this.action.invoke();
            return vg.x_2.a;
         case 7:
            this.action.invoke();
            return vg.x_2.a;
         case 8:
            this.action.invoke();
            return vg.x_2.a;
         case 9:
            this.action.invoke();
            return vg.x_2.a;
         case 10:
            this.action.invoke();
            return vg.x_2.a;
         case 11:
            this.action.invoke();
            return vg.x_2.a;
         case 12:
            this.action.invoke();
            return vg.x_2.a;
         case 13:
            this.action.invoke();
            return vg.x_2.a;
         case 14:
            this.action.invoke();
            return vg.x_2.a;
         case 15:
            this.action.invoke();
            return vg.x_2.a;
         case 16:
            this.action.invoke();
            return vg.x_2.a;
         case 17:
            this.action.invoke();
            return vg.x_2.a;
         case 18:
            this.action.invoke();
            return vg.x_2.a;
         // This is the only branch that returns the action's own result. It must be an Xg.h0_2 or
         // the cast throws.
         case 19:
            return (Xg.h0_2)this.action.invoke();
         case 20:
            this.action.invoke();
            return vg.x_2.a;
         case 21:
            this.action.invoke();
            return vg.x_2.a;
         case 22:
            this.action.invoke();
            return vg.x_2.a;
         case 23: {
            Kg.a_2 iv = this.action;
            if (iv != null) {
               iv.invoke();
            }

            return vg.x_2.a;
         }
         case 24:
            this.action.invoke();
            return vg.x_2.a;
         case 25:
            this.action.invoke();
            return vg.x_2.a;
         case 26:
            this.action.invoke();
            return vg.x_2.a;
         case 27:
            this.action.invoke();
            return vg.x_2.a;
         case 28:
            this.action.invoke();
            return vg.x_2.a;
         default:
            this.action.invoke();
            return vg.x_2.a;
      }
   }
}
