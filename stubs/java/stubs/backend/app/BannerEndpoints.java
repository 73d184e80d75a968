// Part of the app's backend stand-in (stubs.backend.app): a small REST server on 127.0.0.1 with real state.
package stubs.backend.app;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the app backend stand-in: the CMS banners of the user service by type (the member
 * privilege page's "privilege-member" banner). Answers only the banners of the asked type.
 */
public final class BannerEndpoints {
    private final AppBackend backend;
    /** Banners: {id, type, file path under this backend, aspect ratio, link or ""}. */
    public final List<String[]> banners = new ArrayList<>();

    BannerEndpoints(AppBackend backend) {
        this.backend = backend;
        banners.add(new String[] {"BN1", "privilege-member", "img/banner/privilege-member.png", "16:9", "https://example.com/privileges"});
    }

    void register() {
        backend.route("GET", "user/v1/cms/banners", call -> {
            List<Object> out = new ArrayList<>();
            for (String[] b : banners) {
                if (!b[1].equals(call.query.get("type"))) continue;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", b[0]);
                m.put("type", b[1]);
                m.put("fileType", "IMAGE");
                m.put("fileUrl", backend.baseUrl() + b[2]);
                m.put("fileAspectRatio", b[3]);
                m.put("actionType", b[4].isEmpty() ? "NONE" : "WEB_VIEW");
                m.put("link", b[4]);
                out.add(m);
            }
            return AppBackend.Reply.ok(out);
        });
    }
}
