package org.evvoto.chat.stubs;

import static org.evvoto.chat.stubs.Http.obj;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.stream.ImageInputStream;

/**
 * Stand-in for the app's backend: the in-memory state it keeps (accounts, tokens, chats, messages,
 * rooms, posts, files, reports) and the views that turn it into the reply shapes the app's models
 * read. Seeded with two companies and the first one's two GDPR documents; everything else comes from the app.
 */
final class State {
    static final long ACCESS_SECONDS = Long.getLong("stubs.accessSeconds", 3600);
    static final long REFRESH_SECONDS = Long.getLong("stubs.refreshSeconds", 36000);
    private static final SecureRandom RANDOM = new SecureRandom();

    final AtomicInteger ids = new AtomicInteger(1);
    final AtomicLong longIds = new AtomicLong(1);
    final Map<Integer, Company> companies = new LinkedHashMap<>();
    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, Token> tokens = new HashMap<>();
    final Map<String, Integer> resetTokens = new HashMap<>();
    final Map<String, Invitation> invitations = new LinkedHashMap<>();
    final Map<Long, Chat> chats = new LinkedHashMap<>();
    final Map<String, Message> messages = new LinkedHashMap<>();
    final Map<Integer, Room> rooms = new LinkedHashMap<>();
    final Map<Integer, Post> posts = new LinkedHashMap<>();
    final Map<Integer, Comment> comments = new LinkedHashMap<>();
    final Map<Integer, ChatReport> chatReports = new LinkedHashMap<>();
    final Map<String, Blob> files = new HashMap<>();
    /** The image ids made of each stored chat picture, by its file id. */
    final Map<String, List<String>> pictures = new HashMap<>();
    final List<Map<String, Object>> gdprDocuments = new ArrayList<>();
    final List<Object> logs = new ArrayList<>();
    /** The last link "mailed" to each address (password reset, invitation). */
    final Map<String, String> outbox = new HashMap<>();

    static final class Company {
        int id;
        String name;
        String voucher;
        /** New members wait until the company validates them (company settings); their join stays PENDING_VALIDATION. */
        boolean validatesMembers;
        /** The role each group gets in a new room unless the room says otherwise (company settings). */
        final Map<String, String> roomRoles = new LinkedHashMap<>();
    }

    static final class User {
        int id;
        String email;
        String password;
        String firstName;
        String lastName;
        String title;
        String salutation;
        String gender;
        String memberId;
        Long birth;
        String accountCategory = "INT";
        Integer companyId;
        final Set<Integer> companyIds = new LinkedHashSet<>();
        boolean onboarded;
        boolean problemManager;
        boolean locked;
        boolean deleted;
        String pendingInvitation;
        String status = "ONLINE";
        String statusMessage;
        String bio;
        String avatarId;
        String language = "de";
        boolean unionMemberVisibility = true;
        boolean globalChatEnabled = true;
        final Set<String> acceptedGdpr = new HashSet<>();
        final List<Map<String, Object>> devices = new ArrayList<>();
        final Set<String> muted = new LinkedHashSet<>();
        final Map<Integer, Long> lastUsed = new HashMap<>();
        long created = System.currentTimeMillis();

        String fullName() {
            return ((firstName == null ? "" : firstName) + " " + (lastName == null ? "" : lastName)).trim();
        }

        /** The organisation group rooms grant access by. */
        String group() {
            if (problemManager) return "FUNKTIONAER";
            return "MTG".equals(accountCategory) ? "MITGLIED" : "INTERRESENT";
        }
    }

    static final class Token {
        String value;
        int userId;
        long expiresAt;
        boolean refresh;
        String kind = "app";
        /** The sign-in session the token belongs to: a refresh keeps it, a logout ends it. */
        String session;
    }

    static final class Invitation {
        String token;
        String email;
        /** The member number the invitation gives its invitee (digits). */
        String memberId;
        int inviterId;
        int companyId;
        List<Integer> roomIds = new ArrayList<>();
        boolean used;
    }

    static final class Chat {
        long id;
        int authorId;
        int companyId;
        String name;
        String description;
        String avatarId;
        boolean group;
        boolean global;
        long created = System.currentTimeMillis();
        long lastActivity = created;
        final List<Integer> members = new ArrayList<>();
        final Map<Integer, Boolean> readReceipts = new HashMap<>();
        /** user id -> the user ids that user blocked in this chat */
        final Map<Integer, Set<Integer>> blocks = new HashMap<>();
    }

