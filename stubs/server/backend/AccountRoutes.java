package backend;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import static backend.BackendServer.Req;
import static backend.BackendServer.Res;
import static backend.BackendServer.fail;
import static backend.BackendServer.ok;
import static backend.BackendServer.str;
import static backend.HomeRoutes.areaName;
import static backend.HomeRoutes.cityName;
import static backend.HomeRoutes.now;
import static backend.HomeRoutes.pair;
import static backend.HomeRoutes.uid;

/**
 * Account endpoints: SMS codes (the SMS gateway's stand-in prints each code to System.out), registration, login by
 * password or by code (a new session each time, its id answered in LoginBean.SessionId and sent back by the app as
 * the SySessionId cookie), password reset, account settings, mobile change, login and pay passwords, account
 * removal, the chat token, the upgrade check.
 * SMS code types the app sends: 1 registration, 2 login, 3 password reset, 4 pay password; others (bank card,
 * mobile change) check the code of the account's own mobile.
 */
public class AccountRoutes {

    private static final SecureRandom RANDOM = new SecureRandom();

    static void register(BackendServer s) {
        // password-reset keys (key -> user id), handed out by X3FindPassword and used once by X3ResetFindPassword
        Map<String, String> resetKeys = new ConcurrentHashMap<>();
        // chat identities of visitors without a session (cookieToken -> account)
        Map<String, String> guests = new ConcurrentHashMap<>();

        s.on("WebApi/X3GetSmsValidCode", req -> {
            String mobile = req.p("mobile").trim();
            if (!mobile.matches("1\\d{10}")) {
                return fail("请输入正确的手机号码");
            }
            JsonObject user = byMobile(s, mobile);
            String type = req.p("type");
            if ("1".equals(type) && user != null) {
                return fail("该手机号已注册");
            }
            if (("3".equals(type) || "4".equals(type)) && user == null) {
                return fail("该手机号未注册");
            }
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            s.smsCodes.put(mobile, code);
            System.out.println("[SMS] " + mobile + " type " + type + ": 验证码 " + code);
            return new Res("1", "验证码已发送");
        });
        s.on("WebApi/X3CheckSmsValidCode", req -> codeOk(s, req.p("mobile"), req.p("validCode"))
                ? new Res("1", "验证成功") : fail("验证码不正确"));

        s.on("Account/X3Register", req -> {
            String name = req.p("Name").trim();
            String mobile = req.p("Mobile").trim();
            String password = req.p("Password");
            if (name.isEmpty()) {
                return fail("请输入姓名");
            }
            if (!mobile.matches("1\\d{10}")) {
                return fail("请输入正确的手机号码");
            }
            if (password.length() < 6) {
                return fail("密码至少6位");
            }
            if (byMobile(s, mobile) != null) {
                return fail("该手机号已注册");
            }
            if (!codeOk(s, mobile, req.p("SmsValidCode"))) {
                return fail("验证码不正确");
            }
            String parentId = "";
            String recommend = req.p("RecommendCode").trim();
            if (!recommend.isEmpty()) {
                List<JsonObject> parents = s.where("users", u -> recommend.equalsIgnoreCase(str(u, "RecommendCode"))
                        || recommend.equals(str(u, "Mobile")));
                if (parents.isEmpty()) {
                    return fail("推荐码不存在");
                }
                parentId = str(parents.get(0), "Id");
            }
            s.smsCodes.remove(mobile);
            newUser(s, name, mobile, password, parentId);
            return new Res("1", "注册成功");
        });

        s.on("Account/X3Login", req -> {
            String mobile = req.p("Mobile").trim();
            String password = req.p("Password");
            if (mobile.isEmpty() || password.isEmpty()) {
                return fail("请输入手机号和密码");
            }
            JsonObject user = byMobile(s, mobile);
            if ("false".equalsIgnoreCase(req.p("IsAccountLogin"))) {
                // login by SMS code; an unknown number gets an account ("登录/注册")
                if (!codeOk(s, mobile, password)) {
                    return fail("验证码不正确");
                }
                s.smsCodes.remove(mobile);
                if (user == null) {
                    user = newUser(s, mobile.substring(0, 3) + "****" + mobile.substring(7), mobile, "", "");
                }
            } else {
                boolean auto = "true".equalsIgnoreCase(req.p("IsAuto"));
                boolean right = user != null && !str(user, "Password").isEmpty()
                        && (password.equals(str(user, "Password")) || auto && password.equals(token(user)));
                if (!right) {
                    return fail("手机号或密码错误");
                }
            }
            String sid = UUID.randomUUID().toString().replace("-", "");
            s.sessions.put(sid, user);
            user.addProperty("LastLoginTime", now());
            JsonObject o = new JsonObject();
            o.addProperty("AccountId", str(user, "Id"));
            o.addProperty("Account", str(user, "Mobile"));
            o.addProperty("Name", str(user, "Name"));
            o.addProperty("UserGrade", str(user, "UserGrade"));
            o.addProperty("PicSrc", str(user, "PicSrc"));
            o.addProperty("Password", token(user));
            o.addProperty("returnUrl", "");
            o.addProperty("Mobile", str(user, "Mobile"));
            o.addProperty("IsSpokesman", HomeRoutes.bool(user, "IsSpokesman"));
            o.addProperty("SessionId", sid);
            o.addProperty("AgencyName", str(user, "AgencyName"));
            return new Res("1", "登录成功").extend(o);
        });

        s.on("Account/X3FindPassword", req -> {
            String mobile = req.p("Mobile").trim();
            JsonObject user = byMobile(s, mobile);
            if (user == null) {
                return fail("该手机号未注册");
            }
            if (!codeOk(s, mobile, req.p("Password"))) {
                return fail("验证码不正确");
            }
            s.smsCodes.remove(mobile);
            String key = UUID.randomUUID().toString();
            resetKeys.put(key, str(user, "Id"));
            return ok(key);
        });
        s.on("Account/X3ResetFindPassword", req -> {
            String userId = resetKeys.get(req.p("Key"));
            JsonObject user = userId == null ? null : s.find("users", userId);
            if (user == null) {
                return fail("验证已失效，请重新获取验证码");
            }
            String bad = checkNew(req.p("Password"), req.p("Password2"));
            if (bad != null) {
                return fail(bad);
            }
            resetKeys.remove(req.p("Key"));
            user.addProperty("Password", req.p("Password"));
            endSessions(s, userId, null);
            return new Res("1", "密码已重置，请重新登录");
        });

        s.onLogin("WebApi/GetX3MyAccountSetting", req -> {
            JsonObject u = req.user;
            JsonObject o = new JsonObject();
            o.addProperty("Name", str(u, "Name"));
            o.addProperty("PicSrc", str(u, "PicSrc"));
            o.addProperty("Gender", HomeRoutes.bool(u, "Gender"));
            o.addProperty("IdCardNo", str(u, "IdCardNo"));
            o.addProperty("Tel1", str(u, "Mobile"));
            o.add("City", pair("Id", str(u, "CityId"), "Name", cityName(s, str(u, "CityId"))));
            o.add("Area", pair("Id", str(u, "AreaId"), "Name", areaName(s, str(u, "AreaId"))));
            return ok(o);
        });
        s.onLogin("WebApi/EditX3AccountSetting", req -> {
            String name = req.p("Name").trim();
            if (name.isEmpty()) {
                return fail("请输入姓名");
            }
            String idCard = req.p("IdCardNo").trim();
            if (!idCard.isEmpty() && !idCard.matches("\\d{17}[\\dXx]")) {
                return fail("身份证号格式不正确");
            }
            String cityId = req.p("CityId");
            String areaId = req.p("AreaId");
            if (!cityId.isEmpty() && cityName(s, cityId).isEmpty()) {
                return fail("城市不存在");
            }
            if (!areaId.isEmpty() && s.where("areas", a -> areaId.equals(str(a, "AreaId"))
                    && (cityId.isEmpty() || cityId.equals(str(a, "CityId")))).isEmpty()) {
                return fail("区域不存在");
            }
            JsonObject u = req.user;
            u.addProperty("Name", name);
            u.addProperty("Gender", "true".equalsIgnoreCase(req.p("Gender")));
            u.addProperty("IdCardNo", idCard);
            u.addProperty("CityId", cityId);
            u.addProperty("AreaId", areaId);
            return new Res("1", "保存成功");
        });
        s.onLogin("WebApi/ChangeX3AccountMobile", req -> {
            String mobile = req.p("NewMobile").trim();
            if (!mobile.matches("1\\d{10}")) {
                return fail("请输入正确的手机号码");
            }
            if (byMobile(s, mobile) != null) {
                return fail("该手机号已被使用");
            }
            String old = str(req.user, "Mobile");
            if (!codeOk(s, old, req.p("ValidCode"))) {
                return fail("验证码不正确");
            }
            s.smsCodes.remove(old);
            req.user.addProperty("Mobile", mobile);
            if (str(req.user, "Tel").equals(old)) {
                req.user.addProperty("Tel", mobile);
            }
            return new Res("1", "手机号已更换");
        });
        s.onLogin("WebApi/SaveUserPasswordApi", req -> {
            if (!req.p("OldPassword").equals(str(req.user, "Password"))) {
                return fail("原密码不正确");
            }
            String bad = checkNew(req.p("Password"), req.p("Password2"));
            if (bad != null) {
                return fail(bad);
            }
            req.user.addProperty("Password", req.p("Password"));
            endSessions(s, uid(req), req.sessionId);
            return new Res("1", "密码修改成功");
        });
        s.onLogin("WebApi/SaveUserPayPasswordApi", req -> {
            String mobile = str(req.user, "Mobile");
            if (!codeOk(s, mobile, req.p("ValidCode"))) {
                return fail("验证码不正确");
            }
            if (!req.p("Password").matches("\\d{6}")) {
                return fail("支付密码为6位数字");
            }
            if (!req.p("Password").equals(req.p("Password2"))) {
                return fail("两次输入的密码不一致");
            }
            s.smsCodes.remove(mobile);
            req.user.addProperty("PayPassword", req.p("Password"));
            return new Res("1", "支付密码设置成功");
        });
        s.onLogin("Account/X3UserDelete", req -> {
            if (!req.p("password").equals(str(req.user, "Password"))) {
                return fail("密码不正确");
            }
            String me = uid(req);
            s.table("users").removeIf(u -> me.equals(str(u, "Id")));
            endSessions(s, me, null);
            return new Res("1", "账号已注销");
        });

        s.on("RMessage/GetAccessToken", req -> {
            JsonObject o = new JsonObject();
            String account;
            String cookieToken = req.p("cookieToken");
            if (req.user != null) {
                account = uid(req);
                o.addProperty("IsLogin", "true");
                o.addProperty("Name", str(req.user, "Name"));
                o.addProperty("Portrait", str(req.user, "PicSrc"));
            } else {
                if (cookieToken.isEmpty() || !guests.containsKey(cookieToken)) {
                    cookieToken = UUID.randomUUID().toString().replace("-", "");
                    guests.put(cookieToken, "guest" + s.newId());
                }
                account = guests.get(cookieToken);
                o.addProperty("IsLogin", "false");
                o.addProperty("Name", "游客" + account.substring(5));
                o.addProperty("Portrait", "");
            }
            String token = UUID.randomUUID().toString().replace("-", "");
            JsonObject t = new JsonObject();
            t.addProperty("Token", token);
            t.addProperty("Account", account);
            t.addProperty("CreateTime", now());
            s.table("imTokens").add(t);
            o.addProperty("Token", token);
            o.addProperty("Account", account);
            o.addProperty("CookieToken", req.user == null ? cookieToken : "");
            o.addProperty("Appkey", "backend-stand-in");
            return ok(o);
        });

        s.on("WebApi/GetAppUpgrade", req -> {
            int current;
            try {
                current = Integer.parseInt(req.p("V").trim());
            } catch (NumberFormatException e) {
                return fail("版本号不正确");
            }
            JsonObject latest = null;
            for (JsonObject v : s.table("appVersions")) {
                if (latest == null || BackendServer.num(v, "Ver") > BackendServer.num(latest, "Ver")) {
                    latest = v;
                }
            }
            if (latest == null || BackendServer.num(latest, "Ver") <= current) {
                return new Res("1", "当前已经是最新版本");
            }
            JsonObject o = new JsonObject();
            o.addProperty("Ver", (int) BackendServer.num(latest, "Ver"));
            o.addProperty("Vna", str(latest, "Vna"));
            o.addProperty("Con", str(latest, "Con"));
            o.addProperty("Url", str(latest, "Url"));
            return ok(o);
        });
    }

