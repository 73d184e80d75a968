/*
 * Abstract If.a_2 whose subclasses build a zb client from context, looper, settings, extra,
 * callbacks and listener.
 */
package app.options;

import android.content.Context;
import android.os.Looper;

import O3.m_2;
import zb.a_2;
import zb.c_2;
import zb.d_2;

public abstract class ClientFactory extends If.a_2 {
    public abstract a_2 createClient(Context context, Looper looper, m_2 settings, Object extra, c_2 callbacks, d_2 listener);
}
