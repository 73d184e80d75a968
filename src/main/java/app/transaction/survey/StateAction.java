/*
 * Zero-argument callback bound to one TransactionOtpViewModel. Each invocation changes that
 * model's state or starts work through it, and only the last branch returns something other than
 * Unit.
 */
package app.transaction.survey;

import kotlinx.coroutines.CoroutineStart;

import app.session.SessionViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

/**
 * One class serves three callbacks, chosen by kind: 0 clears the survey error, 1 launches the survey
 * request, and any other value lazily starts the survey link coroutine.
 */
public final class StateAction implements Function0 {
    public final int kind;
    public final TransactionOtpViewModel owner;

    public StateAction(TransactionOtpViewModel transactionOtpViewModel, int i) {
        this.kind = i;
        this.owner = transactionOtpViewModel;
    }

    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Writes FALSE directly into the error state, so observers of that state see the
                // error cleared at once.
                this.owner.surveyErrorState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                TransactionOtpViewModel transactionOtpViewModel = this.owner;
                transactionOtpViewModel.getClass();
                // Starts a new SurveyRequestCoroutine through SessionViewModel.launchDefault on
                // every call; nothing here stops repeated invocations from starting more than one.
                SessionViewModel.launchDefault(transactionOtpViewModel, new SurveyRequestCoroutine(transactionOtpViewModel, null));
                return Unit.INSTANCE;
            default:
                TransactionOtpViewModel transactionOtpViewModel2 = this.owner;
                // Reads reference when invoked, not when constructed, and returns launch's result,
                // started with CoroutineStart.LAZY, to the caller.
                String str = transactionOtpViewModel2.reference;
                return transactionOtpViewModel2.launch(CoroutineStart.LAZY, new SurveyLinkCoroutine(transactionOtpViewModel2, str, null));
        }
    }
}
