package org.evvoto.chat.stubs;

import static org.evvoto.chat.stubs.Http.id;
import static org.evvoto.chat.stubs.Http.obj;
import static org.evvoto.chat.stubs.StubServer.Auth.MEMBER;

import com.fasterxml.jackson.databind.JsonNode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.evvoto.chat.stubs.Http.ApiError;
import org.evvoto.chat.stubs.State.Chat;
import org.evvoto.chat.stubs.State.ChatReport;
import org.evvoto.chat.stubs.State.Message;
import org.evvoto.chat.stubs.State.User;

/**
 * Stand-in for the app's backend: chats, messages (send, page, delete, forward, typing, delivery
 * and read receipts), the user pickers for new chats, and abuse reports on chats. Each change
 * publishes the WAMP events the app's event processors read. Written from app/api/apis.
 */
final class Chats {
    private Chats() {
    }

    static void register(StubServer s) {
        State st = s.state;
        Wamp wamp = s.wamp;

        // ---- chats ----
        s.add("POST", "chat/api/v1/chat/search", MEMBER, c -> {
            String filter = State.lower(c.text("filter"));
            List<Object> out = new ArrayList<>();
            st.chats.values().stream().filter(ch -> ch.members.contains(c.user().id))
                    .sorted(Comparator.comparingLong((Chat ch) -> ch.lastActivity).reversed())
                    .forEach(ch -> {
                        Map<String, Object> view = st.chat(ch, c.user());
                        if (State.lower((String) view.get("name")).contains(filter)) out.add(view);
                    });
            return out;
        });
        s.add("GET", "chat/api/v1/room", MEMBER, c -> st.chat(member(st, Long.parseLong(c.query.getOrDefault("roomId", "0")), c.user()), c.user()));
        s.add("POST", "chat/api/v1/chat/create", MEMBER, c -> {
            User me = c.user();
            boolean global = c.flag("globalChat");
            boolean group = c.flag("groupChat");
            List<Integer> recipients = new ArrayList<>();
            for (long id : c.numbers("recipientIdList")) {
                User u = st.user((int) id);
                if (u.deleted) throw Http.notFound("user");
                if (global ? !u.globalChatEnabled : !u.companyIds.contains(me.companyId)) throw Http.forbidden("chat:recipient:not-allowed");
                if (u.id != me.id && !recipients.contains(u.id)) recipients.add(u.id);
            }
            if (recipients.isEmpty()) throw new ApiError(400, "chat:recipients:empty", "No recipients");
            if (!group && recipients.size() == 1) {
                for (Chat ch : st.chats.values()) {
                    if (!ch.group && ch.global == global && ch.members.contains(recipients.get(0))
                            && List.of(me.id, recipients.get(0)).containsAll(ch.members)
                            && (ch.members.contains(me.id) || ch.authorId == me.id || ch.authorId == recipients.get(0))) {
                        if (!ch.members.contains(me.id)) ch.members.add(me.id);
                        return st.chat(ch, me);
                    }
                }
            }
            Chat ch = new Chat();
            ch.id = st.longIds.getAndIncrement();
            ch.authorId = me.id;
            ch.companyId = me.companyId;
            ch.name = c.text("name");
            ch.description = c.text("description");
            ch.avatarId = c.text("avatarId");
            ch.group = group || recipients.size() > 1;
            ch.global = global;
            ch.members.add(me.id);
            ch.members.addAll(recipients);
            st.chats.put(ch.id, ch);
            for (int r : recipients) {
                wamp.publish(r, Wamp.event("CHAT_SUBSCRIBER_ADDED", "chatroomId", ch.id, "userId", r));
                wamp.publish(r, Wamp.event("CHAT_UPDATED", "chatroomId", ch.id, "userId", me.id));
            }
            return st.chat(ch, me);
        });
        s.add("POST", "chat/api/v1/chat/edit", MEMBER, c -> {
            Chat ch = member(st, c.number("id"), c.user());
            if (!ch.group) throw Http.forbidden("chat:edit:single");
            ch.name = c.text("name");
            ch.description = c.text("description");
            if (c.json().has("avatarId")) ch.avatarId = c.text("avatarId");
            Set<Integer> wanted = new LinkedHashSet<>();
            wanted.add(c.user().id);
            for (long id : c.numbers("recipientList")) wanted.add(st.user((int) id).id);
            List<Integer> before = new ArrayList<>(ch.members);
            for (int old : before) {
                if (!wanted.contains(old)) {
                    ch.members.remove(Integer.valueOf(old));
                    wamp.publish(before, Wamp.event("CHAT_SUBSCRIBER_REMOVED", "chatroomId", ch.id, "userId", old));
                }
            }
            for (int add : wanted) {
                if (!ch.members.contains(add)) {
                    ch.members.add(add);
                    wamp.publish(add, Wamp.event("CHAT_SUBSCRIBER_ADDED", "chatroomId", ch.id, "userId", add));
                }
            }
            ch.lastActivity = System.currentTimeMillis();
            wamp.publish(ch.members, Wamp.event("CHAT_UPDATED", "chatroomId", ch.id, "userId", c.user().id));
            return id(ch.id);
        });
        s.add("POST", "chat/api/v1/rooms/leave", MEMBER, c -> {
            for (long chatId : c.numbers("chatRoomIds")) {
                Chat ch = member(st, chatId, c.user());
                List<Integer> before = new ArrayList<>(ch.members);
                ch.members.remove(Integer.valueOf(c.user().id));
                wamp.publish(before, Wamp.event("CHAT_SUBSCRIBER_REMOVED", "chatroomId", ch.id, "userId", c.user().id));
            }
            return null;
        });
        s.add("POST", "chat/api/v1/chat/block_user", MEMBER, c -> block(s, c, true));
        s.add("POST", "chat/api/v1/chat/unblock_user", MEMBER, c -> block(s, c, false));
        s.add("POST", "chat/api/v1/chat/subscriber/search", MEMBER, c -> {
            Chat ch = member(st, c.number("chatId"), c.user());
            User other = other(st, ch, c.user());
            Set<Integer> mine = ch.blocks.getOrDefault(c.user().id, Set.of());
            return obj("chatId", ch.id, "subscriberId", (long) c.user().id,
                    "blocked", other != null && mine.contains(other.id),
                    "sendReadReceipts", ch.readReceipts.getOrDefault(c.user().id, true),
                    "other", other == null ? null : obj("chatId", ch.id, "subscriberId", (long) other.id,
                            "blocked", ch.blocks.getOrDefault(other.id, Set.of()).contains(c.user().id)));
        });
        s.add("POST", "chat/api/v1/chat/subscriber/edit", MEMBER, c -> {
            Chat ch = member(st, c.number("id"), c.user());
            ch.readReceipts.put(c.user().id, c.flag("sendReadReceipts"));
            return null;
        });
        s.add("POST", "chat/api/v2/chat/deliver", MEMBER, c -> {
            boolean read = c.flag("markAsRead");
            for (long chatId : c.numbers("chatIds")) {
                Chat ch = st.chats.get(chatId);
                if (ch != null && ch.members.contains(c.user().id)) deliver(s, ch, c.user(), read);
            }
            return null;
        });

        // ---- messages ----
        s.add("POST", "chat/api/v2/message/send", MEMBER, c -> {
            Chat ch = member(st, c.number("chatroomId"), c.user());
            checkCanWrite(st, ch, c.user(), c.json().path("participants"));
            if (st.messages.containsKey(c.text("id"))) throw new ApiError(409, "chat:message:exists", "Message id in use");
            Message m = newMessage(st, ch, c.user(), c.text("id"), c.text("message"), c.flag("encrypted"));
            m.parentId = c.text("parentId");
            if (m.parentId != null) m.type = "REPLY";
            if (c.json().hasNonNull("timestamp")) m.timeSent = c.number("timestamp");
            for (JsonNode a : c.json().path("attachments")) {
                String uuid = a.path("id").asText();
                m.attachments.add(obj("uuid", uuid, "filename", a.path("filename").asText(null),
                        "mimeType", a.path("mimeType").asText(null), "sizeInBytes", a.path("sizeInBytes").asLong(0),
                        "height", a.hasNonNull("height") ? a.path("height").asInt() : null,
                        "width", a.hasNonNull("width") ? a.path("width").asInt() : null,
                        "status", st.files.containsKey(uuid) ? "UPLOADED" : "PENDING"));
            }
            announce(s, ch, m, "CHAT");
            return st.message(m, c.user(), true);
        });
        s.add("POST", "chat/api/v2/message/forward", MEMBER, c -> {
            Chat ch = member(st, c.number("chatroomId"), c.user());
            checkCanWrite(st, ch, c.user(), c.json().path("participants"));
            Message original = st.messages.get(c.text("parentId"));
            if (original == null || !canSee(st, original, c.user())) throw Http.notFound("message");
            Message m = newMessage(st, ch, c.user(), State.random(16), c.text("message"), c.flag("encrypted"));
            m.type = "FORWARD";
            m.parentId = original.id;
            m.attachments.addAll(original.attachments);
            if (c.json().hasNonNull("timeForwarded")) m.timeSent = c.number("timeForwarded");
            announce(s, ch, m, "MESSAGE_FORWARD");
            return st.message(m, c.user(), true);
        });
        s.add("POST", "chat/api/v1/messages", MEMBER, c -> {
            Chat ch = member(st, c.number("chatroomId"), c.user());
            long before = c.json().path("deliveredBeforeTimestamp").asLong(0);
            long size = c.json().path("pageSize").asLong(20);
            List<Object> out = new ArrayList<>();
            st.messages.values().stream().filter(m -> m.chatId == ch.id && (before <= 0 || m.timeSent < before))
                    .sorted(Comparator.comparingLong((Message m) -> m.timeSent).reversed()).limit(size)
                    .forEach(m -> out.add(st.message(m, c.user(), true)));
            return out;
        });
        s.add("POST", "chat/api/v1/messages/delete", MEMBER, c -> {
            Message m = st.messages.get(c.text("messageUuid"));
            if (m == null) throw Http.notFound("message");
            if (m.authorId != c.user().id) throw Http.forbidden("chat:message:not-author");
            m.timeDeleted = c.json().hasNonNull("timeDeleted") ? c.number("timeDeleted") : System.currentTimeMillis();
            Chat ch = st.chats.get(m.chatId);
            wamp.publish(ch.members, Wamp.event("MESSAGE_DELETE", "messageUuid", m.id, "chatroomId", m.chatId,
                    "authorId", m.authorId, "timestampDeleted", m.timeDeleted));
            return null;
        });
        s.add("POST", "chat/api/v1/notify/typing", MEMBER, c -> {
            Chat ch = member(st, c.number("chatroomId"), c.user());
            for (int other : ch.members) {
                if (other == c.user().id) continue;
                wamp.publish(other, Wamp.event("KEYBOARD_TYPING", "chatroomId", ch.id, "messageType", "KEYBOARD_TYPING",
                        "senderId", c.user().id, "typingUserId", c.user().id, "timestamp", System.currentTimeMillis(),
                        "typing", c.flag("typing"), "deviceId", c.text("deviceId")));
            }
            return null;
        });

        s.add("POST", "chat/api/v1/users/notification/count", MEMBER, c -> {
            int chatsCount = 0;
            for (Chat ch : st.chats.values()) {
                if (ch.members.contains(c.user().id) && (long) st.chat(ch, c.user()).get("unreadCount") > 0) chatsCount++;
            }
            long postsCount = st.posts.values().stream().filter(p -> p.deleted == null && st.rooms.get(p.roomId).active
                    && st.role(st.rooms.get(p.roomId), c.user()) != null && st.visible(p, c.user())
                    && !p.readers.contains(c.user().id)).count();
            return obj("chatsCount", chatsCount, "postsCount", (int) postsCount);
        });

        // ---- user pickers ----
        s.add("POST", "chat/api/v2/users", MEMBER, c -> {
            List<Object> views = new ArrayList<>();
            users(st, c, u -> u.companyIds.contains(c.user().companyId)).forEach(u -> views.add(st.filteredUser(u, c.user())));
            return State.page(views, c.json().path("page").asLong(), c.json().path("pageSize").asLong(20));
        });
        s.add("POST", "chat/api/v2/users/list/global", MEMBER, c -> {
            List<Object> views = new ArrayList<>();
            users(st, c, u -> u.globalChatEnabled).forEach(u -> views.add(st.extendedUser(u, c.user())));
            return State.pageable(views, c.json().path("page").asLong(), c.json().path("pageSize").asLong(20));
        });
        s.add("POST", "chat/api/v2/users/list", MEMBER, c -> {
            List<Long> ids = c.numbers("userIds");
            if (ids.isEmpty() && c.json().hasNonNull("chatId")) {
                for (int id : member(st, c.number("chatId"), c.user()).members) ids.add((long) id);
            }
            return filtered(st, ids, c.user());
        });
        s.add("POST", "chat/api/v1/users/list", MEMBER, c -> filtered(st, c.numbers("userIds"), c.user()));

        // ---- abuse reports on chats ----
        s.add("POST", "chat/api/v2/chat/abusive/report", MEMBER, c -> report(s, c, null));
        s.add("POST", "chat/api/v2/chat/abusive/report/global", MEMBER, c -> {
            List<Integer> selected = new ArrayList<>();
            for (long id : c.numbers("selectedChatParticipantIds")) selected.add((int) id);
            return report(s, c, selected);
        });
        s.add("POST", "chat/api/v1/chat/abusive/search", MEMBER, c -> {
            User pm = Rooms.problemManager(c.user());
            String filter = State.lower(c.text("filter"));
            String which = c.json().path("abusiveChatFilter").asText("ALL");
            long since = c.json().path("reported").asLong(0);
            List<Object> views = new ArrayList<>();
            st.chatReports.values().stream().sorted(Comparator.comparingLong((ChatReport r) -> r.created).reversed())
                    .filter(r -> concerns(st, r, pm) && r.created >= since)
                    .filter(r -> "ALL".equals(which) || ("RESOLVED".equals(which) == (r.resolved != null)))
                    .forEach(r -> {
                        Map<String, Object> view = obj("abusiveReport", st.chatReport(r),
                                "abusiveStatus", r.resolved != null ? "RESOLVED" : "NOT_PROCESSED",
                                "chat", st.chat(st.chats.get(r.chatId), pm), "participants", filtered(st, ids(r.participants), pm),
                                "read", r.readBy.contains(pm.id));
                        if (filter.isEmpty() || Http.JSON.valueToTree(view).toString().toLowerCase().contains(filter)) views.add(view);
                    });
            return State.slice(views, c.json().path("page").asLong(), c.json().path("pageSize").asLong(20));
        });
        s.add("POST", "chat/api/v1/chat/abusive/detail", MEMBER, c -> {
            User pm = Rooms.problemManager(c.user());
            ChatReport r = chatReport(st, c.integer("id"), pm);
            Chat ch = st.chats.get(r.chatId);
            List<Object> messages = new ArrayList<>();
            for (Map<String, Object> reported : r.messages) {
                Message m = st.messages.get((String) reported.get("messageId"));
                Map<String, Object> view = m != null ? st.message(m, pm, true)
                        : obj("id", reported.get("messageId"), "chatroomId", r.chatId);
                view.put("message", reported.get("text"));
                view.put("encrypted", r.encrypted);
                if (reported.get("parentId") != null) view.put("parent", obj("id", reported.get("parentId"), "message", reported.get("parentText")));
                messages.add(view);
            }
            List<Object> supervisors = new ArrayList<>();
            Set<Integer> companies = new LinkedHashSet<>();
            for (int id : r.participants) if (st.users.containsKey(id) && st.users.get(id).companyId != null) companies.add(st.users.get(id).companyId);
            for (int cid : companies) {
                long count = st.users.values().stream().filter(u -> u.problemManager && u.companyIds.contains(cid)).count();
                supervisors.add(obj("companyId", cid, "companyName", st.company(cid).name, "problemManagersCount", (int) count));
            }
            List<Object> pms = new ArrayList<>();
            for (User u : st.users.values()) if (u.problemManager && u.companyIds.contains(pm.companyId)) pms.add(st.filteredUser(u, pm));
            return obj("abusiveReport", st.chatReport(r), "abusiveStatus", r.resolved != null ? "RESOLVED" : "NOT_PROCESSED",
                    "anonymizedCompanySupervisors", supervisors, "chat", ch == null ? null : st.chat(ch, pm),
                    "messages", messages, "participants", filtered(st, ids(r.participants), pm), "problemManagers", pms,
                    "read", r.readBy.contains(pm.id));
        });
        s.add("POST", "chat/api/v1/chat/abusive/read", MEMBER, c -> {
            User pm = Rooms.problemManager(c.user());
            List<Integer> done = new ArrayList<>();
            for (long id : c.numbers("abusiveChatIds")) {
                chatReport(st, (int) id, pm).readBy.add(pm.id);
                done.add((int) id);
            }
            wamp.publish(pm.id, Wamp.event("ABUSIVE_CHAT_READ", "postIds", done));
            return obj("abusiveChatDeliveryIds", done);
        });
        s.add("POST", "chat/api/v1/chat/abusive/resolve", MEMBER, c -> {
            User pm = Rooms.problemManager(c.user());
            ChatReport r = chatReport(st, c.integer("id"), pm);
            r.resolved = System.currentTimeMillis();
            wamp.publish(Rooms.problemManagers(st, pm.companyId), Wamp.event("ABUSIVE_CHAT_RESOLVED", "postId", r.id));
            return id(r.id);
        });
        s.add("POST", "chat/api/v1/chat/abusive/unread_count", MEMBER, c -> {
            User pm = Rooms.problemManager(c.user());
            long n = st.chatReports.values().stream().filter(r -> concerns(st, r, pm) && !r.readBy.contains(pm.id)).count();
            return obj("unreadCount", (int) n);
        });
        s.add("POST", "chat/api/v2/users/profile/block_user/chat", MEMBER, c -> {
            User pm = Rooms.problemManager(c.user());
            chatReport(st, c.integer("abusiveChatId"), pm);
            User u = st.user(c.integer("userId"));
            if (u.locked) throw new ApiError(409, "user:block-user:500", "The user is already blocked");
            u.locked = true;
            return id(u.id);
        });
    }

