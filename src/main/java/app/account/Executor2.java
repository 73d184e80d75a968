package app.account;

import coroutine.context.c_2;

public interface Executor2 {
    /**
     * Returns the result, or the suspension marker if the work has not finished yet.
     */
    Object invoke(c_2 continuation);
}
