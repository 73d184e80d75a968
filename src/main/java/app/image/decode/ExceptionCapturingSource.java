/*
 * An Okio forwarding source that records the exception from a failed read before rethrowing it, so
 * the failure can be inspected after the read call unwinds. Successful reads pass through
 * unchanged.
 */
package app.image.decode;

import java.io.IOException;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Source;

public final class ExceptionCapturingSource extends ForwardingSource {

    // Mode 0 keeps the last exception in holder; mode 1 passes IOExceptions on to the holder object.
    public final int mode;
    public Object holder;

    public ExceptionCapturingSource(Source src) {
        super(src);
        mode = 0;
    }

    public ExceptionCapturingSource(qi.v_2 deh, BufferedSource src) {
        super(src);
        mode = 1;
        holder = deh;
    }

    @Override
    public long read(Buffer sink, long n) throws IOException {
        switch (mode) {
            case 0:
                // Mode 0 catches any Exception, runtime ones included, and each failure overwrites
                // holder before the same object is rethrown.
                try {
                    return super.read(sink, n);
                } catch (Exception e) {
                    holder = e;
                    throw e;
                }
            default:
                // Mode 1 catches only IOException and stores it in holder's field d. Other
                // exceptions pass through unrecorded, and holder is then assumed to be the object
                // given to the second constructor.
                try {
                    return super.read(sink, n);
                } catch (IOException e) {
                    ((qi.v_2) holder).d = e;
                    throw e;
                }
        }
    }
}
