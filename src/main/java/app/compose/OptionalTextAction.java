/*
 * Zero-argument action that passes a stored string to a stored one-argument callback and returns
 * Unit. Kind 0 swaps a null string for an empty one; every other kind passes text as it is.
 */
package app.compose;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class OptionalTextAction implements Function0 {
    public final Function1 callback;
    public final int kind;
    public final String text;
    public OptionalTextAction(Function1 callback, String text, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.text = text;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            // With kind 0 the callback never receives null: a null text arrives as an empty
            // string.
            case 0: {
                String str = this.text;
                if (str == null) {
                    str = "";
                }
                this.callback.invoke(str);
                return Unit.INSTANCE;
            }
            // Kinds 1 to 5 and the default all forward text unchanged, so a null text reaches the
            // callback as null.
            case 1: {
                this.callback.invoke(this.text);
                return Unit.INSTANCE;
            }
            case 2: {
                this.callback.invoke(this.text);
                return Unit.INSTANCE;
            }
            case 3: {
                this.callback.invoke(this.text);
                return Unit.INSTANCE;
            }
            case 4: {
                this.callback.invoke(this.text);
                return Unit.INSTANCE;
            }
            case 5: {
                this.callback.invoke(this.text);
                return Unit.INSTANCE;
            }
            default: {
                this.callback.invoke(this.text);
                return Unit.INSTANCE;
            }
        }
    }
}
