package org.evvoto.chat.stubs;

import static org.evvoto.chat.stubs.Http.id;
import static org.evvoto.chat.stubs.Http.obj;
import static org.evvoto.chat.stubs.StubServer.Auth.MEMBER;

import com.fasterxml.jackson.databind.JsonNode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import org.evvoto.chat.stubs.Http.ApiError;
import org.evvoto.chat.stubs.State.Comment;
import org.evvoto.chat.stubs.State.Post;
import org.evvoto.chat.stubs.State.Room;
import org.evvoto.chat.stubs.State.User;

/**
 * Stand-in for the app's backend: rooms and their members and roles, posts and their feeds,
 * comments, support, bookmarks, sharing to chats, and the moderation of reported posts (hide,
 * unhide, resolve, block and unblock authors). Written from app/api/apis.
 */
final class Rooms {
    private Rooms() {
    }

    static void register(StubServer s) {
        State st = s.state;
        Wamp wamp = s.wamp;

        // ---- rooms ----
        s.add("POST", "chat/api/v1/room/search", MEMBER, c -> {
            List<Object> out = new ArrayList<>();
            for (Room r : st.rooms.values()) {
                if (r.companyId == c.user().companyId && st.role(r, c.user()) != null) out.add(st.roomSummary(r, c.user()));
            }
            return out;
        });
        s.add("POST", "chat/api/v1/room/search/all", MEMBER, c -> {
            List<Object> out = new ArrayList<>();
            for (int cid : c.user().companyIds) {
                List<Object> rooms = new ArrayList<>();
                for (Room r : st.rooms.values()) {
                    if (r.companyId != cid || st.role(r, c.user()) == null) continue;
                    Map<String, Object> view = st.roomSummary(r, c.user());
                    view.put("companyName", st.company(cid).name);
                    rooms.add(view);
                }
                out.add(obj("companyId", cid, "companyName", st.company(cid).name, "rooms", rooms));
            }
            return out;
        });
        s.add("POST", "chat/api/v1/room/detail/advanced", MEMBER, c -> st.roomDetail(room(st, c.integer("id"), c.user()), c.user()));
        s.add("POST", "chat/api/v1/room/create", MEMBER, c -> {
            int companyId = c.json().hasNonNull("companyId") ? c.integer("companyId") : c.user().companyId;
            if (!c.user().companyIds.contains(companyId)) throw Http.forbidden("rooms:create:company");
            String name = c.text("name");
            if (name == null || name.isBlank()) throw new ApiError(400, "rooms:create:name", "A room needs a name");
            for (Room r : st.rooms.values()) {
                if (r.active && r.companyId == companyId && r.name.equalsIgnoreCase(name.trim())) {
                    throw new ApiError(409, "rooms:create:room-with-name-and-company-already-exists", "Room name taken");
                }
            }
            Room r = new Room();
            r.id = st.ids.getAndIncrement();
            r.authorId = c.user().id;
            r.companyId = companyId;
            r.members.put(c.user().id, "ADMIN");
            st.rooms.put(r.id, r);
            settings(r, c.json());
            wamp.publish(others(st, r, c.user()), Wamp.event("ROOM_MEMBER_ADDED", "roomId", r.id));
            return id(r.id);
        });
        s.add("POST", "chat/api/v1/room/edit", MEMBER, c -> {
            Room r = room(st, c.integer("id"), c.user());
            need(st, r, c.user(), "room:edit");
            List<Integer> before = st.roomMembers(r);
            settings(r, c.json());
            List<Integer> after = st.roomMembers(r);
            for (int id : before) if (!after.contains(id)) wamp.publish(id, Wamp.event("ROOM_MEMBER_REMOVED", "roomId", r.id));
            for (int id : after) if (!before.contains(id)) wamp.publish(id, Wamp.event("ROOM_MEMBER_ADDED", "roomId", r.id));
            return id(r.id);
        });
        s.add("POST", "chat/api/v1/room/remove", MEMBER, c -> {
            Room r = st.rooms.get(c.integer("id"));
            if (r == null || !r.active) throw Http.notFound("room");
            boolean pm = c.user().problemManager && c.user().companyIds.contains(r.companyId);
            if (!pm && !st.roomPermissions(r, c.user()).contains("room:remove")) throw Http.forbidden("rooms:remove:805");
            List<Integer> members = st.roomMembers(r);
            List<Integer> postIds = new ArrayList<>();
            for (Post p : st.posts.values()) if (p.roomId == r.id) postIds.add(p.id);
            r.active = false;
            wamp.publish(members, Wamp.event("ROOM_DELETED", "roomId", r.id, "postIds", postIds));
            return null;
        });
        s.add("POST", "chat/api/v1/room/member/leave", MEMBER, c -> {
            Room r = room(st, c.integer("id"), c.user());
            if ("ADMIN".equals(st.role(r, c.user()))) {
                long admins = st.roomMembers(r).stream().filter(id -> "ADMIN".equals(st.role(r, st.users.get(id)))).count();
                if (admins == 1 && st.roomMembers(r).size() > 1) {
                    throw new ApiError(409, "rooms:member:802", "The last admin cannot leave the room");
                }
            }
            r.members.remove(c.user().id);
            r.left.add(c.user().id);
            wamp.publish(c.user().id, Wamp.event("ROOM_MEMBER_LEFT", "roomId", r.id));
            return id(r.id);
        });
        s.add("POST", "chat/api/v1/room/member/remove", MEMBER, c -> {
            Room r = room(st, c.integer("id"), c.user());
            need(st, r, c.user(), "members:remove");
            List<Object> out = new ArrayList<>();
            for (long id : c.numbers("userIds")) {
                User u = st.user((int) id);
                r.members.remove(u.id);
                r.left.add(u.id);
                wamp.publish(u.id, Wamp.event("ROOM_MEMBER_REMOVED", "roomId", r.id));
                out.add(id(u.id));
            }
            return out;
        });
        s.add("POST", "chat/api/v1/room/member/add", MEMBER, c -> {
            Room r = room(st, c.integer("id"), c.user());
            need(st, r, c.user(), "members:add");
            List<Object> out = new ArrayList<>();
            for (long id : c.numbers("userIds")) {
                User u = st.user((int) id);
                if (!u.companyIds.contains(r.companyId)) throw Http.forbidden("rooms:member:company");
                r.left.remove(u.id);
                r.members.putIfAbsent(u.id, "USER");
                wamp.publish(u.id, Wamp.event("ROOM_MEMBER_ADDED", "roomId", r.id));
                out.add(u.id);
            }
            return out;
        });
        s.add("POST", "chat/api/v1/room/member/role", MEMBER, c -> {
            Room r = room(st, c.integer("roomId"), c.user());
            need(st, r, c.user(), "members:role");
            List<Object> out = new ArrayList<>();
            for (JsonNode entry : c.json().path("users")) {
                User u = st.user(entry.path("id").asInt());
                String role = entry.path("roles").path(0).asText("USER");
                if (!List.of("ADMIN", "CO_ADMIN", "USER").contains(role)) throw new ApiError(400, "rooms:member:role", role);
                r.left.remove(u.id);
                r.members.put(u.id, role);
                out.add(obj("id", u.id, "roles", List.of(role)));
            }
            return out;
        });
        s.add("POST", "chat/api/v1/room/member/roles", MEMBER, c -> {
            Room r = room(st, c.integer("roomId"), c.user());
            User u = c.json().hasNonNull("userId") ? st.user(c.integer("userId")) : c.user();
            String role = st.role(r, u);
            return role == null ? List.of() : List.of(role);
        });
        s.add("POST", "chat/api/v3/room/member/search", MEMBER, c -> {
            Room r = room(st, c.integer("roomId"), c.user());
            need(st, r, c.user(), "members:list");
            List<Object> views = new ArrayList<>();
            people(st, c, u -> st.role(r, u) != null).forEach(u -> views.add(st.roomMember(u, r, c.user())));
            return State.pageable(views, c.json().path("page").asLong(), c.json().path("pageSize").asLong(20));
        });
        s.add("POST", "chat/api/v3/room/nonmember/search", MEMBER, c -> {
            Room r = room(st, c.integer("roomId"), c.user());
            List<Object> views = new ArrayList<>();
            people(st, c, u -> st.role(r, u) == null && u.companyIds.contains(r.companyId))
                    .forEach(u -> views.add(st.filteredUser(u, c.user())));
            return State.pageable(views, c.json().path("page").asLong(), c.json().path("pageSize").asLong(20));
        });

        // ---- posts and feeds ----
        s.add("POST", "chat/api/v1/room/post/search", MEMBER, c -> {
            Room r = room(st, c.integer("roomId"), c.user());
            return feed(st, c, p -> p.roomId == r.id);
        });
        s.add("POST", "chat/api/v1/room/post/aggregated", MEMBER, c -> {
            User me = c.user();
            String which = c.json().path("feedFilter").asText("ALL");
            return feed(st, c, switch (which) {
                case "MY_POSTS" -> p -> p.authorId == me.id;
                case "SUPPORTED_BY_ME" -> p -> p.supporters.contains(me.id);
                case "BOOKMARKED_BY_ME" -> p -> p.bookmarks.contains(me.id);
                case "INTERESTING" -> p -> p.interesting;
                case "WORTH_KNOWING" -> p -> p.worthKnowing;
                case "PROBLEM_MANAGEMENT" -> p -> p.needSolution;
                case "PROBLEM_MANAGEMENT_CHAT" -> p -> false;
                default -> p -> true;
            });
        });
        s.add("POST", "chat/api/v1/room/post/aggregated/contribution", MEMBER, c -> {
            int author = c.json().hasNonNull("contributorId") ? c.integer("contributorId") : c.user().id;
            return feed(st, c, p -> p.authorId == author && (!p.anonymous || author == c.user().id));
        });
        s.add("POST", "chat/api/v1/room/post/detail", MEMBER, c -> st.post(post(st, c.integer("id"), c.user()), c.user()));
        s.add("POST", "chat/api/v1/room/post/create", MEMBER, c -> {
            Room r = room(st, c.integer("roomId"), c.user());
            boolean issue = c.flag("needSolution");
            need(st, r, c.user(), issue ? "post:issue" : "post:create");
            Post p = new Post();
            p.id = st.ids.getAndIncrement();
            p.roomId = r.id;
            p.authorId = c.user().id;
            p.needSolution = issue;
            postFields(p, c.json());
            p.readers.add(c.user().id);
            st.posts.put(p.id, p);
            wamp.publish(st.roomMembers(r), Wamp.event("POST_CREATED", "postId", p.id, "roomId", r.id));
            if (issue) wamp.publish(admins(st, r), Wamp.event("NEEDED_SOLUTION", "postId", p.id, "roomId", r.id));
            return id(p.id);
        });
        s.add("POST", "chat/api/v1/room/post/edit", MEMBER, c -> {
            Post p = post(st, c.integer("id"), c.user());
            Room r = st.rooms.get(p.roomId);
            if (p.authorId != c.user().id) moderate(st, r, c.user(), "post:edit");
            if (c.json().hasNonNull("needSolution")) p.needSolution = c.flag("needSolution");
            postFields(p, c.json());
            p.edited = System.currentTimeMillis();
            p.editedBy = c.user().id;
            return obj("id", p.id, "state", p.state);
        });
        s.add("POST", "chat/api/v1/room/post/state/edit", MEMBER, c -> {
            Post p = post(st, c.integer("id"), c.user());
            Room r = st.rooms.get(p.roomId);
            if (p.authorId != c.user().id) need(st, r, c.user(), "post:state");
            if (c.json().hasNonNull("state")) p.state = c.text("state");
            if (c.json().hasNonNull("needSolution")) p.needSolution = c.flag("needSolution");
            p.edited = System.currentTimeMillis();
            p.editedBy = c.user().id;
            return obj("id", p.id, "state", p.state);
        });
        s.add("POST", "chat/api/v1/room/post/delete", MEMBER, c -> {
            Post p = post(st, c.integer("id"), c.user());
            Room r = st.rooms.get(p.roomId);
            if (p.authorId != c.user().id) moderate(st, r, c.user(), "post:delete");
            p.deleted = System.currentTimeMillis();
            p.deletedBy = c.user().id;
            wamp.publish(st.roomMembers(r), Wamp.event("POST_DELETED", "postId", p.id, "roomId", r.id));
            return id(p.id);
        });
        s.add("POST", "chat/api/v1/room/post/support", MEMBER, c -> {
            Post p = post(st, c.integer("id"), c.user());
            need(st, st.rooms.get(p.roomId), c.user(), "post:support");
            p.supporters.add(c.user().id);
            p.supportTimes.putIfAbsent(c.user().id, System.currentTimeMillis());
            return obj("id", p.id, "contentId", p.id, "authorId", c.user().id, "created", p.supportTimes.get(c.user().id));
        });
        s.add("POST", "chat/api/v1/room/post/unsupport", MEMBER, c -> {
            Post p = post(st, c.integer("id"), c.user());
            p.supporters.remove(c.user().id);
            p.supportTimes.remove(c.user().id);
            return id(p.id);
        });
        s.add("POST", "chat/api/v1/room/post/bookmark", MEMBER, c -> {
            Post p = post(st, c.integer("id"), c.user());
            p.bookmarks.add(c.user().id);
            return obj("id", p.id, "contentId", p.id, "authorId", c.user().id, "created", System.currentTimeMillis());
        });
        s.add("POST", "chat/api/v1/room/post/unbookmark", MEMBER, c -> {
            Post p = post(st, c.integer("id"), c.user());
            p.bookmarks.remove(c.user().id);
            return id(p.id);
        });
        s.add("POST", "chat/api/v1/posts/read", MEMBER, c -> {
            Post p = post(st, c.integer("id"), c.user());
            p.readers.add(c.user().id);
            wamp.publish(c.user().id, Wamp.event("POST_READ", "postIds", List.of(p.id)));
            return null;
        });
        s.add("POST", "chat/api/v1/posts/readAll", MEMBER, c -> {
            List<Long> roomIds = c.numbers("roomIds");
            List<Integer> done = new ArrayList<>();
            for (Post p : st.posts.values()) {
                if ((roomIds.isEmpty() || roomIds.contains((long) p.roomId)) && st.visible(p, c.user()) && p.readers.add(c.user().id)) {
                    done.add(p.id);
                }
            }
            wamp.publish(c.user().id, Wamp.event("POST_READ", "postIds", done));
            return null;
        });
        s.add("POST", "chat/api/v1/room/post/share", MEMBER, c -> {
            Post p = post(st, c.integer("postId"), c.user());
            need(st, st.rooms.get(p.roomId), c.user(), "post:share");
            State.Chat ch = Chats.member(st, c.number("chatId"), c.user());
            Chats.checkCanWrite(st, ch, c.user(), c.json().path("participants"));
            State.Message m = Chats.newMessage(st, ch, c.user(), c.text("chatMessageUUID"), c.text("message"), c.flag("encrypted"));
            List<String> copies = new ArrayList<>();
            List<String> wanted = new ArrayList<>();
            for (JsonNode a : c.json().path("postAttachmentUIDs")) wanted.add(a.path("id").asText());
            for (String uuid : wanted.isEmpty() ? p.attachments : wanted) {
                State.Blob b = st.files.get(uuid);
                if (b == null) continue;
                String copy = State.random(16);
                st.files.put(copy, new State.Blob(copy, b.filename(), b.mime(), b.data(), System.currentTimeMillis()));
                m.attachments.add(obj("uuid", copy, "filename", b.filename(), "mimeType", b.mime(),
                        "sizeInBytes", (long) b.data().length, "status", "UPLOADED"));
                copies.add(copy);
            }
            Chats.announce(s, ch, m, "CHAT");
            return obj("attachmentUIDs", copies);
        });

        // ---- comments and supporters ----
        s.add("POST", "chat/api/v1/posts/comments", MEMBER, c -> st.commentTree(post(st, c.integer("id"), c.user()).id, null));
        s.add("POST", "chat/api/v1/room/post/comment", MEMBER, c -> comment(st, c, post(st, c.integer("postId"), c.user()), null));
        s.add("POST", "chat/api/v1/room/post/comment/comment", MEMBER, c -> {
            Comment parent = st.comments.get(c.integer("parentId"));
            if (parent == null || parent.deleted) throw Http.notFound("comment");
            return comment(st, c, post(st, parent.postId, c.user()), parent.id);
        });
        s.add("POST", "chat/api/v1/room/post/comment/edit", MEMBER, c -> {
            Comment comment = ownComment(st, c);
            comment.text = c.text("comment");
            return id(comment.id);
        });
        s.add("POST", "chat/api/v1/room/post/comment/delete", MEMBER, c -> {
            Comment comment = ownComment(st, c);
            comment.deleted = true;
            return id(comment.id);
        });
        s.add("POST", "chat/api/v2/room/post/supporter/list", MEMBER, c -> {
            Post p = post(st, c.integer("postId"), c.user());
            List<Object> views = new ArrayList<>();
            people(st, c, u -> p.supporters.contains(u.id)).forEach(u -> views.add(st.filteredUser(u, c.user())));
            return State.pageable(views, c.json().path("page").asLong(), c.json().path("pageSize").asLong(20));
        });

        // ---- abuse reports on posts and their moderation ----
        s.add("POST", "chat/api/v1/posts/reportAbuse", MEMBER, c -> {
            Post p = post(st, c.integer("id"), c.user());
            long now = System.currentTimeMillis();
            if (p.reports.putIfAbsent(c.user().id, now) == null) p.reportReadBy.clear();
            p.resolved = null;
            Room r = st.rooms.get(p.roomId);
            List<Integer> told = new ArrayList<>(problemManagers(st, r.companyId));
            for (int id : admins(st, r)) if (!told.contains(id)) told.add(id);
            wamp.publish(told, Wamp.event("REPORT_ABUSIVE_POST", "postId", p.id));
            return obj("id", p.id, "contentId", p.id, "created", p.reports.get(c.user().id));
        });
        s.add("POST", "chat/api/v3/room/post/aggregated/abusive/search", MEMBER, c -> {
            User pm = problemManager(c.user());
            JsonNode q = c.json();
            String status = q.path("statusFilter").asText("ALL");
            String visibility = q.path("visibilityFilter").asText("ALL");
            String resolved = q.path("resolvedFilter").asText("ALL");
            long since = q.path("firstTimeReported").asLong(0);
            String filter = State.lower(q.path("filter").asText(""));
            List<Object> views = new ArrayList<>();
            st.posts.values().stream().filter(p -> !p.reports.isEmpty() && companyOf(st, p) == pm.companyId)
                    .sorted(Comparator.comparingLong((Post p) -> first(p)).reversed())
                    .filter(p -> first(p) >= since)
                    .filter(p -> "ALL".equals(status) || ("EDITED".equals(status) == !"NOT_PROCESSED".equals(st.abusiveStatus(p))))
                    .filter(p -> "ALL".equals(visibility) || ("HIDDEN".equals(visibility) == (p.hidden != null)))
                    .filter(p -> "ALL".equals(resolved) || ("RESOLVED".equals(resolved) == (p.resolved != null)))
                    // The app keeps the rows whose author's name holds the search (PagedPostRawDao), so that is what is searched.
                .filter(p -> filter.isEmpty() || !(p.anonymous && p.authorId != c.user().id)
                        && State.lower(st.users.get(p.authorId).fullName()).contains(filter))
                    .forEach(p -> views.add(st.abusivePost(p, pm)));
            return State.slice(views, q.path("page").asLong(), q.path("pageSize").asLong(20));
        });
        s.add("POST", "chat/api/v3/room/post/abusive/detail", MEMBER, c -> {
            User pm = problemManager(c.user());
            return st.abusivePost(reported(st, c.integer("id"), pm), pm);
        });
        s.add("POST", "chat/api/v1/room/post/abusive/hide", MEMBER, c -> {
            Post p = reported(st, c.integer("id"), problemManager(c.user()));
            p.hidden = System.currentTimeMillis();
            return id(p.id);
        });
        s.add("POST", "chat/api/v1/room/post/abusive/unhide", MEMBER, c -> {
            Post p = reported(st, c.integer("id"), problemManager(c.user()));
            p.hidden = null;
            return id(p.id);
        });
        s.add("POST", "chat/api/v1/room/post/abusive/resolve", MEMBER, c -> {
            User pm = problemManager(c.user());
            Post p = reported(st, c.integer("id"), pm);
            p.resolved = System.currentTimeMillis();
            p.hidden = null;
            wamp.publish(problemManagers(st, pm.companyId), Wamp.event("ABUSIVE_POST_RESOLVED", "postId", p.id));
            return id(p.id);
        });
        s.add("POST", "chat/api/v1/room/post/abusive/read", MEMBER, c -> {
            User pm = problemManager(c.user());
            List<Integer> done = new ArrayList<>();
            for (long id : c.numbers("postIds")) {
                reported(st, (int) id, pm).reportReadBy.add(pm.id);
                done.add((int) id);
            }
            wamp.publish(pm.id, Wamp.event("ABUSIVE_POST_READ", "postIds", done));
            return obj("abusivePostDeliveryIds", done);
        });
        s.add("POST", "chat/api/v1/room/post/abusive/unread_count", MEMBER, c -> {
            User pm = problemManager(c.user());
            long n = st.posts.values().stream().filter(p -> !p.reports.isEmpty() && companyOf(st, p) == pm.companyId
                    && !p.reportReadBy.contains(pm.id)).count();
            return obj("unreadCount", (int) n);
        });
        s.add("POST", "chat/api/v2/users/profile/block_user/room", MEMBER, c -> blockInRoom(st, c));
        s.add("POST", "chat/api/v1/users/profile/block_user", MEMBER, c -> blockInRoom(st, c));
        s.add("POST", "chat/api/v2/users/profile/unblock_user", MEMBER, c -> {
            User u = st.user(c.integer("userId"));
            boolean pm = c.user().problemManager && u.companyIds.contains(c.user().companyId);
            if (pm) u.locked = false;
            for (Room r : st.rooms.values()) {
                if (pm || (st.role(r, c.user()) != null && !"USER".equals(st.role(r, c.user())))) r.blocked.remove(u.id);
            }
            return id(u.id);
        });
    }