    static final class Message {
        String id;
        long chatId;
        int authorId;
        String text;
        boolean encrypted;
        String parentId;
        String type = "ORDINARY";
        long timeSent;
        Long timeDeleted;
        final Map<Integer, Long> delivered = new HashMap<>();
        final Map<Integer, Long> read = new HashMap<>();
        final List<Map<String, Object>> attachments = new ArrayList<>();
    }

    static final class Room {
        int id;
        int authorId;
        int companyId;
        String name;
        String description;
        String logoId;
        boolean active = true;
        boolean sharePosts;
        boolean listingMembers = true;
        long created = System.currentTimeMillis();
        List<String> groups = new ArrayList<>();
        List<String> interactions = new ArrayList<>();
        /** group -> role for members who reach the room through their group */
        final Map<String, String> groupRoles = new LinkedHashMap<>();
        /** explicit members: user id -> ADMIN, CO_ADMIN or USER */
        final Map<Integer, String> members = new LinkedHashMap<>();
        final Set<Integer> left = new HashSet<>();
        final Set<Integer> blocked = new HashSet<>();
        final Set<Integer> notificationsOff = new HashSet<>();
    }

    static final class Post {
        int id;
        int roomId;
        int authorId;
        String text;
        boolean needSolution;
        boolean anonymous;
        boolean interesting;
        boolean worthKnowing;
        boolean showLinkPreview;
        String imageId;
        List<String> attachments = new ArrayList<>();
        String state = "PUBLISHED";
        long created = System.currentTimeMillis();
        Long edited;
        Integer editedBy;
        Long deleted;
        Integer deletedBy;
        Long hidden;
        final Set<Integer> supporters = new LinkedHashSet<>();
        final Map<Integer, Long> supportTimes = new HashMap<>();
        final Set<Integer> bookmarks = new HashSet<>();
        final Set<Integer> readers = new HashSet<>();
        /** abuse reports: reporter id -> time */
        final Map<Integer, Long> reports = new LinkedHashMap<>();
        Long resolved;
        final Set<Integer> reportReadBy = new HashSet<>();
    }

    static final class Comment {
        int id;
        int postId;
        Integer parentId;
        int authorId;
        String text;
        long created = System.currentTimeMillis();
        boolean deleted;
    }

    static final class ChatReport {
        int id;
        long chatId;
        int reporterId;
        String reason;
        boolean encrypted;
        List<Map<String, Object>> messages = new ArrayList<>();
        List<Integer> participants = new ArrayList<>();
        long created = System.currentTimeMillis();
        Long resolved;
        final Set<Integer> readBy = new HashSet<>();
    }

    record Blob(String id, String filename, String mime, byte[] data, long created) {
    }

    State() {
        Company company = new Company();
        company.id = ids.getAndIncrement();
        company.name = "Evvoto Sample Company";
        company.voucher = "1000";
        company.roomRoles.putAll(Map.of("MITGLIED", "USER", "FUNKTIONAER", "CO_ADMIN", "BB", "USER", "INTERRESENT", "USER"));
        companies.put(company.id, company);
        gdprDocuments.add(gdpr(company, "GDPR_ONBOARDING", "Terms of use",
                "These terms govern your use of the chat app of " + company.name + ".",
                "Use the app for your work and your membership. Be respectful in chats and rooms. "
                        + "Do not share unlawful, hateful or private content of others. Reported content is "
                        + "reviewed by the company's problem managers, who may hide it or block the author.",
                "Privacy",
                "We store your account data (name, e-mail, profile) and what you post, to run the app. "
                        + "Chat messages are end-to-end encrypted. You can close your account in the profile "
                        + "at any time; your data is then deleted."));
        gdprDocuments.add(gdpr(company, "GDPR_UPDATE", "Privacy notice",
                "How " + company.name + " handles your personal data in the chat app.",
                "We process your account data, your posts and comments and technical logs to provide the "
                        + "service. Data stays within the company and is not sold. Encrypted chat content "
                        + "cannot be read by us.",
                "Your rights",
                "You may ask for access, correction or deletion of your data at any time, and withdraw "
                        + "your consent by closing your account."));
        Company second = new Company();
        second.id = ids.getAndIncrement();
        second.name = "Evvoto Second Company";
        second.voucher = "2000";
        second.roomRoles.putAll(company.roomRoles);
        companies.put(second.id, second);
    }

