package org.evvoto.chat.stubs;

import static org.evvoto.chat.stubs.Http.id;
import static org.evvoto.chat.stubs.Http.obj;
import static org.evvoto.chat.stubs.StubServer.Auth.MEMBER;
import static org.evvoto.chat.stubs.StubServer.Auth.PUBLIC;
import static org.evvoto.chat.stubs.StubServer.Auth.TOKEN;

import com.fasterxml.jackson.databind.JsonNode;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.evvoto.chat.stubs.Http.ApiError;
import org.evvoto.chat.stubs.State.Company;
import org.evvoto.chat.stubs.State.Invitation;
import org.evvoto.chat.stubs.State.Token;
import org.evvoto.chat.stubs.State.User;

/**
 * Stand-in for the app's backend: sign-in (Keycloak token and logout endpoints, the app's token
 * exchange api/authenticate), registration and password reset, GDPR documents and onboarding,
 * the own profile and settings, companies, devices, invitations and the account upgrade.
 * Written from app/api/apis, app/keycloak and the models they name.
 */
final class Accounts {
    private Accounts() {
    }

    /**
     * A signed-in account that has not joined a company gets the code that leads to the terms screen
     * when an invitation or a member number places it in a company; with neither, it joins one by voucher.
     */
    static void requireOnboarded(State state, User user) {
        if (!user.onboarded || user.companyId == null) {
            boolean placed = user.pendingInvitation != null || (user.memberId != null && !user.memberId.isBlank());
            if (!placed) throw new ApiError(403, "user_ready_for_voucher_onboarding", "The account joins a company by voucher");
            throw new ApiError(403, "user_not_onboarded", "The account has not joined a company yet");
        }
        for (Map<String, Object> doc : state.gdprDocuments) {
            if (!user.acceptedGdpr.contains(doc.get("id") + ":" + doc.get("version"))) {
                throw new ApiError(403, "onboarded_user_no_latest_gdpr", "The latest privacy notice is not accepted");
            }
        }
    }