    static User problemManager(User user) {
        if (!user.problemManager) throw Http.forbidden("user:problem_manager:required");
        return user;
    }

    static List<Integer> problemManagers(State st, int companyId) {
        List<Integer> out = new ArrayList<>();
        for (User u : st.users.values()) if (u.problemManager && !u.deleted && u.companyIds.contains(companyId)) out.add(u.id);
        return out;
    }

    private static List<Integer> admins(State st, Room r) {
        List<Integer> out = new ArrayList<>();
        for (int id : st.roomMembers(r)) if (!"USER".equals(st.role(r, st.users.get(id)))) out.add(id);
        return out;
    }

    private static List<Integer> others(State st, Room r, User me) {
        List<Integer> out = st.roomMembers(r);
        out.remove(Integer.valueOf(me.id));
        return out;
    }

    private static Room room(State st, int id, User user) {
        Room r = st.rooms.get(id);
        if (r == null || !r.active) throw Http.notFound("room");
        if (st.role(r, user) == null && !(user.problemManager && user.companyIds.contains(r.companyId))) throw Http.notFound("room");
        return r;
    }

    private static void need(State st, Room r, User user, String permission) {
        need(st.roomPermissions(r, user).contains(permission), permission);
    }

    /** Another's post or comment: only the room's admins and co-admins edit or delete it. */
    private static void moderate(State st, Room r, User user, String permission) {
        need(!"USER".equals(st.role(r, user)) && st.roomPermissions(r, user).contains(permission), permission);
    }