    private Map<String, Object> gdpr(Company company, String type, String name, String description,
                                     String text1, String title2, String text2) {
        int docId = ids.getAndIncrement();
        String now = java.time.ZonedDateTime.now(java.time.ZoneOffset.UTC).toString();
        List<Object> contents = new ArrayList<>();
        for (String locale : List.of("DE", "EN")) {
            contents.add(obj("id", ids.getAndIncrement(), "name", name, "contentLocale", locale, "contentType", type,
                    "contentVersion", "1", "contentPages", List.of(obj("pageNumber", 1, "pageTitle", name,
                            "pageHeader", company.name, "pageDescription", description, "pageFooter",
                            company.name + ", version 1", "pageSegments", List.of(
                                    obj("segmentNumber", 1, "segmentTitle", name, "content", text1),
                                    obj("segmentNumber", 2, "segmentTitle", title2, "content", text2))))));
        }
        return obj("id", docId, "name", name, "description", description, "module", "MESSENGER", "version", "1",
                "created", now, "updated", now, "documentContents", contents, "type", type);
    }

    /** Stands in for the e-mail the backend would send: logs the link so a user can open it. */
    void mail(String email, String what, String link) {
        outbox.put(email.toLowerCase(Locale.ROOT), link);
        StubServer.log(what + " for " + email + ": " + link);
    }

    // ---- ids and tokens ----