    static void register(StubServer s) {
        State st = s.state;

        // ---- Keycloak stand-in ----
        s.add("POST", "auth/realms/*/protocol/openid-connect/token", PUBLIC, c -> {
            Map<String, String> form = c.form();
            // A form without grant_type is handled here as a password grant, while Keycloak
            // rejects it with invalid_request for the missing parameter.
            String grant = form.getOrDefault("grant_type", "password");
            User user;
            String session = State.random(8);
            if ("refresh_token".equals(grant)) {
                Token old = st.tokens.get(form.get("refresh_token"));
                if (old == null || !old.refresh || old.expiresAt < System.currentTimeMillis()) {
                    throw new ApiError(400, "invalid_grant", "Invalid refresh token");
                }
                user = st.users.get(old.userId);
                session = old.session;
            } else {
                user = st.userByEmail(form.get("username"));
                if (user == null || !user.password.equals(form.get("password"))) {
                    throw new ApiError(401, "invalid_grant", "Invalid user credentials");
                }
            }
            if (user == null || user.deleted) throw new ApiError(400, "invalid_grant", "Account closed");
            Token access = st.issue(user, false, "keycloak", session);
            Token refresh = st.issue(user, true, "keycloak", session);
            // not-before-policy is sent here as the string "0"; Keycloak writes it as a JSON
            // number.
            return obj("access_token", access.value, "expires_in", State.ACCESS_SECONDS,
                    "refresh_expires_in", State.REFRESH_SECONDS, "refresh_token", refresh.value,
                    "token_type", "Bearer", "not-before-policy", "0", "session_state", session,
                    "scope", form.getOrDefault("scope", "openid"));
        });
        s.add("POST", "auth/realms/*/protocol/openid-connect/logout", PUBLIC, c -> {
            // A missing or unknown refresh token still succeeds here and logs nothing out, while
            // Keycloak's logout endpoint answers it with an error and also requires the client to
            // authenticate.
            Token refresh = st.tokens.remove(c.form().get("refresh_token"));
            if (refresh != null) st.tokens.values().removeIf(t -> refresh.session != null && refresh.session.equals(t.session));
            return null;
        });
        s.add("POST", "api/authenticate", TOKEN, c -> {
            String invitation = c.header("Invitation");
            if (invitation != null && !invitation.isBlank() && !c.user().onboarded) c.user().pendingInvitation = invitation;
            requireOnboarded(st, c.user());
            joinInvited(st, c.user(), st.invitations.get(invitation == null ? "" : invitation));
            return null;
        });
        s.add("POST", "chat/api/v1/notify/logout", PUBLIC, c -> {
            // Any session's own access token ends it, also that of an account closed in it.
            State.Token token = c.bearer() == null ? null : st.tokens.get(c.bearer());
            if (token == null || token.refresh) throw new ApiError(401, "authentication_failed", "Missing or unknown access token");
            if (!st.users.get(token.userId).deleted) Accounts.requireOnboarded(st, st.users.get(token.userId));
            return log(st, "logout", Http.JSON.valueToTree(obj("userId", token.userId)));
        });

        // ---- registration and password reset ----
        s.add("POST", "chat/api/v1/nonauth/exists", PUBLIC, c -> obj("exists", st.userByEmail(c.text("email")) != null));
        s.add("POST", "chat/api/v1/nonauth/registration", PUBLIC, c -> register(st, c.json(), false));
        s.add("POST", "chat/api/v1/nonauth/registration/email-override", PUBLIC, c -> register(st, c.json(), true));
        s.add("POST", "chat/api/v1/nonauth/pre-registration", PUBLIC, c -> {
            Invitation inv = st.invitations.get(c.text("code"));
            if (inv == null || inv.used) throw Http.notFound("invitation");
            User u = newUser(st, c.text("email"), c.text("password"));
            u.birth = c.json().path("dateOfBirth").asLong();
            u.pendingInvitation = inv.token;
            String[] name = inviteeName(inv.email);
            u.firstName = name[0];
            u.lastName = name[1];
            return null;
        });
        s.add("POST", "chat/api/v1/nonauth/code", PUBLIC, c -> {
            Invitation inv = st.invitations.get(c.text("code"));
            if (inv == null || inv.used) throw Http.notFound("invitation");
            // An invitee who has an account signs in with its login; for one who has none yet the
            // code gives what the invitation knows of the person, and no login.
            User holder = st.userByEmail(inv.email);
            if (holder != null) return obj("login", holder.email);
            String[] name = inviteeName(inv.email);
            return obj("firstName", name[0], "lastName", name[1], "memberId", inv.memberId);
        });
        s.add("POST", "chat/api/v1/nonauth/forgotten", PUBLIC, c -> {
            User u = st.userByEmail(c.text("email"));
            if (u != null) {
                String token = State.random(18);
                st.resetTokens.put(token, u.id);
                st.mail(u.email, "password reset link", s.baseUrl() + "reset?doiUseCase=forgotPassword&doiToken=" + token);
            }
            return null;
        });
        s.add("POST", "chat/api/v1/nonauth/reset", PUBLIC, c -> {
            Integer userId = st.resetTokens.remove(c.text("token") == null ? "" : c.text("token"));
            if (userId == null) throw new ApiError(400, "user:password:reset-token-invalid", "The reset link is not valid");
            st.user(userId).password = c.text("passwordNew");
            st.tokens.values().removeIf(t -> t.userId == userId);
            return null;
        });
        s.add("GET", "chat/api/v1/nonauth/configuration", PUBLIC,
                c -> obj("minimumClientVersion", System.getProperty("stubs.minimumClientVersion", "0.0.0"),
                        "systemVersion", "1.0.0"));
        s.add("POST", "chat/api/v1/nonauth/referral", PUBLIC, c -> log(st, "referral", c.json()));
        s.add("POST", "chat/api/v1/users/referral", MEMBER, c -> log(st, "referral", c.json()));
        s.add("POST", "api/v1/nonauth/log", PUBLIC, c -> log(st, "log", c.json()));

        // ---- GDPR and onboarding (Keycloak token, account not yet onboarded) ----
        s.add("POST", "gdpr/search", TOKEN, c -> {
            String type = c.json().path("type").asText("GDPR_ONBOARDING");
            String locale = c.json().path("locale").asText("DE");
            for (Map<String, Object> doc : st.gdprDocuments) {
                if (type.equals(doc.get("type"))) return localised(doc, locale);
            }
            throw Http.notFound("gdpr");
        });
        s.add("POST", "gdpr/accept", TOKEN, c -> {
            int docId = c.integer("documentId");
            for (Map<String, Object> doc : st.gdprDocuments) {
                if (((Integer) doc.get("id")) == docId) {
                    c.user().acceptedGdpr.add(docId + ":" + doc.get("version"));
                    return null;
                }
            }
            throw Http.notFound("gdpr");
        });
        s.add("POST", "onboarding/user", TOKEN, c -> {
            User u = c.user();
            if (!c.flag("termsAccepted")) return obj("state", "PENDING_TERMS_CONDITIONS");
            String token = c.text("invitationToken") != null ? c.text("invitationToken") : u.pendingInvitation;
            Invitation inv = token == null ? null : st.invitations.get(token);
            Integer companyId = inv != null ? Integer.valueOf(inv.companyId)
                    : c.json().hasNonNull("companyId") ? Integer.valueOf(c.integer("companyId"))
                    : u.companyId != null ? u.companyId
                    : st.companies.keySet().iterator().next();
            if (st.company(companyId) == null) return obj("state", "PENDING_NOT_FOUND");
            if (st.company(companyId).validatesMembers) return obj("state", "PENDING_VALIDATION");
            onboard(s, u, companyId, inv);
            return obj("state", "ONBOARDED");
        });
        s.add("POST", "onboarding/user/voucher", TOKEN, c -> {
            if (!c.flag("agreementAccepted")) throw new ApiError(400, "user:voucher:116", "The agreement is not accepted");
            for (Company company : st.companies.values()) {
                if (company.voucher.equals(c.text("departmentId"))) {
                    if (c.json().hasNonNull("birthDate")) c.user().birth = java.time.LocalDate.parse(c.text("birthDate"))
                            .atStartOfDay(java.time.ZoneOffset.UTC).toInstant().toEpochMilli();
                    onboard(s, c.user(), company.id, null);
                    return null;
                }
            }
            throw new ApiError(400, "user:voucher:117", "Unknown voucher");
        });
        s.add("POST", "chat/api/v1/users/room/onboarding", MEMBER, c -> {
            Invitation inv = st.invitations.get(c.text("token"));
            if (inv == null) throw Http.notFound("invitation");
            List<Object> out = new ArrayList<>();
            for (int roomId : inv.roomIds) {
                State.Room r = st.rooms.get(roomId);
                if (r != null && st.role(r, c.user()) == null) {
                    r.left.remove(c.user().id);
                    r.members.put(c.user().id, "USER");
                    s.wamp.publish(c.user().id, Wamp.event("ROOM_MEMBER_ADDED", "roomId", roomId));
                    out.add(id(roomId));
                }
            }
            return out;
        });

        // ---- own profile and settings ----
        s.add("POST", "chat/api/v1/users/profile", MEMBER, c -> st.profile(c.user(), c.user()));
        s.add("POST", "chat/api/v1/users/profile/requested", MEMBER, c -> st.profile(st.user(c.integer("id")), c.user()));
        s.add("GET", "chat/api/v1/users/permissions", MEMBER, c -> st.userPermissions(c.user()));
        s.add("POST", "chat/api/v1/users/profile/userbio", MEMBER, c -> {
            c.user().bio = c.text("userBio");
            return null;
        });
        s.add("POST", "chat/api/v1/users/profile/changeStatus", MEMBER, c -> {
            String status = c.query.getOrDefault("userStatus", "ONLINE");
            if (!List.of("ONLINE", "BUSY", "OFFLINE").contains(status)) throw new ApiError(400, "user:status:invalid", status);
            c.user().status = status;
            statusChanged(s, c.user());
            return null;
        });
        s.add("POST", "chat/api/v1/users/profile/visibility", MEMBER, c -> {
            c.user().unionMemberVisibility = Boolean.parseBoolean(c.query.get("unionMemberVisibility"));
            return null;
        });
        s.add("POST", "chat/api/v1/users/profile/changeAvatar", MEMBER, c -> {
            Http.Part part = c.part("imageFile");
            c.user().avatarId = Services.store(st, null, part);
            return null;
        });
        s.add("DELETE", "chat/api/v1/users/avatar", MEMBER, c -> {
            c.user().avatarId = null;
            return c.user().id;
        });
        s.add("POST", "chat/api/v1/users/password/change", MEMBER, c -> {
            if (!c.user().password.equals(c.text("passwordOld"))) {
                throw new ApiError(400, "user:password:wrong", "The current password is wrong");
            }
            c.user().password = c.text("passwordNew");
            return null;
        });
        s.add("DELETE", "chat/api/v1/users", MEMBER, c -> {
            User u = c.user();
            u.deleted = true;
            u.status = "OFFLINE";
            // The closing session stays until the app logs it out; the account's other sessions end now.
            State.Token own = c.bearer() == null ? null : st.tokens.get(c.bearer());
            String session = own == null ? null : own.session;
            st.tokens.values().removeIf(t -> t.userId == u.id && (session == null || !session.equals(t.session)));
            return u.id;
        });
        s.add("POST", "chat/api/v1/user_config/chat/global", MEMBER, c -> {
            c.user().globalChatEnabled = c.flag("globalChatEnabled");
            return null;
        });
        s.add("POST", "chat/api/v1/user_config/push/mute", MEMBER, c -> mute(c.user(), c.text("type"), null, true));
        s.add("POST", "chat/api/v1/user_config/push/unmute", MEMBER, c -> mute(c.user(), c.text("type"), null, false));
        s.add("POST", "chat/api/v1/user_config/push/mute_target", MEMBER,
                c -> mute(c.user(), c.text("type"), c.integer("targetId"), true));
        s.add("POST", "chat/api/v1/user_config/push/unmute_target", MEMBER,
                c -> mute(c.user(), c.text("type"), c.integer("targetId"), false));
        s.add("POST", "chat/api/v1/user_config/push/all_muted_for_user", MEMBER, c -> muted(c.user(), null));
        s.add("POST", "chat/api/v1/user_config/push/all_muted_for_user_and_target", MEMBER,
                c -> muted(c.user(), c.integer("targetId")));
        s.add("POST", "chat/api/v1/users/device/create", MEMBER, c -> {
            Map<String, Object> device = Http.JSON.convertValue(c.json(), Map.class);
            c.user().devices.removeIf(d -> device.get("uid") != null && device.get("uid").equals(d.get("uid")));
            device.put("id", st.ids.getAndIncrement());
            device.put("created", System.currentTimeMillis());
            c.user().devices.add(device);
            return device;
        });
        s.add("POST", "chat/api/v1/users/device/delete", MEMBER, c -> {
            JsonNode body = c.json();
            String uid = body.isTextual() ? body.asText() : new String(c.body, java.nio.charset.StandardCharsets.UTF_8);
            c.user().devices.removeIf(d -> uid.equals(d.get("uid")));
            return null;
        });

        // ---- companies ----
        s.add("GET", "chat/api/v2/users/companies", MEMBER, c -> {
            List<Object> out = new ArrayList<>();
            for (int cid : c.user().companyIds) {
                out.add(obj("company", st.company(st.company(cid), c.user()),
                        "lastUsedAt", c.user().lastUsed.getOrDefault(cid, c.user().created), "totalUnreadCount", st.unread(c.user(), cid)));
            }
            return out;
        });
        s.add("POST", "chat/api/v1/users/company/switch", MEMBER, c -> {
            int cid = c.integer("companyId");
            if (!c.user().companyIds.contains(cid)) throw Http.forbidden("user:company_changed:220");
            c.user().companyId = cid;
            c.user().lastUsed.put(cid, System.currentTimeMillis());
            return st.company(st.company(cid), c.user());
        });
        s.add("POST", "chat/api/v1/company/settings", MEMBER, c -> {
            Company company = st.company(c.json().hasNonNull("companyId") ? c.integer("companyId") : c.user().companyId);
            if (company == null || !c.user().companyIds.contains(company.id)) throw Http.notFound("company");
            List<Object> roles = new ArrayList<>();
            company.roomRoles.forEach((group, role) -> roles.add(obj("group", group, "role", role)));
            return obj("authorizationRoles", roles);
        });

        // ---- account upgrade to member ----
        s.add("POST", "chat/api/v1/users/account/upgrade/verify", MEMBER, c -> {
            User holder = memberHolder(st, c.text("memberId"), c.user());
            return obj("hasConflictingData", conflicts(holder, c.text("birthDate")),
                    "memberInDifferentCompany", holder != null && !holder.companyIds.contains(c.user().companyId),
                    "memberCompany", holder == null ? null : st.company(st.company(holder.companyId), c.user()),
                    "memberEmail", holder == null ? null : holder.email);
        });
        s.add("POST", "chat/api/v1/users/account/upgrade", MEMBER, c -> {
            User u = c.user();
            User holder = memberHolder(st, c.text("memberId"), u);
            if (holder != null && !holder.companyIds.contains(u.companyId)) {
                throw new ApiError(409, "user:upgrade:company", "The member belongs to another company");
            }
            if (conflicts(holder, c.text("birthDate"))) throw new ApiError(409, "user:upgrade:data", "The member's data differ");
            if (holder != null) {
                // the member's account is merged into this one; without keepCurrentEmail it keeps the member's sign-in
                holder.deleted = true;
                st.tokens.values().removeIf(t -> t.userId == holder.id);
                if (!c.flag("keepCurrentEmail")) {
                    u.email = holder.email;
                    u.password = holder.password;
                }
            }
            u.memberId = c.text("memberId");
            u.accountCategory = "MTG";
            u.birth = epochMillis(c.text("birthDate"));
            return null;
        });

        // ---- invitations ----
        s.add("POST", "chat/api/v1/room/invite/invite_pending", MEMBER, c -> {
            List<String> out = new ArrayList<>();
            for (String email : c.texts("recipient")) {
                boolean invited = st.invitations.values().stream().anyMatch(i -> i.email.equalsIgnoreCase(email) && !i.used);
                if (invited) out.add(email);
            }
            return out;
        });
        s.add("POST", "chat/api/v1/room/invite/invite_users", MEMBER, c -> invite(s, c, List.of()));
        s.add("POST", "chat/api/v1/room/invite/invite", MEMBER, c -> {
            List<Integer> roomIds = new ArrayList<>();
            for (long id : c.numbers("selectedRoomIds")) roomIds.add((int) id);
            return invite(s, c, roomIds);
        });
        s.add("POST", "chat/api/v1/room/invite/userdata", MEMBER, c -> {
            List<Object> out = new ArrayList<>();
            for (State.Room r : st.rooms.values()) {
                if (r.companyId == c.user().companyId && st.role(r, c.user()) != null) out.add(st.roomSummary(r, c.user()));
            }
            return out;
        });

        // ---- end-to-end encryption tokens (CALLed over WAMP first) ----
        s.add("POST", "chat/api/v1/user/virgil", MEMBER, c -> st.issue(c.user(), false, "keys:" + c.user().id).value);
        s.add("POST", "chat/api/v1/user/virgil/problem_manager", MEMBER, c -> {
            if (!c.user().problemManager) throw Http.forbidden("user:problem_manager:required");
            return st.issue(c.user(), false, "keys:problem-manager").value;
        });
    }