    private static void need(boolean granted, String permission) {
        if (granted) return;
        throw Http.forbidden(switch (permission) {
            case "post:create", "post:issue" -> "rooms:create-post:807";
            case "post:delete" -> "rooms:delete-post:808";
            default -> "rooms:permission:" + permission;
        });
    }

    private static Post post(State st, int id, User user) {
        Post p = st.posts.get(id);
        if (p == null || p.deleted != null || !st.visible(p, user)) throw Http.notFound("post");
        return p;
    }

    private static Post reported(State st, int id, User pm) {
        Post p = st.posts.get(id);
        if (p == null || p.reports.isEmpty() || companyOf(st, p) != pm.companyId) throw Http.notFound("abusive-post");
        return p;
    }

    private static int companyOf(State st, Post p) {
        Room r = st.rooms.get(p.roomId);
        return r == null ? -1 : r.companyId;
    }

    private static long first(Post p) {
        return p.reports.values().stream().mapToLong(Long::longValue).min().orElse(0);
    }

    private static void settings(Room r, JsonNode body) {
        if (body.hasNonNull("name")) r.name = body.path("name").asText().trim();
        if (body.has("description")) r.description = body.path("description").asText(null);
        if (body.has("logoId")) r.logoId = body.path("logoId").asText(null);
        if (body.hasNonNull("sharePostsEnabled")) r.sharePosts = body.path("sharePostsEnabled").asBoolean();
        if (body.hasNonNull("listingMembersEnabled")) r.listingMembers = body.path("listingMembersEnabled").asBoolean();
        if (body.has("authorizationGroups")) r.groups = texts(body.path("authorizationGroups"));
        if (body.has("roomInteractions")) r.interactions = texts(body.path("roomInteractions"));
        if (body.has("authorizationRoles")) {
            r.groupRoles.clear();
            for (JsonNode role : body.path("authorizationRoles")) r.groupRoles.put(role.path("group").asText(), role.path("role").asText("USER"));
        }
    }

