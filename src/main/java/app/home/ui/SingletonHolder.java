/*
 * Lazily creates one shared AppContextHelper under the holder's own monitor and returns that same
 * object on every later call.
 */
package app.home.ui;

import android.content.Context;

public final class SingletonHolder {
    public static final SingletonHolder INSTANCE;
    public AppContextHelper instance;

    static {
        SingletonHolder s = new SingletonHolder();
        s.instance = null;
        INSTANCE = s;
    }

    public static AppContextHelper getInstance(Context context) {
        SingletonHolder holder = INSTANCE;
        synchronized (holder) {
            if (holder.instance == null) {
                // Falls back to the given context when getApplicationContext returns null, and
                // contexts passed on later calls are never used.
                Context ctx = context.getApplicationContext() != null ? context.getApplicationContext() : context;
                holder.instance = new AppContextHelper(ctx, (byte) 0);
            }

            return holder.instance;
        }
    }
}