    /** The other account that holds the member id, or null. */
    private static User memberHolder(State st, String memberId, User me) {
        for (User u : st.users.values()) if (!u.deleted && u != me && memberId != null && memberId.equals(u.memberId)) return u;
        return null;
    }

    /** Whether the member's account has another birth date than the one given (a day apart or more, whatever the zone). */
    private static boolean conflicts(User holder, String birthDate) {
        return holder != null && holder.birth != null && birthDate != null
                && Math.abs(holder.birth - epochMillis(birthDate)) >= 86_400_000L;
    }

    private static long epochMillis(String isoDate) {
        return java.time.LocalDate.parse(isoDate).atStartOfDay(java.time.ZoneOffset.UTC).toInstant().toEpochMilli();
    }

    private static Object register(State st, JsonNode body, boolean override) {
        String email = body.path("accountLogin").asText(null);
        JsonNode info = body.path("registrationInfo");
        User existing = st.userByEmail(email);
        if (existing != null) {
            if (!override || existing.onboarded) {
                throw new ApiError(409, "user:registration:170", "The e-mail address is taken").with("existingEmail", existing.email);
            }
            existing.deleted = true;
        }
        User holder = memberHolder(st, info.path("userMemberId").asText(null), null);
        if (holder != null && !override) {
            throw new ApiError(409, "user:registration:170", "The member id is registered").with("existingEmail", holder.email);
        }
        if (holder != null) {
            // the member's account takes the new sign-in e-mail and password
            checkCredentials(st, email, body.path("password").asText(null));
            holder.email = email.trim();
            holder.password = body.path("password").asText();
            st.tokens.values().removeIf(t -> t.userId == holder.id);
            return null;
        }
        User u = newUser(st, email, body.path("password").asText(null));
        u.salutation = info.path("userSalutation").asText(null);
        u.firstName = info.path("userFirstname").asText(null);
        u.lastName = info.path("userLastname").asText(null);
        u.gender = info.path("userGender").asText(null);
        u.title = info.path("userTitle").asText(null);
        u.memberId = info.path("userMemberId").asText(null);
        if (info.hasNonNull("userDateOfBirth")) u.birth = info.path("userDateOfBirth").asLong();
        if (u.memberId != null && !u.memberId.isBlank()) u.accountCategory = "MTG";
        StubServer.log("registered " + u.email + " (user " + u.id + ")");
        return null;
    }

