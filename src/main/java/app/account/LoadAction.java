package app.account;

import coroutine.context.c_2;

public interface LoadAction {
    /**
     * Returns the action's result, or the suspension marker if it has not finished yet.
     */
    Object invoke(c_2 continuation);
}
