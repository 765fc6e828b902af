// Stand-in for the app's backend: invoice titles, verification templates, tasks that earn check
// points, recharge packages and orders, and the upload settings. A recharge order gets WeChat pay
// parameters and stays unpaid: nothing here pays it.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import server.BackendServer.Call;
import server.BackendServer.Reply;

import java.util.Map;
import java.util.TreeMap;

import static server.BackendServer.fail;
import static server.BackendServer.ok;

final class Business {
    /** Task id, title, description, button, points. */
    static final String[][] TASKS = {
            {"task_video", "观看视频", "看完一段视频可获得10个查验点数", "去观看", "10"},
    };
    /** Package id, name, price, points. */
    static final String[][] PACKAGES = {
            {"pkg_50", "50点", "9.90", "50"},
            {"pkg_200", "200点", "29.90", "200"},
            {"pkg_vip", "年度VIP", "98.00", "2000"},
    };

    private Business() {
    }

    static Reply route(BackendServer s, Call call) {
        if (call.path.equals("aliyun/oss/getOSSUploadParams")) {
            JsonObject params = new JsonObject();
            params.addProperty("ossEndpoint", s.url("").replaceAll("/$", ""));
            params.addProperty("bucket", Files.BUCKET);
            params.addProperty("stsServer", "aliyun/oss/sts");
            params.addProperty("filePath", "img");
            return ok(params);
        }
        JsonObject user = s.currentUser(call);
        switch (call.path) {
            case "invoice/invoiceTitle/setInvoiceTitle":
            case "invoice/rechargePackage/pageList":
            case "invoice/rechargeOrder/rechargeFromApp":
            case "task/list":
            case "taskFinish/add":
            case "invoice/verifyTemplate/list":
            case "invoice/verifyTemplate/selectOption":
                if (user == null) return fail(BackendServer.TOKEN_INVALID, "登录已过期，请重新登录");
                break;
            default:
                return null;
        }
        String userId = user.get("id").getAsString();
        switch (call.path) {
            case "invoice/invoiceTitle/setInvoiceTitle": {
                if (call.param("titleName") == null) return fail(BackendServer.ERROR, "抬头名称不能为空");
                JsonObject title = call.body.deepCopy();
                if (call.param("id") == null) title.addProperty("id", s.newId("title"));
                s.invoiceTitles.put(userId, title);
                return ok(title.get("id").getAsString());
            }
            case "invoice/rechargePackage/pageList": {
                JsonArray content = new JsonArray();
                for (String[] row : PACKAGES) {
                    JsonObject card = new JsonObject();
                    card.addProperty("id", row[0]);
                    card.addProperty("name", row[1]);
                    card.addProperty("amount", row[2]);
                    card.addProperty("count", row[3]);
                    content.add(card);
                }
                JsonObject page = new JsonObject();
                page.add("content", content);
                page.addProperty("last", true);
                return ok(page);
            }
            case "invoice/rechargeOrder/rechargeFromApp":
                return order(s, userId, call.param("rechargeCardId"));
            case "task/list": {
                JsonArray tasks = new JsonArray();
                for (String[] row : TASKS) {
                    JsonObject task = new JsonObject();
                    task.addProperty("id", row[0]);
                    task.addProperty("title", row[1]);
                    task.addProperty("description", row[2]);
                    task.addProperty("buttonText", row[3]);
                    tasks.add(task);
                }
                return ok(tasks);
            }
            case "taskFinish/add":
                for (String[] row : TASKS) {
                    if (row[0].equals(call.param("taskId"))) {
                        user.addProperty("balance", user.get("balance").getAsInt() + Integer.parseInt(row[4]));
                        return ok("获得" + row[4] + "个查验点数");
                    }
                }
                return fail(BackendServer.ERROR, "任务不存在");
            case "invoice/verifyTemplate/list":
                return ok(templates(s, userId));
            case "invoice/verifyTemplate/selectOption":
                for (JsonElement element : templates(s, userId)) {
                    JsonObject template = element.getAsJsonObject();
                    if (template.get("id").getAsString().equals(call.param("verifyTemplateId"))) {
                        JsonArray options = call.body.getAsJsonArray("verifyTemplateOptionVOList");
                        template.add("verifyTemplateOptionList", options);
                        for (JsonElement option : options) {
                            JsonObject o = option.getAsJsonObject();
                            if (o.has("isSelect") && o.get("isSelect").getAsBoolean()) {
                                template.addProperty("title", o.get("name").getAsString());
                            }
                        }
                        return ok("保存成功");
                    }
                }
                return fail(BackendServer.ERROR, "模板不存在");
            default:
                return null;
        }
    }

    /** An unpaid order with the parameters WeChat Pay would take for it. */
    private static Reply order(BackendServer s, String userId, String cardId) {
        for (String[] row : PACKAGES) {
            if (row[0].equals(cardId)) {
                JsonObject order = new JsonObject();
                String orderId = s.newId("order");
                order.addProperty("id", orderId);
                order.addProperty("userId", userId);
                order.addProperty("cardId", cardId);
                order.addProperty("status", "UNPAID");
                s.orders.add(order);
                Map<String, String> pay = new TreeMap<>();
                pay.put("appid", "wx_stand_in_app");
                pay.put("partnerId", "stand_in_partner");
                pay.put("prepayId", orderId);
                pay.put("nonceStr", s.digits(16));
                pay.put("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
                // The sign here is the uppercase MD5 of the sorted map's toString text, such as
                // {appid=…, nonceStr=…}, with no merchant key and no package field. WeChat Pay
                // signs its app payment parameters differently: the key=value pairs are joined
                // with & and the merchant key is appended before hashing. So the WeChat SDK would
                // not accept these parameters as they are.
                pay.put("sign", Files.md5(pay.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8)).toUpperCase());
                return ok(pay);
            }
        }
        return fail(BackendServer.ERROR, "套餐不存在");
    }

    /** The user's verification templates, made from the defaults on first use. */
    static JsonArray templates(BackendServer s, String userId) {
        return s.templates.computeIfAbsent(userId, k -> {
            JsonArray list = new JsonArray();
            list.add(template("vt_range", "查验范围", new String[][]{{"opt_all", "全部", ""}, {"opt_after", "指定日期之后", "Y-M-D"}}));
            list.add(template("vt_repeat", "重复查验", new String[][]{{"opt_remind", "提醒", ""}, {"opt_silent", "不提醒", ""}}));
            return list;
        });
    }

    private static JsonObject template(String id, String name, String[][] options) {
        JsonObject template = new JsonObject();
        template.addProperty("id", id);
        template.addProperty("name", name);
        template.addProperty("title", options[0][1]);
        JsonArray list = new JsonArray();
        for (int i = 0; i < options.length; i++) {
            JsonObject option = new JsonObject();
            option.addProperty("id", options[i][0]);
            option.addProperty("name", options[i][1]);
            option.addProperty("dateFormat", options[i][2]);
            option.addProperty("isSelect", i == 0);
            list.add(option);
        }
        template.add("verifyTemplateOptionList", list);
        return template;
    }
}