    private static User newUser(State st, String email, String password) {
        checkCredentials(st, email, password);
        User u = new User();
        u.id = st.ids.getAndIncrement();
        u.email = email.trim();
        u.password = password;
        u.firstName = email.substring(0, email.indexOf('@'));
        u.lastName = "";
        st.users.put(u.id, u);
        return u;
    }

    /** First and last name from an invited address's local part (first.last; without a dot, both are the local part). */
    private static String[] inviteeName(String email) {
        String local = email.substring(0, Math.max(0, email.indexOf('@')));
        int dot = local.indexOf('.');
        return dot < 0 ? new String[] {local, local} : new String[] {local.substring(0, dot), local.substring(dot + 1)};
    }

    private static void checkCredentials(State st, String email, String password) {
        if (email == null || !email.contains("@")) throw new ApiError(400, "user:registration:email", "Invalid e-mail address");
        if (password == null || password.length() < 8) throw new ApiError(400, "user:registration:password", "Password too short");
        if (st.userByEmail(email) != null) throw new ApiError(409, "user:registration:170", "The e-mail address is taken");
    }

    /** Joins the account to the company; the company's first account becomes its problem manager. */
    private static void onboard(StubServer s, User u, int companyId, Invitation inv) {
        State st = s.state;
        boolean first = st.users.values().stream().noneMatch(o -> o != u && !o.deleted && o.companyIds.contains(companyId));
        if (first) u.problemManager = true;
        u.onboarded = true;
        u.companyId = companyId;
        u.companyIds.add(companyId);
        u.lastUsed.put(companyId, System.currentTimeMillis());
        for (Map<String, Object> doc : st.gdprDocuments) u.acceptedGdpr.add(doc.get("id") + ":" + doc.get("version"));
        if (inv != null) {
            inv.used = true;
            for (int roomId : inv.roomIds) {
                State.Room r = st.rooms.get(roomId);
                if (r != null) r.members.putIfAbsent(u.id, "USER");
            }
        }
        u.pendingInvitation = null;
    }