    private static List<String> texts(JsonNode array) {
        List<String> out = new ArrayList<>();
        for (JsonNode n : array) out.add(n.asText());
        return out;
    }

    private static void postFields(Post p, JsonNode body) {
        p.text = body.path("message").asText(p.text);
        p.anonymous = body.path("anonymous").asBoolean(p.anonymous);
        p.interesting = body.path("interesting").asBoolean(p.interesting);
        p.worthKnowing = body.path("worthKnowing").asBoolean(p.worthKnowing);
        p.showLinkPreview = body.path("showLinkPreview").asBoolean(p.showLinkPreview);
        if (body.has("imageId")) p.imageId = fileId(body.path("imageId").asText(null));
        if (body.has("attachments")) {
            p.attachments = new ArrayList<>();
            for (JsonNode a : body.path("attachments")) p.attachments.add(fileId(a.path("id").asText()));
        }
    }

    /** A file id as the app sends it: the app escapes the tilde of the ids it was given (%7E). */
    private static String fileId(String id) {
        return id == null ? null : id.replace("%7E", "~").replace("%7e", "~");
    }

    private static List<Object> feed(State st, Http.Call c, Predicate<Post> which) {
        String filter = State.lower(c.text("filter"));
        List<Object> views = new ArrayList<>();
        st.posts.values().stream()
                .filter(p -> p.deleted == null && st.rooms.get(p.roomId).active && st.role(st.rooms.get(p.roomId), c.user()) != null)
                .filter(p -> st.visible(p, c.user()) && which.test(p))
                // The app keeps the rows whose author's name holds the search (PagedPostRawDao), so that is what is searched.
                .filter(p -> filter.isEmpty() || !(p.anonymous && p.authorId != c.user().id)
                        && State.lower(st.users.get(p.authorId).fullName()).contains(filter))
                .sorted(Comparator.comparingLong((Post p) -> p.created).thenComparingInt(p -> p.id).reversed())
                .forEach(p -> views.add(st.post(p, c.user())));
        return State.slice(views, c.json().path("page").asLong(), c.json().path("pageSize").asLong(20));
    }

