/*
 * A holder of a type code and one string, with several unrelated uses. As an HMAC helper the
 * string is a JCA Mac algorithm name: createMac looks it up, createHmac also initialises the Mac
 * with a key, and createKeySpec wraps raw key bytes for it. parseDolbyVisionBox reads a Dolby
 * Vision configuration record and returns a type 7 instance holding a codec string. construct
 * always throws JsonIOException with the string as its message, and toString wraps the string in
 * angle brackets only for type 1.
 */
package app.crypto;

import com.google.gson.JsonIOException;
import com.google.gson.internal.ObjectConstructor;

import helpers.AddressKeyboardFactory;

import media.ByteReader;

import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import util.StringHelpers;

public final class HkdfHasher implements ObjectConstructor {
    // Selects which behaviour of construct() and toString() this instance uses.
    public final int type;
    public String algorithm;

    /**
     * Leaves algorithm null and type 6, so toString falls back to the default Object form.
     */
    public HkdfHasher() {
        type = 6;
    }

    public static HkdfHasher parseDolbyVisionBox(ByteReader reader) {
        reader.skipBytes(2);
        // The top seven bits of this byte are the profile, and its lowest bit becomes bit 5 of the
        // level, whose lower five bits are the top five bits of the next byte. Example: bytes 0x10
        // then 0x30 give profile 8 and level 6, so the prefix is dvhe and .08 and .06 are
        // appended.
        int header = reader.readUnsignedByte();
        int profile = header >> 1;
        int level = ((reader.readUnsignedByte() >> 3) & 31) | ((header & 1) << 5);
        String str;
        // Profiles 4, 5, 7 and 8 map to dvhe, 9 to dvav and 10 to dav1; any other profile returns
        // null.
        if (profile != 4 && profile != 5 && profile != 7 && profile != 8) {
            if (profile == 9) {
                str = "dvav";
            } else {
                if (profile != 10) {
                    return null;
                }
                str = "dav1";
            }
        } else {
            str = "dvhe";
        }
        StringBuilder sbB = AddressKeyboardFactory.createBuilder(str);
        // Profile and level are padded to two digits with a leading 0; values of 10 and above are
        // written as they are.
        sbB.append(profile < 10 ? ".0" : ".");
        sbB.append(profile);
        sbB.append(level < 10 ? ".0" : ".");
        sbB.append(level);
        return new HkdfHasher(sbB.toString(), 7);
    }

    /**
     * Any failure, including a key the Mac rejects, comes out as IllegalStateException with the
     * original cause attached.
     */
    public Mac createHmac(SecretKey key) {
        try {
            Mac mac = createMac();
            mac.init(key);
            return mac;
        } catch (Exception e) {
            throw new IllegalStateException("could not make hmac hasher in hkdf", e);
        }
    }

    /**
     * An unknown algorithm name gets its own message; any other failure from getInstance is
     * wrapped with a general one.
     */
    public Mac createMac() {
        String str = this.algorithm;
        try {
            return Mac.getInstance(str);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException("defined mac algorithm was not found", e);
        } catch (Exception e) {
            throw new IllegalStateException("could not create mac instance in hkdf", e);
        }
    }

    public SecretKeySpec createKeySpec(byte[] bArr) {
        // Null or empty key bytes give null, because SecretKeySpec rejects an empty key.
        if (bArr == null || bArr.length <= 0) {
            return null;
        }
        return new SecretKeySpec(bArr, this.algorithm);
    }

    @Override
    public Object construct() {
        switch (type) {
            case 2:
                throw new JsonIOException(algorithm);
            case 3:
                throw new JsonIOException(algorithm);
            default:
                throw new JsonIOException(algorithm);
        }
    }

    @Override
    public String toString() {
        switch (type) {
            case 1:
                return StringHelpers.appendWithChar(new StringBuilder("<"), algorithm, '>');
            default:
                return super.toString();
        }
    }

    public HkdfHasher(String str, int type) {
        this.type = type;
        this.algorithm = str;
    }
}