    /** An onboarded account that signs in with another company's invitation joins that company too, keeping its current one. */
    private static void joinInvited(State st, User u, Invitation inv) {
        if (inv == null || inv.used || !u.companyIds.add(inv.companyId)) return;
        inv.used = true;
        u.lastUsed.put(inv.companyId, System.currentTimeMillis());
        for (int roomId : inv.roomIds) {
            State.Room r = st.rooms.get(roomId);
            if (r != null) r.members.putIfAbsent(u.id, "USER");
        }
    }

    private static Map<String, Object> localised(Map<String, Object> doc, String locale) {
        Map<String, Object> copy = new java.util.LinkedHashMap<>(doc);
        List<Object> contents = new ArrayList<>();
        for (Object content : (List<?>) doc.get("documentContents")) {
            if (locale.equalsIgnoreCase(String.valueOf(((Map<?, ?>) content).get("contentLocale")))) contents.add(content);
        }
        copy.put("documentContents", contents.isEmpty() ? doc.get("documentContents") : contents);
        copy.remove("type");
        return copy;
    }

    private static Object log(State st, String kind, JsonNode body) {
        st.logs.add(obj("kind", kind, "time", System.currentTimeMillis(), "body", body));
        return null;
    }

    private static Object mute(User u, String type, Integer target, boolean mute) {
        String key = type + ":" + (target == null ? "" : target);
        if (mute) u.muted.add(key);
        else u.muted.remove(key);
        return null;
    }

