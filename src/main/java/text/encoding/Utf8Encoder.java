/*
 * Static text-to-bytes helpers. toLatin1Bytes keeps one byte per char, and writeUtf8 encodes
 * UTF-16 chars as UTF-8 into a stream. The static block looks up the line separator at class load,
 * falling back to a %n format, while LSEP_LEN stays 0.
 */
package text.encoding;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.AccessController;

public abstract class Utf8Encoder {
    public static final int LSEP_LEN;

    static {
        LSEP_LEN = 0;
        // The looked-up line separator is not kept.
        try {
            String lineSeparator = (String) AccessController.doPrivileged(new SystemLineSeparator());
        } catch (Exception e) {
            try {
                String.format("%n");
            } catch (Exception ignored) {
            }
        }
    }

    public static byte[] toLatin1Bytes(String input) {

        // Each char's low 8 bits are kept: 'A' (65) gives 65, and U+0100 (256) gives 0.
        byte[] bytes = new byte[input.length()];

        for (int i = 0; i != bytes.length; ++i) {
            bytes[i] = (byte) input.charAt(i);
        }

        return bytes;
    }

    public static void writeUtf8(char[] chars, ByteArrayOutputStream out) throws IOException {
        for (int i = 0; i < chars.length; i++) {
            int ch = chars[i];

            // A char below 128 gives one byte, and below 2048 gives two: 'é' (233) gives
            // 233>>6|192 = 0xC3, then 233&63|128 = 0xA9.
            if (ch < 128) {
                out.write(ch);
            } else if (ch < 2048) {
                out.write((ch >> 6) | 192);
                out.write((ch & 63) | 128);
            } else if (ch >= 55296 && ch <= 57343) {
                if (i + 1 >= chars.length) {
                    // A high surrogate as the last char has no partner, so the method throws.
                    throw new IllegalStateException("invalid UTF-16 codepoint");
                }
                int low = chars[++i];
                int cp = ch;
                ch = low;
                // Values above 56319 are low surrogates and cannot start a pair, so the method
                // throws.
                if (cp > 56319) {
                    throw new IllegalStateException("invalid UTF-16 codepoint");
                }

                // U+1F600 arrives as 55357, 56832: (61<<10 | 512) + 65536 = 128512, written as F0
                // 9F 98 80.
                cp = ((cp & 1023) << 10 | ch & 1023) + 65536;
                out.write((cp >> 18) | 240);
                out.write(((cp >> 12) & 63) | 128);
                out.write(((cp >> 6) & 63) | 128);
                out.write((cp & 63) | 128);
            } else {
                // Other chars from 2048 up get three bytes: '€' (8364) gives E2 82 AC.
                out.write((ch >> 12) | 224);
                out.write(((ch >> 6) & 63) | 128);
                out.write((ch & 63) | 128);
            }
        }
    }
}
