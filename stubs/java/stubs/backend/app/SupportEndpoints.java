// Part of the app's backend stand-in (stubs.backend.app): a small REST server on 127.0.0.1 with real state.
package stubs.backend.app;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the app backend stand-in: the content service pages of emergency call
 * ({@code emergencyapi.EmergencyCallRemoteSource}) contact us ({@code app.contactus.ContactUsApi}), the how-to page and the FAQ ({@code account.api.ContentApi}),
 * prefix "cms/". Keeps the contact page and the emergency categories as the operator edits them
 * ({@link #addEmergencyService}, {@link #contactUs}), and the chat methods of the account menu's chat sheet
 * ({@code app.chat.data.ChatMethodApi}, {@link #addChatMethod}).
 */
public final class SupportEndpoints {
    private final AppBackend backend;
    private final Map<String, List<Map<String, Object>>> emergency = new LinkedHashMap<>(); // category -> services
    /** The contact-us page in the ContactUsResponseModel shape. */
    public final Map<String, Object> contactUs = new LinkedHashMap<>();

    /** The FAQ page's title and its questions (title, detail), in order (ContentApi.getFaq, prefix "user/"). */
    public String faqTitle = "FAQ";
    private final List<Map<String, Object>> faq = new ArrayList<>();

    /** Adds a question and its answer at the end of the FAQ page. */
    public synchronized void addFaq(String question, String answer) {
        Map<String, Object> q = new LinkedHashMap<>();
        q.put("title", question);
        q.put("detail", answer);
        faq.add(q);
    }

    /** The how-to page's title and its menus (title, iconUrl, contents: sections of details), in order (ContentApi.getHowTo, prefix "user/"). */
    public String howToTitle = "How to";
    private final Map<String, Map<String, Object>> howTo = new LinkedHashMap<>(); // menu title -> menu

    /** Adds a detail (its text, file type "image" or "vdo", file URL) under a menu's section; both are created on first use. */
    @SuppressWarnings("unchecked")
    public synchronized void addHowTo(String menu, String iconUrl, String section, String detail, String fileType, String fileUrl) {
        Map<String, Object> m = howTo.computeIfAbsent(menu, k -> {
            Map<String, Object> n = new LinkedHashMap<>();
            n.put("title", menu);
            n.put("iconUrl", iconUrl);
            n.put("contents", new ArrayList<Map<String, Object>>());
            return n;
        });
        List<Map<String, Object>> sections = (List<Map<String, Object>>) m.get("contents");
        Map<String, Object> sec = sections.stream().filter(x -> section.equals(x.get("title"))).findFirst().orElse(null);
        if (sec == null) {
            sec = new LinkedHashMap<>();
            sec.put("title", section);
            sec.put("details", new ArrayList<Map<String, Object>>());
            sections.add(sec);
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("detail", detail);
        d.put("fileType", fileType);
        d.put("fileUrl", fileUrl);
        ((List<Map<String, Object>>) sec.get("details")).add(d);
    }

    /** Each member's web access link, issued on the first request (UserApi.requestAccessLink). */
    public final Map<String, String> accessLinks = new LinkedHashMap<>();

    private final List<Map<String, Object>> chatMethods = new ArrayList<>();

    /** Adds a chat method (its name, title, link and icon) at the end of the chat sheet's list. */
    public synchronized void addChatMethod(String name, String title, String url, String iconUrl) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("name", name);
        m.put("title", title);
        m.put("url", url);
        m.put("iconUrl", iconUrl);
        chatMethods.add(m);
    }

    SupportEndpoints(AppBackend backend) {
        this.backend = backend;
    }

    /** Adds a number to call under a category (the category is created on first use). */
    public synchronized void addEmergencyService(String category, String title, String description, String phone) {
        Map<String, Object> s = new LinkedHashMap<>();
        s.put("title", title);
        s.put("description", description);
        s.put("phone", phone);
        emergency.computeIfAbsent(category, k -> new ArrayList<>()).add(s);
    }

    void register() {
        backend.route("GET", "cms/v1/emergency-calls", call -> {
            List<Map<String, Object>> data = new ArrayList<>();
            synchronized (this) {
                for (Map.Entry<String, List<Map<String, Object>>> e : emergency.entrySet()) {
                    Map<String, Object> c = new LinkedHashMap<>();
                    c.put("title", e.getKey());
                    c.put("services", new ArrayList<>(e.getValue()));
                    data.add(c);
                }
            }
            return AppBackend.Reply.ok(data);
        });
        backend.route("GET", "cms/v1/chat-methods", call -> {
            synchronized (this) {
                return AppBackend.Reply.ok(new ArrayList<>(chatMethods));
            }
        });
        backend.route("POST", "user/v1/users/me/access-link", call -> {
            AppBackend.Member m = call.member();
            if (m == null) return AppBackend.Reply.error(401, "UNAUTHORIZED", "Log in first");
            synchronized (this) {
                return AppBackend.Reply.ok(accessLinks.computeIfAbsent(m.phoneNumber, k -> java.util.UUID.randomUUID().toString()));
            }
        });
        backend.route("GET", "user/v1/cms/account/faq", call -> {
            Map<String, Object> page = new LinkedHashMap<>();
            synchronized (this) {
                page.put("slug", "faq");
                page.put("title", faqTitle);
                page.put("contents", new ArrayList<>(faq));
            }
            return AppBackend.Reply.ok(page);
        });
        backend.route("GET", "user/v1/cms/account/how-to", call -> {
            Map<String, Object> page = new LinkedHashMap<>();
            synchronized (this) {
                page.put("slug", "how-to");
                page.put("title", howToTitle);
                // A copy, so that a later addHowTo does not change the answer being written.
                com.google.gson.Gson gson = new com.google.gson.Gson();
                page.put("categories", gson.fromJson(gson.toJson(howTo.values()), List.class));
            }
            return AppBackend.Reply.ok(page);
        });
        backend.route("GET", "cms/v1/cms/account/contact-us", call -> {
            synchronized (this) {
                if (contactUs.isEmpty()) return AppBackend.Reply.error(404, "NOT_FOUND", "No contact page published");
                return AppBackend.Reply.ok(new LinkedHashMap<>(contactUs));
            }
        });
    }
}
