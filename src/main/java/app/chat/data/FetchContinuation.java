/*
 * Carries the state of a suspended fetchChatMethods call; when resumed, it keeps the delivered
 * value in result and re-enters that method with itself.
 */
package app.chat.data;

import continuations.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public int label;
    public final ChatMethodRepository owner;
    public Object result;

    public FetchContinuation(ChatMethodRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Sets the sign bit of label so the re-entered fetchChatMethods can tell this resumption
        // from a fresh call, while the lower bits keep the state it had reached.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchChatMethods(this);
    }
}