    static Chat member(State st, long chatId, User user) {
        Chat ch = st.chats.get(chatId);
        if (ch == null || !ch.members.contains(user.id)) throw Http.notFound("chat");
        return ch;
    }

    private static User other(State st, Chat ch, User me) {
        if (ch.group) return null;
        for (int id : ch.members) if (id != me.id) return st.users.get(id);
        return null;
    }

    private static Object block(StubServer s, Http.Call c, boolean block) {
        Chat ch = member(s.state, c.number("chatId"), c.user());
        User other = other(s.state, ch, c.user());
        if (other == null) throw new ApiError(400, "chat:block:group", "Only single chats block a user");
        Set<Integer> mine = ch.blocks.computeIfAbsent(c.user().id, k -> new HashSet<>());
        if (block) mine.add(other.id);
        else mine.remove(other.id);
        s.wamp.publish(ch.members, Wamp.event("CHAT_UPDATED", "chatroomId", ch.id, "userId", c.user().id));
        return null;
    }

    static void checkCanWrite(State st, Chat ch, User me, JsonNode participants) {
        if (me.locked) throw Http.forbidden("user:block-user:500");
        for (int id : ch.members) {
            if (id != me.id && ch.blocks.getOrDefault(id, Set.of()).contains(me.id)) throw Http.forbidden("chat:blocked");
            if (id != me.id && ch.blocks.getOrDefault(me.id, Set.of()).contains(id)) throw Http.forbidden("chat:blocked");
        }
        if (participants.isArray() && participants.size() > 0) {
            Set<Integer> given = new HashSet<>();
            for (JsonNode p : participants) given.add(p.asInt());
            given.remove(me.id);
            Set<Integer> actual = new HashSet<>(ch.members);
            actual.remove(me.id);
            if (!given.equals(actual)) throw new ApiError(409, "chat:participants:mismatch", "The chat's participants changed");
        }
    }

