/*
 * Holds four shared constants. One is built with -1 and the other three with null, and each is a
 * separate instance.
 */
package app.image;

import V3.j;

public abstract class ImageStates {
    public static final j unsetIndex = new j(Integer.valueOf(-1));
    public static final j emptyState = new j(null);
    public static final j loadingState = new j(null);
    public static final j errorState = new j(null);
}
