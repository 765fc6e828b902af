/*
 * Prepares outgoing data. encryptParams encrypts the joined request parameters with DesCrypto and
 * stores the result under a single "data" key. encryptPassword hashes a password twice, first with
 * Digester and then with Md5Util.
 */
package app.net.api;

import android.text.TextUtils;

import app.common.DesCrypto;
import app.common.Digester;
import app.common.Md5Util;

import java.util.HashMap;
import java.util.Map;

public class ApiCrypto {
    public static Map<String, String> encryptParams(Map<String, String> params) {
        Map<String, String> data = new HashMap<>();
        try {
            String temp = DesCrypto.encrypt(BaseApi.joinParams(params));
            // Spaces are stripped from the ciphertext before it is stored.
            temp=temp.replace(" ","");
            data.put("data", temp);
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure returns an empty map, so callers get no "data" key instead of an
            // exception.
            return new HashMap<>();
        }
        return data;
    }

    public static String encryptPassword(String pwd) {
        // A null or empty password is returned unchanged, without hashing.
        if (!TextUtils.isEmpty(pwd)) {
            Digester digester = new Digester();
            pwd = digester.digest(pwd.getBytes());
            pwd = Md5Util.md5(pwd);
        }
        return pwd;
    }
}
