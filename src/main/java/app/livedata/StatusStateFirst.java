package app.livedata;

/**
 * Empty subclass of ld.a_2 that adds no behaviour. It is used only as a distinct type.
 */
public final class StatusStateFirst extends ld.a_2<java.lang.Object> {
}