    static JsonObject byMobile(BackendServer s, String mobile) {
        List<JsonObject> found = s.where("users", u -> !mobile.isEmpty() && mobile.equals(str(u, "Mobile")));
        return found.isEmpty() ? null : found.get(0);
    }

    static boolean codeOk(BackendServer s, String mobile, String code) {
        String sent = s.smsCodes.get(mobile.trim());
        return sent != null && sent.equals(code.trim());
    }

    /** What the app keeps for the automatic login (LoginBean.Password): a digest, never the password itself. */
    static String token(JsonObject user) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(
                    (str(user, "Id") + ":" + str(user, "Mobile") + ":" + str(user, "Password")).getBytes(StandardCharsets.UTF_8));
            StringBuilder b = new StringBuilder();
            for (byte x : d) {
                b.append(String.format("%02x", x));
            }
            return b.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static String checkNew(String password, String password2) {
        if (password.length() < 6) {
            return "密码至少6位";
        }
        if (!password.equals(password2)) {
            return "两次输入的密码不一致";
        }
        return null;
    }

    /** Ends the user's sessions except the one given. */
    static void endSessions(BackendServer s, String userId, String keep) {
        s.sessions.entrySet().removeIf(e -> userId.equals(str(e.getValue(), "Id")) && !e.getKey().equals(keep));
    }

    static JsonObject newUser(BackendServer s, String name, String mobile, String password, String parentId) {
        String id = s.newId();
        JsonObject u = new JsonObject();
        u.addProperty("Id", id);
        u.addProperty("Mobile", mobile);
        u.addProperty("Password", password);
        u.addProperty("PayPassword", "");
        u.addProperty("Name", name);
        u.addProperty("PicSrc", "");
        u.addProperty("UserGrade", "1");
        u.addProperty("IsSpokesman", false);
        u.addProperty("IsBorker", false);
        u.addProperty("AgencyName", "");
        u.addProperty("Tel", mobile);
        u.addProperty("Gender", true);
        u.addProperty("IdCardNo", "");
        u.addProperty("CityId", "");
        u.addProperty("AreaId", "");
        u.addProperty("RecommendCode", "A" + id);
        u.addProperty("ParentId", parentId);
        u.addProperty("CreateTime", now());
        s.table("users").add(u);
        return u;
    }
}