    private static Object comment(State st, Http.Call c, Post p, Integer parentId) {
        need(st, st.rooms.get(p.roomId), c.user(), "post:comment");
        String text = c.text("comment");
        if (text == null || text.isBlank()) throw new ApiError(400, "rooms:comment:empty", "Empty comment");
        Comment comment = new Comment();
        comment.id = st.ids.getAndIncrement();
        comment.postId = p.id;
        comment.parentId = parentId;
        comment.authorId = c.user().id;
        comment.text = text;
        st.comments.put(comment.id, comment);
        return obj("id", comment.id, "authorId", comment.authorId, "comment", comment.text, "created", comment.created);
    }

    private static Comment ownComment(State st, Http.Call c) {
        Comment comment = st.comments.get(c.integer("id"));
        if (comment == null || comment.deleted) throw Http.notFound("comment");
        Post p = post(st, comment.postId, c.user());
        if (comment.authorId != c.user().id) moderate(st, st.rooms.get(p.roomId), c.user(), "post:delete");
        return comment;
    }

    private static List<User> people(State st, Http.Call c, Predicate<User> which) {
        String filter = c.text("usersFilter") != null ? c.text("usersFilter") : c.text("filter");
        List<User> out = new ArrayList<>();
        for (User u : st.users.values()) if (!u.deleted && u.onboarded && which.test(u) && State.matches(u, filter)) out.add(u);
        out.sort(State.userOrder(c.text("orderByField"), c.text("sortingType")));
        return out;
    }

    private static Object blockInRoom(State st, Http.Call c) {
        Post p = st.posts.get(c.integer("postId"));
        if (p == null) throw Http.notFound("post");
        Room r = st.rooms.get(p.roomId);
        boolean pm = c.user().problemManager && c.user().companyIds.contains(r.companyId);
        if (!pm) need(st, r, c.user(), "members:remove");
        User u = st.user(c.integer("userId"));
        if (!r.blocked.add(u.id)) throw new ApiError(409, "user:block-user:already-locked", "The user is already blocked");
        return id(u.id);
    }
}
