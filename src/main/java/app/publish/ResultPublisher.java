package app.publish;

import K3.a_2;
import K3.b_2;
import K3.c_2;
import Zg.s_2;
import Zg.t_2;

public final class ResultPublisher {

    public final ResultFilter filter;
    public final t_2 sink;

    public ResultPublisher(ResultFilter filter, t_2 sink) {
        this.filter = filter;
        this.sink = sink;
    }

    /**
     * Sends the filter's verdict on {@code result} to the sink: a {@code b_2} carrying
     * {@link ResultFilter#reason} when {@link ResultFilter#accepts} holds, otherwise {@code a_2.a}.
     */
    public final void publish(Object result) {
        // Both parts are worked out before the sink call; reason is read only when accepts holds,
        // and each is called at most once per publish.
        c_2 outcome = filter.accepts(result)
                ? new b_2(filter.reason())
                : a_2.a;
        ((s_2) sink).r(outcome);
    }
}