    private static List<Object> muted(User u, Integer target) {
        List<Object> out = new ArrayList<>();
        for (String key : u.muted) {
            String[] parts = key.split(":", -1);
            Integer t = parts[1].isEmpty() ? null : Integer.valueOf(parts[1]);
            if (java.util.Objects.equals(target, t)) {
                out.add(obj("type", parts[0], "targetId", t, "userId", u.id, "value", "MUTED"));
            }
        }
        return out;
    }

    private static Object invite(StubServer s, Http.Call c, List<Integer> roomIds) {
        State st = s.state;
        int companyId = c.json().hasNonNull("companyId") ? c.integer("companyId") : c.user().companyId;
        if (!c.user().companyIds.contains(companyId)) throw Http.forbidden("invite:create:403");
        for (int roomId : roomIds) {
            State.Room r = st.rooms.get(roomId);
            if (r == null || st.role(r, c.user()) == null) throw Http.forbidden("invite:create:403");
        }
        for (String email : c.texts("selectedEmails")) {
            User existing = st.userByEmail(email);
            if (existing != null && existing.companyIds.contains(companyId)) {
                for (int roomId : roomIds) {
                    State.Room r = st.rooms.get(roomId);
                    r.left.remove(existing.id);
                    r.members.putIfAbsent(existing.id, "USER");
                    s.wamp.publish(existing.id, Wamp.event("ROOM_MEMBER_ADDED", "roomId", roomId));
                }
                continue;
            }
            Invitation inv = new Invitation();
            inv.token = State.random(12);
            inv.email = email;
            inv.inviterId = c.user().id;
            inv.companyId = companyId;
            inv.roomIds = roomIds;
            inv.memberId = String.valueOf(st.ids.getAndIncrement());
            st.invitations.put(inv.token, inv);
            st.mail(email, "invitation", s.baseUrl() + "einladung/" + inv.token + "?hint="
                    + java.net.URLEncoder.encode(email, java.nio.charset.StandardCharsets.UTF_8));
        }
        return null;
    }

    /** Tells everyone who shares a chat with the user about a status change. */
    static void statusChanged(StubServer s, User u) {
        State st = s.state;
        java.util.Set<Integer> told = new java.util.HashSet<>();
        for (State.Chat chat : st.chats.values()) {
            if (!chat.members.contains(u.id)) continue;
            for (int other : chat.members) {
                if (other == u.id) continue;
                if (told.add(other)) {
                    s.wamp.publish(other, Wamp.event("USER_STATUS", "activityStatus", obj("userId", u.id),
                            "userStatus", obj("userStatus", u.status)));
                }
                if (!chat.group) {
                    s.wamp.publish(other, Wamp.event("CHAT_ROOM_STATUS", "chatroomId", chat.id, "userId", u.id,
                            "userStatus", u.status));
                }
            }
        }
    }
}
