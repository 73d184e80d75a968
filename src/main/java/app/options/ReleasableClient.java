/*
 * Client interface that adds a release method to the zb a_2 type.
 */
package app.options;

import zb.a_2;

public interface ReleasableClient extends a_2 {
    void release();
}
