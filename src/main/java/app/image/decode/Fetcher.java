package app.image.decode;

/**
 * fetch returns Object rather than a typed result.
 */
public interface Fetcher {

    Object fetch(zg.c_2 continuation);
}