    static String random(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    Token issue(User user, boolean refresh, String kind) {
        return issue(user, refresh, kind, null);
    }

    Token issue(User user, boolean refresh, String kind, String session) {
        Token t = new Token();
        t.session = session;
        t.value = random(24);
        t.userId = user.id;
        t.refresh = refresh;
        t.kind = kind;
        t.expiresAt = System.currentTimeMillis() + 1000 * (refresh ? REFRESH_SECONDS : ACCESS_SECONDS);
        tokens.put(t.value, t);
        return t;
    }

    User userByEmail(String email) {
        if (email == null) return null;
        for (User u : users.values()) if (!u.deleted && u.email.equalsIgnoreCase(email.trim())) return u;
        return null;
    }

    User user(int id) {
        User u = users.get(id);
        if (u == null) throw Http.notFound("user");
        return u;
    }

    Company company(Integer id) {
        return id == null ? null : companies.get(id);
    }

    // ---- permissions ----

    /** The role a user has in a room, or null when the user is not in it. */
    String role(Room room, User user) {
        if (!room.active) return null;
        String explicit = room.members.get(user.id);
        if (explicit != null) return explicit;
        if (room.left.contains(user.id) || !room.groups.contains(user.group())) return null;
        if (user.companyId == null || user.companyId != room.companyId) return null;
        return room.groupRoles.getOrDefault(user.group(), "USER");
    }

    List<Integer> roomMembers(Room room) {
        List<Integer> out = new ArrayList<>();
        for (User u : users.values()) if (!u.deleted && role(room, u) != null) out.add(u.id);
        return out;
    }

    /** Room-level permission names, written in README.md "Permissions". */
    List<String> roomPermissions(Room room, User user) {
        String role = role(room, user);
        List<String> p = new ArrayList<>();
        if (role == null) return p;
        boolean admin = !"USER".equals(role);
        boolean blocked = room.blocked.contains(user.id) || user.locked;
        p.add("room:read");
        p.add("room:leave");
        p.add("room:notifications");
        p.add("post:bookmark");
        p.add("post:report");
        p.add("post:edit"); // one's own posts; another's only as an admin or co-admin (Rooms.moderate)
        p.add("post:delete");
        if (!blocked && (admin || room.interactions.contains("POST_CREATION"))) p.add("post:create");
        if (!blocked && (admin || room.interactions.contains("POST_ISSUE_CREATION"))) p.add("post:issue");
        if (!blocked && (admin || room.interactions.contains("POST_COMMENTING"))) p.add("post:comment");
        if (!blocked && (admin || room.interactions.contains("POST_SUPPORTING"))) p.add("post:support");
        if (room.sharePosts) p.add("post:share");
        if (admin || room.listingMembers) p.add("members:list");
        if (admin) {
            p.addAll(List.of("room:edit", "post:state", "members:add", "members:remove",
                    "members:role", "members:hide", "room:invite"));
        }
        if ("ADMIN".equals(role)) p.add("room:remove");
        return p;
    }

    /** User-level permission names, written in README.md "Permissions". */
    List<String> userPermissions(User user) {
        List<String> p = new ArrayList<>(List.of("messenger:use", "rooms:create", "invitations:app",
                "invitations:rooms", "invitations:filter", "company:change", "members:section"));
        if (user.problemManager) p.addAll(List.of("problem-management:*", "users:unblock", "rooms:remove"));
        return p;
    }

    /** The user's unread messages and posts in a company's chats and rooms. */
    long unread(User u, int companyId) {
        long n = 0;
        for (Chat c : chats.values()) if (c.companyId == companyId && c.members.contains(u.id)) n += (long) chat(c, u).get("unreadCount");
        for (Post p : posts.values()) {
            Room r = rooms.get(p.roomId);
            if (r.companyId == companyId && r.active && p.deleted == null && role(r, u) != null && visible(p, u)
                    && !p.readers.contains(u.id)) n++;
        }
        return n;
    }

    // ---- views: the reply shapes of app/api/models ----

    Map<String, Object> company(Company c, User viewer) {
        if (c == null) return null;
        return obj("id", c.id, "name", c.name, "companyState", "ACTIVE",
                "selected", viewer != null && viewer.companyId != null && viewer.companyId == c.id);
    }

    Map<String, Object> simpleUser(User u) {
        if (u == null) return null;
        return obj("id", u.id, "firstName", u.firstName, "lastName", u.lastName, "fullName", u.fullName(),
                "avatarId", u.avatarId, "deleted", u.deleted, "locked", u.locked ? 1L : 0L);
    }

    Map<String, Object> userBase(User u) {
        if (u == null) return null;
        return obj("id", u.id, "firstName", u.firstName, "lastName", u.lastName, "email", u.email,
                "avatarId", u.avatarId, "deleted", u.deleted, "locked", u.locked ? 1L : 0L);
    }

    Map<String, Object> filteredUser(User u, User viewer) {
        return obj("id", u.id, "firstName", u.firstName, "lastName", u.lastName, "fullName", u.fullName(),
                "email", u.email, "avatarId", u.avatarId, "company", company(company(u.companyId), viewer),
                "deleted", u.deleted, "globalChatEnabled", u.globalChatEnabled, "locked", u.locked,
                "statusMessage", u.statusMessage, "userOrganizationRoles", List.of(), "userStatus", u.status);
    }

    Map<String, Object> extendedUser(User u, User viewer) {
        Map<String, Object> m = filteredUser(u, viewer);
        List<Object> list = new ArrayList<>();
        for (int cid : u.companyIds) list.add(company(company(cid), viewer));
        m.put("companyList", list);
        return m;
    }

    Map<String, Object> profile(User u, User viewer) {
        boolean own = viewer != null && viewer.id == u.id;
        return obj("id", u.id, "extendedUserId", u.id, "firstName", u.firstName, "lastName", u.lastName,
                "email", u.email, "emailPrivate", own ? u.email : null, "avatarId", u.avatarId,
                "birthTimestamp", own ? u.birth : null, "company", company(company(u.companyId), viewer),
                "deleted", u.deleted, "description", u.statusMessage, "globalChatEnabled", u.globalChatEnabled,
                "language", u.language, "pendingValidation", false, "statusMessage", u.statusMessage,
                "unionMemberVisibility", u.unionMemberVisibility, "userBio", u.bio,
                "userOrganizationRoles", List.of(), "userStatus", u.status, "accountCategory", u.accountCategory);
    }

    Map<String, Object> chat(Chat c, User viewer) {
        Message last = null;
        long unread = 0;
        for (Message m : messages.values()) {
            if (m.chatId != c.id) continue;
            if (last == null || m.timeSent >= last.timeSent) last = m;
            if (m.authorId != viewer.id && m.timeDeleted == null && !m.read.containsKey(viewer.id)) unread++;
        }
        List<Object> members = new ArrayList<>();
        User other = null;
        for (int id : c.members) {
            User u = users.get(id);
            if (u == null) continue;
            members.add(simpleUser(u));
            if (id != viewer.id) other = u;
        }
        String name = c.group || other == null ? c.name : other.fullName();
        String initials = name == null || name.isBlank() ? "" : initials(name);
        return obj("id", c.id, "chatroomId", c.id, "author", simpleUser(users.get(c.authorId)),
                "avatarId", c.group || other == null ? c.avatarId : other.avatarId, "companyId", c.companyId,
                "created", c.created, "description", c.description, "global", c.global, "groupChat", c.group,
                "initials", initials, "lastActivity", java.time.Instant.ofEpochMilli(c.lastActivity).toString(),
                "lastActivityTime", c.lastActivity,
                "lastMessageExcerpt", last == null || last.timeDeleted != null ? null : excerpt(last.text, last.encrypted),
                "lastMessageExcerptAuthorId", last == null ? null : last.authorId,
                "lastMessageExcerptEncrypted", last == null ? null : last.encrypted,
                "lastMessageTimestamp", last == null ? null : last.timeSent, "name", name,
                "lastMessageContainsAttachment", last != null && !last.attachments.isEmpty(),
                "roomStatus", c.group || other == null ? null : other.status,
                "sendReadReceipts", c.readReceipts.getOrDefault(viewer.id, true), "unreadCount", unread,
                "userOrganizationRoles", List.of(), "users", members);
    }

    private static String initials(String name) {
        StringBuilder b = new StringBuilder();
        for (String part : name.trim().split("\\s+")) if (!part.isEmpty() && b.length() < 2) b.append(part.charAt(0));
        return b.toString().toUpperCase(Locale.ROOT);
    }

    /** A plain text cut to 120 characters; a ciphertext whole, as the app can only decrypt it so. */
    private static String excerpt(String text, boolean encrypted) {
        return text == null || encrypted ? text : text.length() > 120 ? text.substring(0, 120) : text;
    }

    /**
     * The two image ids of a stored chat picture, made on its first use as the backend makes them on
     * upload: a preview and one with its format (the app's AttachmentPresenter takes both), each a
     * file id of its own with a tilde, the form the app's image cache fetches.
     */
    List<String> imageIds(String uuid) {
        return pictures.computeIfAbsent(uuid, k -> {
            List<String> ids = List.of(random(8) + "~" + random(8), random(8) + "~" + random(8));
            for (String id : ids) files.put(id, files.get(k));
            return ids;
        });
    }

    Map<String, Object> message(Message m, User viewer, boolean withParent) {
        List<Object> attachments = new ArrayList<>();
        for (Map<String, Object> a : m.attachments) {
            Map<String, Object> copy = new LinkedHashMap<>(a);
            String uuid = (String) a.get("uuid");
            String mime = (String) a.get("mimeType");
            if (mime != null && mime.startsWith("image/") && files.containsKey(uuid)) {
                copy.put("imageResponse", obj("imageIds", imageIds(uuid), "imageWidth", a.get("width"),
                        "imageHeight", a.get("height")));
            }
            attachments.add(copy);
        }
        Long timeRead;
        Long timeReceived;
        if (m.authorId == viewer.id) {
            timeRead = allOthers(m, m.read, true);
            timeReceived = allOthers(m, m.delivered, false);
        } else {
            timeRead = m.read.get(viewer.id);
            timeReceived = m.delivered.get(viewer.id);
        }
        Message parent = m.parentId == null ? null : messages.get(m.parentId);
        Map<String, Object> parentView = withParent && parent != null ? message(parent, viewer, false) : null;
        // A forward carries the text itself, encrypted for its chat: the original's, encrypted for another chat, stays there.
        if (parentView != null && "FORWARD".equals(m.type)) parentView.remove("message");
        return obj("id", m.id, "chatroomId", m.chatId, "author", simpleUser(users.get(m.authorId)),
                "message", m.timeDeleted == null ? m.text : null, "encrypted", m.encrypted, "type", m.type,
                "attachments", m.timeDeleted == null ? attachments : List.of(),
                "parent", parentView,
                "timeClientSent", m.timeSent, "timeDeleted", m.timeDeleted, "timeRead", timeRead,
                "timeReceived", timeReceived);
    }

    /** The time every other chat member reached this state, honouring their read-receipt setting. */
    private Long allOthers(Message m, Map<Integer, Long> times, boolean receipts) {
        Chat c = chats.get(m.chatId);
        if (c == null) return null;
        long latest = 0;
        for (int member : c.members) {
            if (member == m.authorId) continue;
            if (receipts && !c.readReceipts.getOrDefault(member, true)) return null;
            Long t = times.get(member);
            if (t == null) return null;
            latest = Math.max(latest, t);
        }
        return latest == 0 ? null : latest;
    }

    Map<String, Object> roomBase(Room r) {
        return obj("id", r.id, "name", r.name, "description", r.description, "companyId", r.companyId,
                "created", r.created, "default", false, "logoUid", r.logoId, "active", r.active);
    }

    Map<String, Object> roomSummary(Room r, User viewer) {
        Map<String, Object> m = roomBase(r);
        long unread = 0;
        for (Post p : posts.values()) {
            if (p.roomId == r.id && p.deleted == null && visible(p, viewer) && !p.readers.contains(viewer.id)) unread++;
        }
        m.put("author", simpleUser(users.get(r.authorId)));
        m.put("memberCount", (long) roomMembers(r).size());
        m.put("permissions", roomPermissions(r, viewer));
        m.put("unreadCount", unread);
        m.put("upperedName", r.name == null ? null : r.name.toUpperCase(Locale.ROOT));
        m.put("authorizationGroups", r.groups);
        return m;
    }

    Map<String, Object> roomDetail(Room r, User viewer) {
        Map<String, Object> m = roomSummary(r, viewer);
        List<Object> roles = new ArrayList<>();
        r.groupRoles.forEach((g, role) -> roles.add(obj("group", g, "role", role)));
        m.put("authorizationRoles", roles);
        m.put("roomInteractions", r.interactions);
        m.put("sharePostsEnabled", r.sharePosts);
        m.put("listingMembersEnabled", r.listingMembers);
        return m;
    }

    Map<String, Object> roomMember(User u, Room r, User viewer) {
        Map<String, Object> m = filteredUser(u, viewer);
        m.put("roomRole", role(r, u));
        m.put("locked", r.blocked.contains(u.id) || u.locked);
        m.put("canUnlock", r.blocked.contains(u.id) && !"USER".equals(role(r, viewer)));
        return m;
    }

    boolean visible(Post p, User viewer) {
        Room r = rooms.get(p.roomId);
        if (r == null || role(r, viewer) == null) return viewer.problemManager && r != null && r.companyId == viewer.companyId;
        return p.hidden == null || p.authorId == viewer.id || viewer.problemManager;
    }

    Map<String, Object> post(Post p, User viewer) {
        User author = users.get(p.authorId);
        Room room = rooms.get(p.roomId);
        List<Object> attachments = new ArrayList<>();
        for (String uuid : p.attachments) {
            Blob b = files.get(uuid);
            if (b != null) {
                attachments.add(obj("uuid", uuid, "filename", b.filename(), "mimeType", mimeType(b.mime(), b.filename()),
                        "sizeInBytes", (long) b.data().length, "uploadState", "UPLOADED"));
            }
        }
        List<String> topAvatars = new ArrayList<>();
        for (int id : p.supporters) {
            User s = users.get(id);
            if (s != null && s.avatarId != null && topAvatars.size() < 3) topAvatars.add(s.avatarId);
        }
        long commentCount = comments.values().stream().filter(c -> c.postId == p.id && !c.deleted).count();
        boolean hideAuthor = p.anonymous && viewer.id != p.authorId;
        int[] size = p.imageId == null || !files.containsKey(p.imageId) ? null : imageSize(files.get(p.imageId).data());
        return obj("id", p.id, "description", p.deleted == null ? p.text : null,
                "author", hideAuthor ? null : roomAuthor(author, room), "anonymous", p.anonymous,
                "authorOrganizationRoles", List.of(), "attachments", attachments,
                "bookmarked", p.bookmarks.contains(viewer.id), "commentCount", commentCount,
                "contentType", p.needSolution ? "ISSUE" : "POST", "created", p.created, "published", p.created,
                "deleted", p.deleted != null, "deletedBy", userBase(p.deletedBy == null ? null : users.get(p.deletedBy)),
                "editedBy", userBase(p.editedBy == null ? null : users.get(p.editedBy)), "imageId", p.imageId,
                "images", p.imageId == null ? List.of() : List.of(obj("imageIds", List.of(p.imageId, p.imageId),
                        "imageWidth", size == null ? null : size[0], "imageHeight", size == null ? null : size[1])),
                "imageWidth", size == null ? null : size[0], "imageHeight", size == null ? null : size[1],
                "interesting", p.interesting, "worthKnowing", p.worthKnowing, "read", p.readers.contains(viewer.id),
                "room", room == null ? null : roomBase(room), "showLinkPreview", p.showLinkPreview,
                "state", p.state, "supportCount", (long) p.supporters.size(), "supportTopAvatarIds", topAvatars,
                "supported", p.supporters.contains(viewer.id), "timeDeleted", p.deleted, "timeEdited", p.edited,
                "timeHidden", p.hidden);
    }

    /** Width and height of a stored image, read from its header; null for anything else. */
    static int[] imageSize(byte[] data) {
        try (ImageInputStream in = ImageIO.createImageInputStream(new ByteArrayInputStream(data))) {
            Iterator<ImageReader> readers = ImageIO.getImageReaders(in);
            if (!readers.hasNext()) return null;
            ImageReader reader = readers.next();
            reader.setInput(in);
            return new int[] {reader.getWidth(0), reader.getHeight(0)};
        } catch (IOException e) {
            return null;
        }
    }

    /** The file kind a post attachment's reply names (AttachmentBase.MimeTypeEnum). */
    static String mimeType(String mime, String filename) {
        String m = lower(mime);
        String ext = filename == null || !filename.contains(".") ? "" : lower(filename.substring(filename.lastIndexOf('.') + 1));
        if (m.contains("pdf") || ext.equals("pdf")) return "PDF";
        if (m.contains("macroenabled") && m.contains("word") || ext.equals("docm")) return "DOCM";
        if (m.contains("wordprocessingml") || ext.equals("docx")) return "DOCX";
        if (m.contains("msword") || ext.equals("doc")) return "DOC";
        if (m.contains("macroenabled") && m.contains("excel") || ext.equals("xlsm")) return "XLSXM";
        if (m.contains("spreadsheetml") || ext.equals("xlsx")) return "XLSX";
        if (m.contains("ms-excel") || ext.equals("xls")) return "XLS";
        if (m.contains("macroenabled") && m.contains("powerpoint") || ext.equals("pptm")) return "PPTM";
        if (m.contains("presentationml") || ext.equals("pptx")) return "PPTX";
        if (m.contains("ms-powerpoint") || ext.equals("ppt")) return "PPT";
        if (m.equals("video/mp4") || ext.equals("mp4")) return "MP4";
        if (m.contains("xml") || ext.equals("xml")) return "XML";
        if (m.contains("json") || ext.equals("json")) return "JSON";
        if (m.startsWith("text/plain") || ext.equals("txt")) return "PLAIN";
        if (m.contains("zip") || ext.equals("zip")) return "ZIP";
        return "OTHER";
    }

    String abusiveStatus(Post p) {
        if (p.hidden != null) return "HIDDEN";
        return p.resolved != null ? "RESOLVED" : "NOT_PROCESSED";
    }

    /** A post's author as the post's room has them: locked while blocked there. */
    private Map<String, Object> roomAuthor(User u, Room room) {
        Map<String, Object> m = new LinkedHashMap<>(userBase(u));
        if (room != null && room.blocked.contains(u.id)) m.put("locked", 1L);
        return m;
    }

    Map<String, Object> abusivePost(Post p, User viewer) {
        Room room = rooms.get(p.roomId);
        List<Object> reporters = new ArrayList<>();
        List<Object> admins = new ArrayList<>();
        long first = Long.MAX_VALUE, last = 0;
        Integer firstBy = null;
        for (Map.Entry<Integer, Long> e : p.reports.entrySet()) {
            reporters.add(userBase(users.get(e.getKey())));
            if (e.getValue() < first) {
                first = e.getValue();
                firstBy = e.getKey();
            }
            last = Math.max(last, e.getValue());
        }
        if (room != null) {
            for (int id : roomMembers(room)) if (!"USER".equals(role(room, users.get(id)))) admins.add(userBase(users.get(id)));
        }
        // The app keeps a report's read state from its post's read flag (PagedAbusivePostsDbKt): there it is whether the viewer read the report.
        Map<String, Object> post = post(p, viewer);
        post.put("read", p.reportReadBy.contains(viewer.id));
        return obj("postDetailResponse", post, "abusiveStatus", abusiveStatus(p),
                "firstTimeReported", firstBy == null ? null : first,
                "firstTimeReportedBy", firstBy == null ? null : simpleUser(users.get(firstBy)),
                "lastTimeReported", last == 0 ? null : last, "read", p.reportReadBy.contains(viewer.id),
                "reportedBy", new ArrayList<>(p.reports.keySet()), "reportedByUsers", reporters, "roomAdmins", admins);
    }

    Map<String, Object> chatReport(ChatReport r) {
        return obj("id", r.id, "chatId", r.chatId, "created", r.created, "participantIds", r.participants,
                "reason", r.reason, "reporter", simpleUser(users.get(r.reporterId)), "resolvedTime", r.resolved);
    }

    List<Map<String, Object>> commentTree(int postId, Integer parentId) {
        List<Map<String, Object>> out = new ArrayList<>();
        comments.values().stream().filter(c -> c.postId == postId && java.util.Objects.equals(c.parentId, parentId))
                .sorted(Comparator.comparingLong(c -> c.created)).forEach(c -> {
                    User a = users.get(c.authorId);
                    out.add(obj("id", c.id, "parentId", c.parentId, "author", simpleUser(a),
                            "avatarUid", a == null ? null : a.avatarId, "comment", c.deleted ? null : c.text,
                            "created", c.created, "childComments", commentTree(postId, c.id)));
                });
        return out;
    }

    // ---- paging ----

    static <T> List<T> slice(List<T> all, long page, long size) {
        if (size <= 0) return new ArrayList<>(all);
        long from = Math.max(0, page) * size;
        if (from >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList((int) from, (int) Math.min(all.size(), from + size)));
    }

    /** The Spring-style Page shape (PageOf*). */
    static Map<String, Object> page(List<?> all, long page, long size) {
        Map<String, Object> m = pageable(all, page, size);
        m.put("empty", ((List<?>) m.get("content")).isEmpty());
        // The sort object here is fixed to unsorted, even when the caller has already ordered the
        // list (for example with userOrder). Spring Data's Page is different: its sort reflects
        // the Sort of the request's Pageable.
        m.put("sort", obj("empty", true, "sorted", false, "unsorted", true));
        return m;
    }

    /** The PageableResponseOf* shape. */
    static Map<String, Object> pageable(List<?> all, long page, long size) {
        List<?> content = slice(all, page, size);
        long pages = size <= 0 ? 1 : (all.size() + size - 1) / size;
        return obj("content", content, "first", page <= 0, "last", page + 1 >= pages, "number", (int) page,
                "numberOfElements", content.size(), "size", (int) size, "sort", List.of(),
                "totalElements", (long) all.size(), "totalPages", (int) pages);
    }

    static Comparator<User> userOrder(String field, String direction) {
        Comparator<User> c = "LAST_NAME".equals(field)
                ? Comparator.comparing((User u) -> lower(u.lastName)).thenComparing(u -> lower(u.firstName))
                : Comparator.comparing((User u) -> lower(u.firstName)).thenComparing(u -> lower(u.lastName));
        return "DESC".equals(direction) ? c.reversed() : c;
    }

    static boolean matches(User u, String filter) {
        if (filter == null || filter.isBlank()) return true;
        String f = filter.toLowerCase(Locale.ROOT).trim();
        return lower(u.fullName()).contains(f) || lower(u.email).contains(f);
    }

    static String lower(String s) {
        return s == null ? "" : s.toLowerCase(Locale.ROOT);
    }
}
