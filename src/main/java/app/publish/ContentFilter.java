/*
 * Declares checks on a request, a build step, and a visibility test.
 */
package app.publish;

import O3.n_2;
import app.flow.internal.c_2;
import app.support.ContentRequest;

public interface ContentFilter {

    boolean accepts(n_2 request);

    c_2 build(ContentRequest request);

    boolean isVisible(n_2 request);
}
