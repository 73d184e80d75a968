/*
 * A single-method callback that receives a ConstraintController together with a ConstraintFailure.
 */
package app.constraints;

import app.analytics2.ConstraintController;

public interface ConstraintCallback {
    void onResult(ConstraintController controller, ConstraintFailure failure);
}
