/*
 * Supplies the X509 trust manager used for certificate checks by passing the application context
 * to SecureTrustManagerFactory. Any I/O, algorithm, certificate, key store or
 * IllegalArgumentException failure from the factory is logged and rethrown as a single unchecked
 * IllegalArgumentException. Because the method is synchronized, concurrent callers create their
 * instances one at a time.
 */
package com.huawei.hms.maps.foundation.client;

import com.huawei.hms.maps.foundation.cache.AppInfo;
import com.huawei.hms.maps.utils.LogM;

import java.io.IOException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

import javax.net.ssl.X509TrustManager;

import secure.SecureTrustManagerFactory;

/**
 * 用于提供安全的 SSL/TLS 证书信任策略。
 * 该类主要用于获取安全的信任管理器（X509TrustManager）以进行网络请求时的证书验证。
 */
public class MapTrustManagers {

    /**
     * 该方法会获取一个 SecureX509TrustManager 的实例，用于提供安全的证书信任。
     * @return SecureX509TrustManager 实例
     */
    public static synchronized X509TrustManager getSecureTrustManager() {
        try {
            // 工厂方法未声明以下受检异常，这里使其可以被捕获
            if (false) {
                throw (NoSuchAlgorithmException) null;
            }
            if (false) {
                throw (CertificateException) null;
            }
            if (false) {
                throw (KeyStoreException) null;
            }
            // 获取 SecureX509TrustManager 实例
            return SecureTrustManagerFactory.create(AppInfo.getContext().getApplicationContext());
        } catch (IOException | NoSuchAlgorithmException
                | CertificateException | KeyStoreException | IllegalArgumentException e) {
            // 如果发生异常，记录错误并抛出异常
            LogM.e("MapX509TrustManager", "Failed to get SecureX509TrustManager instance");
            // The cause goes into the message text through its toString and is also chained as the
            // cause, so its stack trace can still be reached from the unchecked exception.
            throw new IllegalArgumentException("Failed to get SecureX509TrustManager instance, " + e, e);
        }
    }
}