    static Message newMessage(State st, Chat ch, User me, String id, String text, boolean encrypted) {
        Message m = new Message();
        m.id = id == null ? State.random(16) : id;
        m.chatId = ch.id;
        m.authorId = me.id;
        m.text = text;
        m.encrypted = encrypted;
        m.timeSent = System.currentTimeMillis();
        m.delivered.put(me.id, m.timeSent);
        m.read.put(me.id, m.timeSent);
        st.messages.put(m.id, m);
        ch.lastActivity = System.currentTimeMillis();
        return m;
    }

    /** The CHAT or MESSAGE_FORWARD event (the app's MessageNew) to every other chat member. */
    static void announce(StubServer s, Chat ch, Message m, String type) {
        State st = s.state;
        Message parent = m.parentId == null ? null : st.messages.get(m.parentId);
        User parentAuthor = parent == null ? null : st.users.get(parent.authorId);
        Map<String, Object> event = Wamp.event(type, "messageId", m.id, "messageType", m.type, "message", m.text,
                "authorId", m.authorId, "chatroomId", ch.id, "timestamp", m.timeSent,
                "attachments", newAttachments(m), "encrypted", m.encrypted,
                "parentMessageUuid", parent == null ? null : parent.id,
                "parentMessageText", parent == null ? null : parent.text,
                "parentAuthorId", parent == null ? null : parent.authorId,
                "parentAuthorName", parentAuthor == null ? null : parentAuthor.fullName(),
                "parentAttachments", parent == null ? null : newAttachments(parent),
                "parentEncrypted", parent == null ? null : parent.encrypted);
        // without a parent its fields go as nulls: the app's MessageNew defaults them to "" and 0, which read as a parent
        for (String key : List.of("parentMessageUuid", "parentMessageText", "parentAuthorId", "parentAuthorName",
                "parentAttachments", "parentEncrypted")) {
            event.putIfAbsent(key, null);
        }
        for (int member : ch.members) if (member != m.authorId) s.wamp.publish(member, event);
    }

