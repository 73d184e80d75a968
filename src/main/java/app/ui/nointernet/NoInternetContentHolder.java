package app.ui.nointernet;

import Z.f_2;

public abstract class NoInternetContentHolder {
    /**
     * Created once at class load and wraps the shared NoInternetLayoutContent instance.
     */
    public static final f_2 noInternetContent = new f_2(393334160, NoInternetLayoutContent.instance, false);
}
