/*
 * Builds request maps for account actions: login, registration and password reset, phone codes and
 * captchas, profile, phone, company and WeChat binding changes, feedback, configuration and
 * account deletion. Password values go through Md5Util.md5 when non-empty; updatePassword decides
 * for both of its passwords based on the new one. Optional fields are added only when non-empty.
 * Each method hands its map, an endpoint path and a typed callback to the inherited get or post.
 */
package app.net.api;

import android.text.TextUtils;

import com.briletec.model.AppConfigInfo;
import com.briletec.model.CodeVerifiInfo;
import com.briletec.model.UserInfo;
import com.briletec.model.wechat.SignWechatInfo;

import app.common.Md5Util;
import app.http.TypeCallback;

import java.util.HashMap;
import java.util.Map;

public class UserApi extends BaseApi {
    /**
     * Because it is static, one map is shared by every UserApi instance.
     */
    public static Map<String, String> requestParams = new HashMap<>();

    public UserApi() {
    }

    public void login(String phone, String pwd, String code, String loginType, TypeCallback<UserInfo> callBack) {
        Map<String, String> mapData = new HashMap<>();
        // password and code are each optional, so one login call can carry either or both.
        // signType carries the login mode as given.
        if (!TextUtils.isEmpty(pwd)) {
            mapData.put("password", Md5Util.md5(pwd));
        }
        mapData.put("phone", phone);
        if (!TextUtils.isEmpty(code)) {
            mapData.put("code", code);
        }
        mapData.put("signType", loginType);
        post("user/auth", mapData, callBack);
    }

    /**
     * Sends an empty map rather than null.
     */
    public void signOut(TypeCallback<String> callBack) {
        post("auth/signOut", new HashMap<>(), callBack);
    }

    public void registerOrResetPassword(String operate, String phone, String password, String code, String unionId, String openId, String accessToken, TypeCallback<UserInfo> callBack) {
        Map<String, String> params = new HashMap<>();
        String requestPath = "user/authRegister";
        // One method serves both registration and reset. operate "FORGETPWD" switches the path to
        // user/forgetPassword; any other value, including null, keeps user/authRegister. Both
        // paths send the same parameters.
        if (!TextUtils.isEmpty(password)) {
            params.put("password", Md5Util.md5(password));
        }
        if ("FORGETPWD".equals(operate)) {
            requestPath = "user/forgetPassword";
        }
        params.put("phone", phone);
        params.put("code", code);
        // WeChat fields are attached only when unionId is non-empty. openId and accessToken are
        // then put even if null, and wechatType is fixed to "APP".
        if (!TextUtils.isEmpty(unionId)) {
            params.put("unionid", unionId);
            params.put("appOpenid", openId);
            params.put("accessToken", accessToken);
            params.put("wechatType", "APP");//wx app 登录
        }
        post(requestPath, params, callBack);
    }

    public void bindDevice(String id, TypeCallback<String> callBack) {
        Map<String, String> mapData = new HashMap<String, String>();
        mapData.put("devToken", id);
        post("user/bindDevice", mapData, callBack);
    }

    /**
     * All four values are put unconditionally, including null ones.
     */
    public void sendPhoneCode(String phone, String type, String uuid, String captchaNo, TypeCallback<String> callBack) {
        Map<String, String> mapData = new HashMap<String, String>();
        mapData.put("phone", phone);
        mapData.put("type", type);
        mapData.put("uuid", uuid);
        mapData.put("captchaNo", captchaNo);
        post("user/sendPhoneCode", mapData, callBack);
    }

    public void cancelWechatBinding(TypeCallback<UserInfo> callBack) {
        get("auth/cancelWechat", new HashMap<>(), callBack);
    }

    public void updatePassword(String oldPassword, String newPassword, TypeCallback<UserInfo> callBack) {
        // Both passwords are hashed only when newPassword is non-empty; otherwise both are sent as
        // given.
        if (!TextUtils.isEmpty(newPassword)) {
            newPassword = Md5Util.md5(newPassword);
            oldPassword = Md5Util.md5(oldPassword);
        }
        Map<String, String> mapData = new HashMap<String, String>();
        mapData.put("newPassword", newPassword);
        mapData.put("oldPassword", oldPassword);
        post("user/updatePassword", mapData, callBack);
    }

    public void updateAvatar(String avatarUrl, TypeCallback<UserInfo> callBack) {
        Map<String, String> mapData = new HashMap<String, String>();
        // The avatar URL is sent under the generic key value.
        mapData.put("value", avatarUrl);

        post("user/updateAvatar", mapData, callBack);
    }


    public void setupName(String name, String mark, TypeCallback<UserInfo> callBack) {
        Map<String, String> mapData = new HashMap<>();
        mapData.put("name", name);
        // updAll is sent only when mark is non-empty.
        if (!TextUtils.isEmpty(mark))
            mapData.put("updAll", mark);
        post("account/setupName", mapData, callBack);
    }

    public void updatePhone(String phone, String code, TypeCallback<UserInfo> callBack) {

        Map<String, String> params = new HashMap<>();

        params.put("phone", phone);
        params.put("code", code);


        post("user/updatePhone", params, callBack);
    }

    public void rebindPhone(String phone, String newPassword, String code, String keyCode, TypeCallback<UserInfo> callBack) {
        Map<String, String> map = new HashMap<>();
        // A null or empty newPassword is sent unhashed under newPwd.
        if (!TextUtils.isEmpty(newPassword))
            newPassword = Md5Util.md5(newPassword);
        map.put("phone", phone);
        map.put("newPwd", newPassword);
        map.put("code", code);
        map.put("keyCode", keyCode);
        post("user/rebindPhone", map, callBack);
    }

    public void submitFeedback(String detail, String phone, TypeCallback<String> callBack) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("content", detail);
        // phone is optional, while content is always sent.
        if (!TextUtils.isEmpty(phone))
            params.put("phone", phone);
        post("feedBack/create", params, callBack);
    }

    public void changeCompany(String id, TypeCallback<UserInfo> callBack) {
        Map<String, String> mapData = new HashMap<String, String>();
        mapData.put("companyId", id);
        get("invoice/user/changeCompany", mapData, callBack);
    }


    public void deleteAccount(TypeCallback<String> callBack) {
        get("user/deleteAccount", new HashMap<>(), callBack);
    }


    public void getAppConfig(TypeCallback<AppConfigInfo> callBack) {
        get("invoice/index/config", new HashMap<>(), callBack);
    }

    public void bindWeChat(String code, TypeCallback<UserInfo> callBack) {
        Map<String, String> params = new HashMap<>();
        // The WeChat code is the only parameter.
        params.put("code", code);
        post("user/bandWeChat", params, callBack);
    }

    public void getCaptchaCode(String codeType, String phone, TypeCallback<CodeVerifiInfo> callBack) {
        Map<String, String> mapData = new HashMap<>();
        // codeType and phone are put even when null.
        mapData.put("codeType", codeType);
        mapData.put("phone", phone);
        get("user/getCaptcha", mapData, callBack);
    }


    public void getCurrentUserInfo(TypeCallback<UserInfo> callBack) {
        get("invoice/user/currentUserInfo", new HashMap<>(), callBack);
    }

    public void getWechatSignInfo(TypeCallback<SignWechatInfo> callBack) {
        get("invoice/invoice/jsSdkSignForApp", new HashMap<>(), callBack);
    }

}