    private static List<Object> newAttachments(Message m) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> a : m.attachments) {
            out.add(obj("id", a.get("uuid"), "filename", a.get("filename"), "mimeType", a.get("mimeType"),
                    "status", a.get("status"), "sizeInBytes", a.get("sizeInBytes"), "height", a.get("height"),
                    "width", a.get("width")));
        }
        return out;
    }

    /** Marks the user's messages in a chat delivered (and read) and tells their authors. */
    private static void deliver(StubServer s, Chat ch, User me, boolean read) {
        State st = s.state;
        long now = System.currentTimeMillis();
        Map<Integer, List<String>> delivered = new HashMap<>();
        Map<Integer, List<String>> readIds = new HashMap<>();
        for (Message m : st.messages.values()) {
            if (m.chatId != ch.id || m.authorId == me.id) continue;
            if (m.delivered.putIfAbsent(me.id, now) == null) delivered.computeIfAbsent(m.authorId, k -> new ArrayList<>()).add(m.id);
            if (read && m.read.putIfAbsent(me.id, now) == null) readIds.computeIfAbsent(m.authorId, k -> new ArrayList<>()).add(m.id);
        }
        delivered.forEach((author, ids) -> s.wamp.publish(author, Wamp.event("MESSAGE_DELIVERED", "chatroomId", ch.id,
                "deliveredForUserId", me.id, "messageIds", ids)));
        if (ch.readReceipts.getOrDefault(me.id, true)) {
            readIds.forEach((author, ids) -> s.wamp.publish(author, Wamp.event("MESSAGE_READ", "chatroomId", ch.id,
                    "readByUserId", me.id, "messageIds", ids)));
        }
    }

    private static boolean canSee(State st, Message m, User user) {
        Chat ch = st.chats.get(m.chatId);
        return ch != null && ch.members.contains(user.id) && m.timeDeleted == null;
    }

    private static List<User> users(State st, Http.Call c, java.util.function.Predicate<User> scope) {
        String filter = c.text("usersFilter");
        List<User> out = new ArrayList<>();
        for (User u : st.users.values()) {
            if (u.id != c.user().id && !u.deleted && u.onboarded && scope.test(u) && State.matches(u, filter)) out.add(u);
        }
        out.sort(State.userOrder(c.text("orderByField"), c.text("sortingType")));
        return out;
    }

    static List<Object> filtered(State st, List<Long> ids, User viewer) {
        List<Object> out = new ArrayList<>();
        for (long id : ids) {
            User u = st.users.get((int) id);
            if (u != null) out.add(st.filteredUser(u, viewer));
        }
        return out;
    }

    private static List<Long> ids(List<Integer> ints) {
        List<Long> out = new ArrayList<>();
        for (int i : ints) out.add((long) i);
        return out;
    }

    private static Object report(StubServer s, Http.Call c, List<Integer> selected) {
        State st = s.state;
        Chat ch = member(st, c.number("chatId"), c.user());
        ChatReport r = new ChatReport();
        r.id = st.ids.getAndIncrement();
        r.chatId = ch.id;
        r.reporterId = c.user().id;
        r.reason = c.text("reason");
        r.encrypted = c.flag("encrypted");
        for (JsonNode m : c.json().path("messages")) r.messages.add(Http.JSON.convertValue(m, Map.class));
        r.participants = selected != null && !selected.isEmpty() ? selected : new ArrayList<>(ch.members);
        if (!r.participants.contains(c.user().id)) r.participants.add(c.user().id);
        st.chatReports.put(r.id, r);
        Set<Integer> told = new LinkedHashSet<>();
        for (int id : r.participants) {
            User u = st.users.get(id);
            if (u != null && u.companyId != null) told.addAll(Rooms.problemManagers(st, u.companyId));
        }
        s.wamp.publish(told, Wamp.event("REPORT_ABUSIVE_CHAT", "postId", r.id, "chatId", ch.id));
        return id(r.id);
    }

    private static boolean concerns(State st, ChatReport r, User pm) {
        for (int id : r.participants) {
            User u = st.users.get(id);
            if (u != null && u.companyIds.contains(pm.companyId)) return true;
        }
        return false;
    }

    private static ChatReport chatReport(State st, int id, User pm) {
        ChatReport r = st.chatReports.get(id);
        if (r == null || !concerns(st, r, pm)) throw Http.notFound("abusive-chat");
        return r;
    }
}
