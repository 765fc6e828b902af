// Stand-in for the app's backend: sign-in (captcha, SMS code, WeChat), the user's profile and
// account, the app config and feedback.
package server;

import com.google.gson.JsonObject;

import server.BackendServer.Call;
import server.BackendServer.Reply;

import static server.BackendServer.fail;
import static server.BackendServer.ok;

final class Accounts {
    private Accounts() {
    }

    static Reply route(BackendServer s, Call call) {
        switch (call.path) {
            case "user/getCaptcha": {
                String uuid = s.newId("captcha");
                String answer = s.digits(4);
                s.captchas.put(uuid, answer);
                s.log("captcha " + uuid + " = " + answer);
                JsonObject captcha = new JsonObject();
                captcha.addProperty("uuid", uuid);
                captcha.addProperty("img", Files.captchaPng(answer));
                return ok(captcha);
            }
            case "user/sendPhoneCode": {
                String answer = s.captchas.remove(String.valueOf(call.param("uuid")));
                if (answer == null || !answer.equals(call.param("captchaNo"))) {
                    return fail(BackendServer.ERROR, "图形验证码错误");
                }
                String code = s.digits(6);
                s.smsCodes.put(call.param("phone"), code);
                s.log("SMS to " + call.param("phone") + ": " + code);
                return ok("验证码已发送");
            }
            case "user/auth":
                return signIn(s, call);
            case "user/authRegister": {
                if (!checkSms(s, call)) return fail(BackendServer.ERROR, "验证码错误");
                JsonObject user = s.findUser("phone", call.param("phone"));
                if (user == null) user = s.newUser(call.param("phone"));
                if (call.param("unionid") != null) {
                    user.addProperty("unionid", call.param("unionid"));
                    user.addProperty("openid", call.param("appOpenid"));
                    user.addProperty("nickname", "微信用户");
                }
                return ok(s.signIn(user));
            }
            case "invoice/index/config":
                return ok(s.config);
            default:
                break;
        }
        JsonObject user = s.currentUser(call);
        switch (call.path) {
            case "invoice/user/currentUserInfo":
            case "user/updateAvatar":
            case "user/bandWeChat":
            case "auth/cancelWechat":
            case "user/deleteAccount":
            case "auth/signOut":
            case "feedBack/create":
                if (user == null) return fail(BackendServer.TOKEN_INVALID, "登录已过期，请重新登录");
                break;
            default:
                return null;
        }
        switch (call.path) {
            case "user/updateAvatar":
                user.addProperty("avatar", Files.normalize(call.param("value")));
                break;
            case "user/bandWeChat":
                user.addProperty("unionid", "wx_" + call.param("code"));
                user.addProperty("nickname", "微信用户");
                break;
            case "auth/cancelWechat":
                user.remove("unionid");
                user.remove("nickname");
                break;
            case "user/deleteAccount": {
                String id = user.get("id").getAsString();
                s.users.remove(id);
                s.tokens.values().removeIf(id::equals);
                s.invoices.removeUser(id);
                s.invoiceTitles.remove(id);
                return ok("账号已注销");
            }
            case "auth/signOut":
                s.tokens.remove(call.token);
                return ok("已退出");
            case "feedBack/create": {
                if (call.param("content") == null || call.param("content").isEmpty()) {
                    return fail(BackendServer.ERROR, "反馈内容不能为空");
                }
                JsonObject entry = new JsonObject();
                entry.addProperty("userId", user.get("id").getAsString());
                entry.addProperty("content", call.param("content"));
                entry.addProperty("phone", call.param("phone"));
                s.feedback.add(entry);
                return ok("提交成功");
            }
            default:
                break;
        }
        return ok(s.view(user));
    }

    private static boolean checkSms(BackendServer s, Call call) {
        String code = s.smsCodes.get(call.param("phone"));
        if (code == null || !code.equals(call.param("code"))) return false;
        s.smsCodes.remove(call.param("phone"));
        return true;
    }

    /**
     * CODE: phone and SMS code. WECHATAPP: a WeChat auth code; a WeChat account bound to nobody
     * comes back with an empty id and its WeChat ids, to be bound to a phone.
     */
    private static Reply signIn(BackendServer s, Call call) {
        String type = call.param("signType");
        if ("CODE".equals(type)) {
            if (!checkSms(s, call)) return fail(BackendServer.ERROR, "验证码错误");
            JsonObject user = s.findUser("phone", call.param("phone"));
            if (user == null) user = s.newUser(call.param("phone"));
            return ok(s.signIn(user));
        }
        if ("WECHATAPP".equals(type) && call.param("code") != null) {
            String code = call.param("code");
            JsonObject user = s.findUser("unionid", "wx_" + code);
            if (user != null) return ok(s.signIn(user));
            JsonObject unbound = new JsonObject();
            unbound.addProperty("id", "");
            unbound.addProperty("unionid", "wx_" + code);
            unbound.addProperty("openid", "openid_" + code);
            unbound.addProperty("accessToken", "access_" + code);
            return ok(unbound);
        }
        return fail(BackendServer.ERROR, "不支持的登录方式");
    }
}
