// Stand-in for the app's backend: each user's invoices and what is done with them — verification
// by code or QR text (which costs check points), recognition of an uploaded picture by its QR
// code (its type field a VAT type code or one of the app's own type ids, such as ROAD_TOLL, BUS or
// OTHER), confirmation, the paged and filtered list (its date ranges by whole days), detail,
// deletion and e-mail.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import server.BackendServer.Call;
import server.BackendServer.Reply;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static server.BackendServer.fail;
import static server.BackendServer.ok;

public class InvoiceStore {
    static final int PAGE_SIZE = 10;
    /** Invoice type id, its name and colour. */
    static final String[][] TYPES = {
            {"VAT_SPECIAL_INVOICE", "增值税专用发票", "#FF9500"},
            {"VAT_GENERAL_INVOICE", "增值税普通发票", "#2B7CF6"},
            {"VAT_ELECTRONIC_SPECIAL_INVOICE", "增值税电子专用发票", "#FF6B00"},
            {"VAT_ELECTRONIC_GENERAL_INVOICE", "增值税电子普通发票", "#34C759"},
            {"VAT_ROLL_INVOICE", "增值税普通发票(卷式)", "#5856D6"},
            {"VAT_TOLL_INVOICE", "通行费电子普通发票", "#AF52DE"},
            {"VAT_BLOCKCHAIN_INVOICE", "区块链电子发票", "#00A3A3"},
            {"VAT_DIGITAL_SPECIAL_INVOICE", "数电专票", "#E04E39"},
            {"VAT_DIGITAL_GENERAL_INVOICE", "数电普票", "#1D9BF0"},
            {"TRAIN_TICKET", "火车票", "#0A84FF"},
            {"BUS", "客运汽车", "#30B0C7"},
            {"TAXI_INVOICE", "出租车发票", "#FFCC00"},
            {"AIR_ITINERARY", "航空行程单", "#64D2FF"},
            {"ROAD_TOLL", "过路费", "#8E8E93"},
            {"OTHER", "其他", "#A2845E"},
    };
    /** The type code of a VAT QR text and the invoice type it stands for. */
    static final String[][] QR_TYPES = {
            {"01", "VAT_SPECIAL_INVOICE"}, {"04", "VAT_GENERAL_INVOICE"}, {"08", "VAT_ELECTRONIC_SPECIAL_INVOICE"},
            {"10", "VAT_ELECTRONIC_GENERAL_INVOICE"}, {"11", "VAT_ROLL_INVOICE"}, {"14", "VAT_TOLL_INVOICE"},
            {"31", "VAT_DIGITAL_SPECIAL_INVOICE"}, {"32", "VAT_DIGITAL_GENERAL_INVOICE"},
    };

    private final BackendServer server;
    private final Map<String, Map<String, JsonObject>> byUser = new LinkedHashMap<>();

    InvoiceStore(BackendServer server) {
        this.server = server;
    }

    /** The user's invoices by id, in the order they were entered. */
    public Map<String, JsonObject> of(String userId) {
        return byUser.computeIfAbsent(userId, k -> new LinkedHashMap<>());
    }

    void removeUser(String userId) {
        byUser.remove(userId);
    }

    public static void applyType(JsonObject invoice, String type) {
        invoice.addProperty("type", type);
        for (String[] row : TYPES) {
            if (row[0].equals(type)) {
                invoice.addProperty("typeStr", row[1]);
                invoice.addProperty("typeColor", row[2]);
            }
        }
    }

