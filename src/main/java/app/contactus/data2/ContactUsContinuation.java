/*
 * Continuation object for the suspending fetchContactUs call of the contact-us repository. It
 * keeps that call's label and its latest result across suspensions.
 */
package app.contactus.data2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContactUsContinuation extends ContinuationImpl {
    public int label;
    public final ContactUsRepositoryImpl owner;
    public Object result;

    public ContactUsContinuation(ContactUsRepositoryImpl contactUsRepositoryImpl, Continuation continuation) {
        super(continuation);
        this.owner = contactUsRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // On resume it stores the result, sets the top bit of label, and re-enters fetchContactUs
        // with this same object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchContactUs(this);
    }
}
