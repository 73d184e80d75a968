// Stand-in for Firebase (not served by Maven): this host has no Firebase project or Google
// services, so nothing is fetched, sent or logged.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * A long dynamic link is built locally from its parameters (domain prefix + query); a short link
 * needs the link service, which this host lacks, so its task fails.
 */
public class DynamicLink {
    private final Uri uri;

    private DynamicLink(Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }

    public static class Builder {
        private Uri link;
        private String domain;
        private AndroidParameters android;
        private IosParameters ios;
        private NavigationInfoParameters navigation;

        public Builder setLink(Uri link) { this.link = link; return this; }
        public Builder setDomainUriPrefix(String domain) { this.domain = domain; return this; }
        public Builder setAndroidParameters(AndroidParameters p) { android = p; return this; }
        public Builder setIosParameters(IosParameters p) { ios = p; return this; }
        public Builder setNavigationInfoParameters(NavigationInfoParameters p) { navigation = p; return this; }

        public DynamicLink buildDynamicLink() {
            Uri.Builder b = Uri.parse(domain).buildUpon().path("/");
            if (link != null) b.appendQueryParameter("link", link.toString());
            if (android != null) b.appendQueryParameter("apn", android.packageName);
            if (ios != null) {
                b.appendQueryParameter("ibi", ios.bundleId);
                if (ios.appStoreId != null) b.appendQueryParameter("isi", ios.appStoreId);
            }
            if (navigation != null && navigation.forcedRedirect) b.appendQueryParameter("efr", "1");
            return new DynamicLink(b.build());
        }

        /**
         * The real Firebase builder asks the Dynamic Links service for a short link; this stub
         * does not, and returns a task that has already failed, so callers only ever take their
         * failure path here.
         */
        public Task<ShortDynamicLink> buildShortDynamicLink() {
            return Tasks.forException(new Exception("Short link service unavailable on this host"));
        }
    }

    public static class AndroidParameters {
        final String packageName;

        AndroidParameters(String packageName) { this.packageName = packageName; }

        public static class Builder {
            private final String packageName;
            public Builder(String packageName) { this.packageName = packageName; }
            public AndroidParameters build() { return new AndroidParameters(packageName); }
        }
    }

    public static class IosParameters {
        final String bundleId, appStoreId;

        IosParameters(String bundleId, String appStoreId) { this.bundleId = bundleId; this.appStoreId = appStoreId; }

        public static class Builder {
            private final String bundleId;
            private String appStoreId;
            public Builder(String bundleId) { this.bundleId = bundleId; }
            public Builder setAppStoreId(String id) { appStoreId = id; return this; }
            public IosParameters build() { return new IosParameters(bundleId, appStoreId); }
        }
    }

    public static class NavigationInfoParameters {
        final boolean forcedRedirect;

        NavigationInfoParameters(boolean forcedRedirect) { this.forcedRedirect = forcedRedirect; }

        public static class Builder {
            private boolean forcedRedirect;
            public Builder setForcedRedirectEnabled(boolean enabled) { forcedRedirect = enabled; return this; }
            public NavigationInfoParameters build() { return new NavigationInfoParameters(forcedRedirect); }
        }
    }
}
