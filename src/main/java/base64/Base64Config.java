/*
 * Base64 settings for URL-safe alphabet, MIME mode and padding option, held in final fields, with
 * the shared STANDARD configuration created when the class loads.
 */
package base64;

import kotlin.io.encoding.Base64.PaddingOption;

public class Base64Config {
    public static final Base64Standard STANDARD;
    public final boolean urlSafe;
    public final boolean mime;
    public final PaddingOption paddingOption;

    static {
        Base64Standard standard = new Base64Standard(false, false, -1, PaddingOption.PRESENT);
        STANDARD = standard;
        new Base64Config(true, false, -1, PaddingOption.PRESENT);
        new Base64Config(false, true, 76, PaddingOption.PRESENT);
        new Base64Config(false, true, 64, PaddingOption.PRESENT);
    }

    public Base64Config(boolean urlSafe, boolean mime, int lineLength, PaddingOption paddingOption) {
        this.urlSafe = urlSafe;
        this.mime = mime;
        this.paddingOption = paddingOption;

        // The check runs after the fields are set and throws IllegalArgumentException when urlSafe
        // and mime are both true. So (true, true, ...) is rejected while (true, false, ...)
        // passes.
        if (urlSafe && mime)
            throw new IllegalArgumentException("Failed requirement.");
    }
}
