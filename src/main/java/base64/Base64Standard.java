/*
 * Final subclass of Base64Config that passes every argument straight to it; STANDARD has this
 * type.
 */
package base64;

import kotlin.io.encoding.Base64.PaddingOption;

public final class Base64Standard extends Base64Config {
    public Base64Standard(boolean urlSafe, boolean wrap, int lineLength, PaddingOption paddingOption) {
        super(urlSafe, wrap, lineLength, paddingOption);
    }
}
