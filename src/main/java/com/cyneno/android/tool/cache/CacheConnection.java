/*
 * Wraps another connection with a file cache keyed by an id, normally the MD5 hex of a URL from
 * getCacheId. doConnect reads the cache file when the folder is set and the file exists. Otherwise
 * it runs the source on the current thread, reads its whole stream, writes a cache file and serves
 * the bytes from memory. The cache folder is static and shared by every instance, and nothing is
 * read or written until it is set. Stopping stops the source too.
 */
package com.cyneno.android.tool.cache;

import com.cyneno.android.tool.connection2.Connection2;
import com.cyneno.android.tool.connection2.IConnection2;
import com.cyneno.android.tool.utils.IOUtils;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Serves a source from the cache folder when its file is there, else reads the source and keeps
 * it. A cache file holds the time it was saved and the data length (two longs), then the data.
 */
public class CacheConnection extends Connection2 {

    private static File sCacheFolder;

    private final String mCacheId;
    private final IConnection2 mSource;

    public CacheConnection(String cacheId, IConnection2 source) {
        mCacheId = cacheId;
        mSource = source;
    }

    public static void setCacheFolder(File folder) {
        sCacheFolder = folder;
    }

    public static String getCacheId(String url) {
        try {
            // The id is the 32 hex digits of the MD5 of the URL text. A null url is hashed as the
            // text "null".
            MessageDigest md = MessageDigest.getInstance("MD5");
            StringBuilder sb = new StringBuilder();
            for (byte b : md.digest(String.valueOf(url).getBytes("UTF-8")))
                sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (NoSuchAlgorithmException | IOException e) {
            // This fallback, used when MD5 or UTF-8 is unavailable, is the hex of String.hashCode.
            // It is shorter and collides more easily.
            return Integer.toHexString(String.valueOf(url).hashCode());
        }
    }

    public static String getCacheFileName(String url) {
        return getCacheId(url);
    }

    @Override
    public void stopConnect() {
        super.stopConnect();
        mSource.stopConnect();
    }

    @Override
    protected ConnectionDescriptor doConnect() {
        File file = sCacheFolder == null ? null : new File(sCacheFolder, mCacheId);
        if (file != null && file.exists()) {
            try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
                // The saved time is read and skipped, so an existing file is served whatever its
                // age.
                in.readLong();
                // The stored length sizes the buffer. A truncated file makes readFully throw, and
                // the file is then deleted and fetched again below.
                byte[] data = new byte[(int) in.readLong()];
                in.readFully(data);
                return new ConnectionDescriptor(new ByteArrayInputStream(data));
            } catch (IOException e) {
                file.delete();
            }
        }
        // Runs the source synchronously on this thread, then reads its outcome from its
        // description.
        mSource.immediateConnect();
        ConnectionDescriptor source = mSource.getConnectionDescription();
        // A missing or failed source outcome is returned as it is, and nothing is cached.
        if (source == null || !source.isSuccess())
            return source;
        byte[] data = IOUtils.readBytesFromInputStream(source.getInputStream());
        if (data == null)
            return new ConnectionDescriptor(ERROR_IO, "Read error");
        if (file != null) {
            // The parent is the cache folder, created if missing. A failed write deletes the
            // partial file, but the fetched data is still returned.
            file.getParentFile().mkdirs();
            try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file))) {
                out.writeLong(System.currentTimeMillis());
                out.writeLong(data.length);
                out.write(data);
            } catch (IOException e) {
                file.delete();
            }
        }
        return new ConnectionDescriptor(new ByteArrayInputStream(data));
    }
}
