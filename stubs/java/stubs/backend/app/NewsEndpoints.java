// Part of the app's backend stand-in (stubs.backend.app): a small REST server on 127.0.0.1 with real state.
package stubs.backend.app;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the app backend stand-in: the CMS news of the home part (highlight banners, the paged
 * list, detail by id). Holds a small seed data set; answers are computed from the request.
 */
public final class NewsEndpoints {
    private final AppBackend backend;
    /** News items, newest first: {id, title, publishDate, description, highlight "true"/"false"}. */
    public final List<String[]> news = new ArrayList<>();

    NewsEndpoints(AppBackend backend) {
        this.backend = backend;
        news.add(new String[] {"N001", "New station opens on Rama 9", "2026-12-01", "Our newest station opens with double points all week.", "true"});
        news.add(new String[] {"N002", "Holiday opening hours", "2026-11-20", "Most stations stay open around the clock over the holidays.", "false"});
        news.add(new String[] {"N003", "Member app update", "2026-11-02", "The app now shows your point history by month.", "false"});
    }

    private Map<String, Object> item(String[] n) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", n[0]);
        m.put("title", n[1]);
        m.put("publishDate", n[2]);
        m.put("description", n[3]);
        m.put("bannerUrl", backend.baseUrl() + "img/news/" + n[0] + "/banner.png");
        return m;
    }

    void register() {
        backend.route("GET", "cms/v1/news/highlight", call -> {
            List<Object> out = new ArrayList<>();
            for (String[] n : news) {
                if ("true".equals(n[4])) out.add(item(n));
            }
            return AppBackend.Reply.ok(out);
        });
        backend.route("GET", "cms/v1/news", call -> {
            int page = Math.max(1, Integer.parseInt(call.query.getOrDefault("page", "1")));
            int size = Math.max(1, Integer.parseInt(call.query.getOrDefault("pageSize", "10")));
            int from = Math.min((page - 1) * size, news.size());
            int to = Math.min(from + size, news.size());
            List<Object> items = new ArrayList<>();
            for (String[] n : news.subList(from, to)) items.add(item(n));
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("items", items);
            out.put("nextPage", to < news.size() ? page + 1 : null);
            return AppBackend.Reply.ok(out);
        });
        backend.route("GET", "cms/v1/news/{id}", call -> {
            for (String[] n : news) {
                if (n[0].equals(call.pathParams.get("id"))) return AppBackend.Reply.ok(item(n));
            }
            return AppBackend.Reply.error(404, "NEWS_NOT_FOUND", "No news " + call.pathParams.get("id"));
        });
    }
}
