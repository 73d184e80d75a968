package app.banner2;

public abstract class ComposableHolder {
    /**
     * Built once at class load and shared. It wraps the ImageScopeContent singleton under a fixed
     * key.
     */
    public static final Z.f_2 lambda = new Z.f_2(1938077476, ImageScopeContent.INSTANCE, false);
}