    public static String millis(String yyyyMMdd) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
            return String.valueOf(format.parse(yyyyMMdd).getTime());
        } catch (ParseException | NullPointerException e) {
            return null;
        }
    }

    /**
     * The invoice a VAT QR text describes: 01,type,code,number,amount,yyyyMMdd,check code,…, where
     * type is a VAT type code or one of the app's own type ids; null when the text is no such QR
     * text.
     */
    static JsonObject fromQr(String text) {
        String[] fields = text == null ? new String[0] : text.split(",");
        if (fields.length < 6 || millis(fields[5]) == null) return null;
        JsonObject invoice = new JsonObject();
        String type = "VAT_GENERAL_INVOICE";
        for (String[] row : QR_TYPES) {
            if (row[0].equals(fields[1])) type = row[1];
        }
        for (String[] row : TYPES) {
            if (row[0].equals(fields[1])) type = row[0];
        }
        applyType(invoice, type);
        invoice.addProperty("code", fields[2]);
        invoice.addProperty("number", fields[3]);
        invoice.addProperty("amount", fields[4]);
        invoice.addProperty("amountTax", fields[4]);
        invoice.addProperty("billingDate", millis(fields[5]));
        if (fields.length > 6) invoice.addProperty("checkCode", fields[6]);
        invoice.addProperty("subject", invoice.get("typeStr").getAsString());
        invoice.addProperty("claimStatus", "NOT_CLAIMED");
        return invoice;
    }

    private JsonObject store(JsonObject user, JsonObject invoice, String entryStatus) {
        String userId = user.get("id").getAsString();
        if (!invoice.has("id") || invoice.get("id").isJsonNull() || !of(userId).containsKey(invoice.get("id").getAsString())) {
            invoice.addProperty("id", server.newId("inv"));
            invoice.addProperty("entryTime", String.valueOf(System.currentTimeMillis()));
        }
        invoice.addProperty("entryStatus", entryStatus);
        of(userId).put(invoice.get("id").getAsString(), invoice);
        return invoice;
    }

    /** Verifies and keeps an invoice, at the price of one check. */
    private Reply verify(JsonObject user, JsonObject invoice) {
        if (invoice == null) return fail(BackendServer.ERROR, "无法识别的发票信息");
        if (!server.charge(user)) return fail(BackendServer.OUT_OF_POINTS, "查验点数不足");
        return ok(store(user, invoice, "ENTERED"));
    }

    Reply route(Call call) {
        if (!call.path.startsWith("invoice/invoice/")) return null;
        JsonObject user = server.currentUser(call);
        if (user == null) return fail(BackendServer.TOKEN_INVALID, "登录已过期，请重新登录");
        String userId = user.get("id").getAsString();
        switch (call.path.substring("invoice/invoice/".length())) {
            case "queryByCode": {
                String date = millis(call.param("billingDate"));
                if (call.param("code") == null || call.param("number") == null || date == null) {
                    return fail(BackendServer.ERROR, "发票信息不完整");
                }
                JsonObject invoice = new JsonObject();
                applyType(invoice, call.param("checkCode") != null ? "VAT_GENERAL_INVOICE" : "VAT_SPECIAL_INVOICE");
                invoice.addProperty("code", call.param("code"));
                invoice.addProperty("number", call.param("number"));
                invoice.addProperty("billingDate", date);
                invoice.addProperty("checkCode", call.param("checkCode"));
                invoice.addProperty("amount", call.param("amount"));
                invoice.addProperty("amountTax", call.param("amount"));
                invoice.addProperty("subject", invoice.get("typeStr").getAsString());
                invoice.addProperty("claimStatus", "NOT_CLAIMED");
                return verify(user, invoice);
            }
            case "scanCode":
                return verify(user, fromQr(call.param("code")));
            case "blockChain": {
                JsonObject invoice = new JsonObject();
                applyType(invoice, "VAT_BLOCKCHAIN_INVOICE");
                invoice.addProperty("remark", call.param("bill_record"));
                invoice.addProperty("subject", "区块链电子发票");
                invoice.addProperty("claimStatus", "NOT_CLAIMED");
                return verify(user, invoice);
            }
            case "ocr": {
                byte[] picture = server.objects.get(Files.key(call.param("path")));
                JsonObject invoice = picture == null ? null : fromQr(Files.decodeQr(picture));
                if (invoice == null) return fail(BackendServer.ERROR, "未识别到发票");
                JsonArray list = new JsonArray();
                list.add(store(user, invoice, "UNSAVED"));
                return ok(list);
            }
            case "confirm":
            case "handmadeOther":
                return confirm(user, call);
            case "user/del":
                for (JsonElement id : call.body.getAsJsonArray("ids")) {
                    of(userId).remove(id.getAsString());
                }
                return ok("删除成功");
            case "detail": {
                JsonObject invoice = of(userId).get(call.param("id"));
                return invoice == null ? fail(BackendServer.ERROR, "发票不存在") : ok(invoice);
            }
            case "send/email": {
                if (!of(userId).containsKey(call.param("bizId")) || call.param("email") == null) {
                    return fail(BackendServer.ERROR, "发送失败");
                }
                JsonObject email = new JsonObject();
                email.addProperty("bizId", call.param("bizId"));
                email.addProperty("email", call.param("email"));
                server.emails.add(email);
                return ok("发送成功");
            }
            case "getInvoiceType": {
                JsonArray list = new JsonArray();
                for (String[] row : TYPES) {
                    JsonObject item = new JsonObject();
                    item.addProperty("id", row[0]);
                    item.addProperty("value", row[1]);
                    list.add(item);
                }
                JsonObject group = new JsonObject();
                group.addProperty("title", "发票类型");
                group.add("list", list);
                JsonArray groups = new JsonArray();
                groups.add(group);
                return ok(groups);
            }
            case "pageList":
                return page(userId, call);
            default:
                return null;
        }
    }

    /**
     * Keeps the invoice as the form sent it. An invoice with the same code and number as another
     * one asks to be confirmed first, unless second=1 says it was.
     */
    private Reply confirm(JsonObject user, Call call) {
        JsonObject invoice = call.body.deepCopy();
        String second = call.param("second");
        invoice.remove("second");
        invoice.remove("originalId");
        String id = invoice.has("id") && !invoice.get("id").isJsonNull() ? invoice.get("id").getAsString() : null;
        for (JsonObject other : of(user.get("id").getAsString()).values()) {
            if (!other.get("id").getAsString().equals(id) && same(other, invoice, "code") && same(other, invoice, "number")
                    && !"1".equals(second)) {
                return fail(BackendServer.DUPLICATE_INVOICE, "该发票已存在，是否继续提交？");
            }
        }
        if (invoice.has("attachments") && invoice.get("attachments").isJsonArray()) {
            JsonArray urls = new JsonArray();
            for (JsonElement url : invoice.getAsJsonArray("attachments")) urls.add(Files.normalize(url.getAsString()));
            invoice.add("attachments", urls);
        }
        if (invoice.has("type")) applyType(invoice, invoice.get("type").getAsString());
        return ok(store(user, invoice, "CONFIRMED"));
    }

    private static boolean same(JsonObject a, JsonObject b, String field) {
        return a.has(field) && b.has(field) && !a.get(field).isJsonNull() && a.get(field).equals(b.get(field));
    }

    private static String text(JsonObject invoice, String field) {
        return invoice.has(field) && !invoice.get(field).isJsonNull() ? invoice.get(field).getAsString() : "";
    }

    /** The day, in this machine's time zone, of a time in milliseconds. */
    private static long day(String millis) {
        return Instant.ofEpochMilli(Long.parseLong(millis)).atZone(ZoneId.systemDefault()).toLocalDate().toEpochDay();
    }

    /** A date filter is by day: from the start day's beginning to the end day's end. */
    private static boolean within(JsonObject invoice, String field, String start, String end) {
        String value = text(invoice, field);
        if (start == null && end == null) return true;
        if (value.isEmpty()) return false;
        long day = day(value);
        return (start == null || day >= day(start)) && (end == null || day <= day(end));
    }

    /**
     * One page (0-based, PAGE_SIZE invoices) of the user's invoices that pass the filter, in the
     * requested order.
     */
    private Reply page(String userId, Call call) {
        List<JsonObject> list = new ArrayList<>();
        String key = call.param("searchKey");
        String types = call.param("type");
        for (JsonObject invoice : of(userId).values()) {
            if ("UNSAVED".equals(text(invoice, "entryStatus"))) continue;
            if (key != null && !(text(invoice, "code") + text(invoice, "number") + text(invoice, "salesName")
                    + text(invoice, "subject")).contains(key)) continue;
            if (types != null && !("," + types).contains("," + text(invoice, "type") + ",")) continue;
            if (!within(invoice, "billingDate", call.param("billingDateStart"), call.param("billingDateEnd"))) continue;
            if (!within(invoice, "entryTime", call.param("createAtStart"), call.param("createAtEnd"))) continue;
            list.add(invoice);
        }
        String sort = call.param("sortType") == null ? "createAt_DESC" : call.param("sortType");
        final String field = sort.startsWith("billingDate") ? "billingDate" : "entryTime";
        Comparator<JsonObject> order = Comparator.comparingLong(i -> text(i, field).isEmpty() ? 0 : Long.parseLong(text(i, field)));
        list.sort(sort.endsWith("_DESC") ? order.reversed() : order);
        int page = call.param("page") == null ? 0 : Integer.parseInt(call.param("page"));
        int from = Math.min(page * PAGE_SIZE, list.size());
        int to = Math.min(from + PAGE_SIZE, list.size());
        JsonArray content = new JsonArray();
        for (JsonObject invoice : list.subList(from, to)) content.add(invoice);
        JsonObject result = new JsonObject();
        result.add("content", content);
        result.addProperty("last", to >= list.size());
        return ok(result);
    }
}
