/*
 * Builds the list of form items for a given invoice type, fills each item from a nested map of
 * invoice data, and can later write the items' values back into a map. buildItems chooses a fixed
 * item list by comparing the type with IdCardType constants. It then calls expandArrays, which
 * runs resolveItem and resolveValue to follow each item's dot-separated key into the data and
 * flattens array items into their rows. fillMap and fillItem walk the same keys the other way,
 * creating nested maps on demand. Array items must be resolved from a map before they are filled
 * back, because fillItem reads existing row maps by index.
 */
package invoice.form;

import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;

import invoice.type.IdCardType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static invoice.form.InputItem.ItemType.INPUT_TYPE_DATE_HM;
import static invoice.form.InputItem.ItemType.INPUT_TYPE_DATE_YMD;
import static invoice.form.InputItem.ItemType.INPUT_TYPE_DOUBLE;
import static invoice.form.InputItem.ItemType.INPUT_TYPE_ENGLISH;
import static invoice.form.InputItem.ItemType.INPUT_TYPE_TEXT;

public class InvoiceFormBuilder {

    public static Map<String, String> labels;

    /**
     * Appends the given items to list in argument order. A null list is ignored rather than
     * raising an error.
     */
    public static void addAll(List<InputItem> list, InputItem... items) {
        if (list == null)
            return;
        list.addAll(new ArrayList<>(Arrays.asList(items)));
    }

    /**
     * Returns a resizable ArrayList rather than the fixed-size view from Arrays.asList, because
     * expandArrays later removes and inserts elements; on the fixed-size view that would throw
     * UnsupportedOperationException.
     */
    private static List<InputItem> listOf(InputItem... items) {
        return new ArrayList<>(Arrays.asList(items));
    }


    /**
     * Resolves every item against info, then rewrites the list in place. Each TYPE_ARRAY item is
     * replaced by its resolved row entries, and TYPE_ARRAY_OBJECT items with no rows are dropped.
     * Returns the same list instance, or null when items is null.
     */
    private static List<InputItem> expandArrays(List<InputItem> items, Map info) {
        if (items == null)
            return items;

        // Resolution must come first, because it replaces each array's template children with one
        // resolved clone per data row, and those clones are what gets spliced in below.
        for (InputItem item : items) {
            resolveItem(item, info);
        }

        for (int i = 0; i < items.size(); i++) {
            InputItem item = items.get(i);
            // For example, an array at index 3 with two resolved rows is removed, its rows are
            // inserted at 3 and 4, and i ends at 5.
            if (item.getItemType() == InputItem.ItemType.TYPE_ARRAY) {
                InputItem array = items.remove(i);
                List<InputItem> children = item.getItems();
                if (children != null) {
                    for (int j = 0; j < children.size(); j++) {

                        InputItem entry = children.get(j);
                        entry.setTag(array.getTag());
                        entry.setKey(array.getKey());
                        entry.setIndex(j);
                        // Each entry takes the array's type, key, tag and its own row number, so
                        // fillItem later writes its children into row j of the same list in the
                        // target map.
                        entry.setItemType(array.getItemType());
                        // The post-increment inserts each following entry after the previous one,
                        // which keeps the rows in data order.
                        items.add(i++, entry);
                    }
                }

            }
            // 没有内容的数组对象不显示
            if (item.getItemType() == InputItem.ItemType.TYPE_ARRAY_OBJECT
                    && (item.getItems() == null || item.getItems().isEmpty())) {
                // Stepping i back makes the element that shifts into this slot get checked on the
                // next pass.
                items.remove(i);
                i--;
            }
        }
        return items;
    }

    /**
     * @see IdCardType
     */
    public static List<InputItem> buildInputItems(String type, final Map<String, Object> info) {
        // Delegates to buildItems with isInputItem set to true.
        return buildItems(type, info, true);
    }

    /**
     * Delegates to buildItems with isInputItem set to false.
     */
    public static List<InputItem> buildOutputItems(String type, final Map<String, Object> info) {
        return buildItems(type, info, false);
    }

    /**
     * A null type, or one that matches none of the branches, yields an empty list. Otherwise the
     * chosen list is resolved against info and flattened before it is returned. Keys are dot paths
     * into info; for example, "trainEx.rider" reads info["trainEx"]["rider"].
     */
    public static List<InputItem> buildItems(String type, final Map<String, Object> info, boolean isInputItem) {
        List<InputItem> items = new ArrayList<>();

        if (type == null) {
            return items;
        }
        if (IdCardType.TRAIN_TICKET.equals(type)) {
            // The net amount, tax rate and tax fields are marked setHideView but stay in the list,
            // so they are still resolved from info and written back by fillItem.
            items.addAll(listOf(
                    new InputItem(InputItem.ItemType.INPUT_TYPE_DOUBLE, "价税合计", "amountTax")
                            .setRequired(true)
                            .setMaxLength(13)
                            .setShowMoney(true)
                            .setHighlight(true),
                    new InputItem(InputItem.ItemType.INPUT_TYPE_DOUBLE, "金额(不含税)", "amount").setHideView(true),
                    new InputItem(InputItem.ItemType.INPUT_TYPE_DOUBLE, "税率", "taxRate").setHideView(true),
                    new InputItem(InputItem.ItemType.INPUT_TYPE_DOUBLE, "税额", "tax").setHideView(true),
                    new InputItem(InputItem.ItemType.INPUT_TYPE_ENGLISH, "发票号码", "number").setMaxLength(8),
                    new InputItem(InputItem.ItemType.INPUT_TYPE_DATE_YMD, "开票日期", "billingDate").setLine(true),
                    new InputItem(InputItem.ItemType.INPUT_TYPE_DATE_HM, "乘车时间", "trainEx.certainTime"),
                    new InputItem(InputItem.ItemType.INPUT_TYPE_TEXT, "乘车人姓名", "trainEx.rider"),
                    new InputItem(InputItem.ItemType.INPUT_TYPE_ENGLISH, "身份证", "trainEx.userIdCard"),
                    new InputItem(InputItem.ItemType.INPUT_TYPE_ENGLISH, "车次", "trainEx.number"),
                    new InputItem(InputItem.ItemType.INPUT_TYPE_TEXT, "座位席别", "trainEx.seatLevel"),
                    new InputItem(InputItem.ItemType.INPUT_TYPE_TEXT, "始发站", "trainEx.startStation"),
                    new InputItem(InputItem.ItemType.INPUT_TYPE_TEXT, "终点站", "trainEx.destination")
            ));

        } else if (IdCardType.VAT_GENERAL_INVOICE.equals(type) || IdCardType.VAT_SPECIAL_INVOICE.equals(type)
                || IdCardType.VAT_ELECTRONIC_GENERAL_INVOICE.equals(type) || IdCardType.VAT_ELECTRONIC_SPECIAL_INVOICE.equals(type) || IdCardType.VAT_ROLL_INVOICE.equals(type)
                || IdCardType.VAT_TOLL_INVOICE.equals(type) || IdCardType.VAT_BLOCKCHAIN_INVOICE.equals(type) || IdCardType.VAT_DIGITAL_SPECIAL_INVOICE.equals(type)
                || IdCardType.VAT_DIGITAL_GENERAL_INVOICE.equals(type)) {

            // All nine VAT type constants share this list. These items use the two-argument
            // constructor, so no input type is given here.
            items.addAll(listOf(
                    new InputItem("金额(不含税)", "amount").setShowMoney(true),
                    new InputItem("税额", "tax").setShowMoney(true),
                    new InputItem("价税合计", "amountTax").setLine(true).setShowMoney(true).setHighlight(true),
                    new InputItem("发票代码", "code"),
                    new InputItem("发票号码", "number"),
                    new InputItem(InputItem.ItemType.INPUT_TYPE_DATE_YMD, "开票日期", "billingDate").setEnabled(false),
                    new InputItem("校验码", "checkCode").setLine(true).setSplit(true),
                    new InputItem("购买方", "purchaserName"),
                    new InputItem("纳税人识别号", "purchaserTaxNo"),
                    new InputItem("地址、电话", "purchaserAddressPhone"),
                    new InputItem("开户行及账号", "purchaserBank").setLine(true),
                    new InputItem("销售方", "salesName"),
                    new InputItem("纳税人识别号", "salesTaxNo"),
                    new InputItem("地址、电话", "salesAddressPhone"),
                    new InputItem("开户行及账号", "salesBank"),
                    new InputItem("备注", "remark").setLine(true)
            ));

            // The roll invoice's detail table shows unit price and quantity columns, while the
            // other VAT types show tax rate and tax.
            if (IdCardType.VAT_ROLL_INVOICE.equals(type)) {
                // The first object is a header marked single: its cells have fixed text set with
                // setValue and no keys, so resolveItem leaves them unchanged and keeps only one
                // header for the whole list. The second object is the row template, and its keys
                // are read relative to each map in info["items"].
                addAll(items, InputItem.createArrayObject("发票明细", "items",
                        InputItem.createObject(null, null,
                                new InputItem().setValue("项目"),
                                new InputItem().setValue("单价"),
                                new InputItem().setValue("数量"),
                                new InputItem().setValue("金额")
                        ).setSingle(true),
                        InputItem.createObject("", null,
                                new InputItem("", "commodityName"),
                                new InputItem("", "unitPrice"),
                                new InputItem("", "quantity"),
                                new InputItem("", "amount")
                        )

                ).setTag("VATinvoice"));

            } else {
                addAll(items, InputItem.createArrayObject("发票明细", "items",
                        InputItem.createObject(null, null,
                                new InputItem().setValue("项目名称"),
                                new InputItem().setValue("金额"),
                                new InputItem().setValue("税率(%)"),
                                new InputItem().setValue("税额")
                        ).setSingle(true),
                        InputItem.createObject("", null,
                                new InputItem("", "commodityName"),
                                new InputItem("", "amount"),
                                new InputItem("", "taxRate"),
                                new InputItem("", "tax")
                        )
                ).setTag("VATinvoice"));
            }

        } else if (IdCardType.BUS_TICKET.equals(type)) {
            // Same layout as the train ticket, but it adds an invoice code and its trip fields
            // live under the "busEx" map.
            items.addAll(listOf(
                    new InputItem(INPUT_TYPE_DOUBLE, "价税合计", "amountTax").setRequired(true).setMaxLength(13).setShowMoney(true).setHighlight(true),
                    new InputItem(INPUT_TYPE_DOUBLE, "金额(不含税)", "amount").setHideView(true),
                    new InputItem(INPUT_TYPE_DOUBLE, "税率", "taxRate").setHideView(true),
                    new InputItem(INPUT_TYPE_DOUBLE, "税额", "tax").setHideView(true),
                    new InputItem(INPUT_TYPE_ENGLISH, "发票代码", "code").setMaxLength(12),
                    new InputItem(INPUT_TYPE_ENGLISH, "发票号码", "number").setMaxLength(8),
                    new InputItem(INPUT_TYPE_DATE_YMD, "开票日期", "billingDate").setLine(true),
                    new InputItem(InputItem.ItemType.INPUT_TYPE_DATE_HM, "时间", "busEx.certainTime"),
                    new InputItem(InputItem.ItemType.INPUT_TYPE_TEXT, "出发车站", "busEx.startStation"),
                    new InputItem(InputItem.ItemType.INPUT_TYPE_TEXT, "到达车站", "busEx.destination"),
                    new InputItem(InputItem.ItemType.INPUT_TYPE_TEXT, "姓名", "busEx.rider"),
                    new InputItem(InputItem.ItemType.INPUT_TYPE_ENGLISH, "身份证", "busEx.userIdCard")
            ));

        } else if (IdCardType.TAXI_INVOICE.equals(type)) {
            // There are no hidden amount or tax fields here; the trip details live under "taxiEx",
            // and the location is read from the top-level "area" key.
            items.addAll(listOf(
                    new InputItem(INPUT_TYPE_DOUBLE, "价税合计", "amountTax").setRequired(true).setMaxLength(13).setShowMoney(true).setHighlight(true),
                    new InputItem(INPUT_TYPE_ENGLISH, "发票代码", "code").setMaxLength(12),
                    new InputItem(INPUT_TYPE_ENGLISH, "发票号码", "number").setMaxLength(8),
                    new InputItem(INPUT_TYPE_DATE_YMD, "开票日期", "billingDate").setLine(true),
                    new InputItem(InputItem.ItemType.INPUT_TYPE_TEXT, "车牌号", "taxiEx.carNumber"),
                    new InputItem(INPUT_TYPE_DOUBLE, "里程", "taxiEx.mileage"),
                    new InputItem(INPUT_TYPE_DATE_HM, "上车时间", "taxiEx.upTime"),
                    new InputItem(INPUT_TYPE_DATE_HM, "下车时间", "taxiEx.downTime"),
                    new InputItem(InputItem.ItemType.INPUT_TYPE_TEXT, "发票所在地", "area")
            ));

        } else if (IdCardType.AIR_ITINERARY.equals(type)) {
            // Row keys inside the itinerary array are relative to each map in
            // info["airEx"]["itineraries"]. The fee object has no key, so its children resolve
            // against the top-level map, which is why they carry full "airEx." paths.
            items.addAll(listOf(
                    new InputItem(InputItem.ItemType.INPUT_TYPE_DOUBLE, "价税合计", "amountTax").setRequired(true).setMaxLength(13).setShowMoney(true).setHighlight(true),
                    new InputItem(InputItem.ItemType.INPUT_TYPE_DOUBLE, "金额(不含税)", "amount").setHideView(true),
                    new InputItem(InputItem.ItemType.INPUT_TYPE_DOUBLE, "税率", "taxRate").setHideView(true),
                    new InputItem(InputItem.ItemType.INPUT_TYPE_DOUBLE, "税额", "tax").setHideView(true),
                    new InputItem(InputItem.ItemType.INPUT_TYPE_ENGLISH, "电子客票号码", "number"),
                    new InputItem(InputItem.ItemType.INPUT_TYPE_ENGLISH, "验证码", "airEx.verificationCode"),
                    new InputItem(INPUT_TYPE_DATE_YMD, "开票日期", "billingDate").setLine(true),
                    new InputItem(InputItem.ItemType.INPUT_TYPE_TEXT, "乘客姓名", "airEx.name"),
                    new InputItem(InputItem.ItemType.INPUT_TYPE_ENGLISH, "身份证号", "airEx.idCard"),
                    new InputItem(InputItem.ItemType.INPUT_TYPE_ENGLISH, "销售单位代号", "airEx.salesCode"),
                    new InputItem(InputItem.ItemType.INPUT_TYPE_TEXT, "填开单位", "airEx.unit"),

                    InputItem.createArray("", "airEx.itineraries",
                            InputItem.createObject("", null,
                                    new InputItem(INPUT_TYPE_TEXT, "出发站", "startStation"),
                                    new InputItem(INPUT_TYPE_TEXT, "到达站", "destination"),
                                    new InputItem(INPUT_TYPE_ENGLISH, "航班号", "number"),
                                    new InputItem(INPUT_TYPE_DATE_YMD, "乘机日期", "certainDate"),
                                    new InputItem(InputItem.ItemType.INPUT_TYPE_DATE_HM, "乘机时间", "certainTime"),
                                    new InputItem(INPUT_TYPE_ENGLISH, "座位等级", "seatLevel")
                            )).setTag("AirInvoice"),

                    InputItem.createObject("费用明细", null,
                            new InputItem(INPUT_TYPE_DOUBLE, "票价", "airEx.fare").setMaxLength(13),
                            new InputItem(INPUT_TYPE_DOUBLE, "燃油附加费", "airEx.fuelSurcharges").setMaxLength(13),
                            new InputItem(INPUT_TYPE_DOUBLE, "民航发展基金", "airEx.airportImprovementFee").setMaxLength(13),
                            new InputItem(INPUT_TYPE_DOUBLE, "保险费", "airEx.premium").setMaxLength(13),
                            new InputItem(INPUT_TYPE_DOUBLE, "总额", "airEx.total").setMaxLength(13)
                            ).setTag("AirTaxInvoice")

            ));

        } else if (IdCardType.SECOND_HAND_CAR_INVOICE.equals(type)) {
            // Every field here uses the two-argument constructor, and the billing date is disabled
            // with setEnabled(false). Address and phone fields come from "secondHandCarEx".
            items.addAll(listOf(
                    new InputItem("车价合计", "amountTax").setShowMoney(true).setHighlight(true),
                    new InputItem("发票代码", "code").setMaxLength(12),
                    new InputItem("发票号码", "number").setMaxLength(8),
                    new InputItem(INPUT_TYPE_DATE_YMD, "开票日期", "billingDate").setLine(true).setEnabled(false),
                    new InputItem("买方单位/个人", "purchaserName"),
                    new InputItem("单位代码/身份证号码", "purchaserTaxNo"),
                    new InputItem("买方单位/个人住址", "secondHandCarEx.purchaserAddress"),
                    new InputItem("买方电话", "secondHandCarEx.purchaserPhone"),
                    new InputItem("卖方单位/个人", "salesName"),
                    new InputItem("单位代码/身份证号码", "salesTaxNo"),
                    new InputItem("卖方单位/个人住址", "secondHandCarEx.salesAddress"),
                    new InputItem("卖方电话", "secondHandCarEx.salesPhone")
            ));

        } else if (IdCardType.MOTOR_VEHICLE_INVOICE.equals(type)) {
            // Tax rate and tax are read from the nested "motorVehicleEx" map, while the net price
            // uses the top-level "amount" key.
            items.addAll(listOf(
                    new InputItem("价税合计", "amountTax").setShowMoney(true).setHighlight(true),
                    new InputItem("发票代码", "code").setMaxLength(12),
                    new InputItem("发票号码", "number").setMaxLength(8),
                    new InputItem(INPUT_TYPE_DATE_YMD, "开票日期", "billingDate").setLine(true).setEnabled(false),
                    new InputItem("购买方", "purchaserName"),
                    new InputItem("纳税人识别号", "purchaserTaxNo"),
                    new InputItem("销售方", "salesName"),
                    new InputItem("纳税人识别号", "salesTaxNo"),
                    new InputItem("地址、电话", "salesAddressPhone"),
                    new InputItem("开户行及账号", "salesBank").setLine(true),
                    new InputItem("税率(%)", "motorVehicleEx.taxRate"),
                    new InputItem("税额", "motorVehicleEx.tax"),
                    new InputItem("不含税价", "amount")
            ));
        } else if (IdCardType.QUOTA_INVOICE.equals(type)) {

            // The smallest typed list apart from the general invoice: it holds only the total,
            // code, number, date and location.
            items.addAll(listOf(
                    new InputItem(InputItem.ItemType.INPUT_TYPE_DOUBLE, "价税合计", "amountTax").setRequired(true).setMaxLength(13).setShowMoney(true).setHighlight(true),
                    new InputItem(InputItem.ItemType.INPUT_TYPE_ENGLISH, "发票代码", "code").setMaxLength(12),
                    new InputItem(InputItem.ItemType.INPUT_TYPE_ENGLISH, "发票号码", "number").setMaxLength(8),
                    new InputItem(InputItem.ItemType.INPUT_TYPE_DATE_YMD, "开票日期", "billingDate").setLine(true),
                    new InputItem(InputItem.ItemType.INPUT_TYPE_TEXT, "发票所在地", "area")
            ));

        } else if (IdCardType.ROAD_TOLL_INVOICE.equals(type)) {
            // "highwayFlag" is the only item in this file that uses INPUT_TYPE_TEXT_DIALOG.
            items.addAll(listOf(
                    new InputItem(INPUT_TYPE_DOUBLE, "价税合计", "amountTax").setRequired(true).setMaxLength(13).setShowMoney(true).setHighlight(true),
                    new InputItem(INPUT_TYPE_ENGLISH, "发票代码", "code").setMaxLength(12),
                    new InputItem(INPUT_TYPE_ENGLISH, "发票号码", "number").setMaxLength(8),
                    new InputItem(INPUT_TYPE_DATE_YMD, "开票日期", "billingDate").setLine(true),
                    new InputItem(InputItem.ItemType.INPUT_TYPE_DATE_HM, "时间", "roadTollEx.time"),
                    new InputItem(InputItem.ItemType.INPUT_TYPE_TEXT, "车型", "roadTollEx.carType"),
                    new InputItem(InputItem.ItemType.INPUT_TYPE_TEXT, "入口站", "roadTollEx.entrance").setLine(true),
                    new InputItem(InputItem.ItemType.INPUT_TYPE_TEXT, "出口站", "roadTollEx.exit"),
                    new InputItem(InputItem.ItemType.INPUT_TYPE_TEXT, "车牌号", "roadTollEx.carNumber"),
                    new InputItem(InputItem.ItemType.INPUT_TYPE_TEXT_DIALOG, "是否高速", "roadTollEx.highwayFlag")
            ));

        } else if (IdCardType.MACHINE_PRINTED_INVOICE.equals(type)) {
            // The checkCode and salesTaxNo fields use INPUT_TYPE_ENGLISH, while purchaserTaxNo
            // uses INPUT_TYPE_TEXT.
            items.addAll(listOf(
                    new InputItem(InputItem.ItemType.INPUT_TYPE_DOUBLE, "价税合计", "amountTax").setRequired(true).setMaxLength(13).setShowMoney(true).setHighlight(true),
                    new InputItem(InputItem.ItemType.INPUT_TYPE_ENGLISH, "发票代码", "code").setMaxLength(12),
                    new InputItem(InputItem.ItemType.INPUT_TYPE_ENGLISH, "发票号码", "number").setMaxLength(8),
                    new InputItem(InputItem.ItemType.INPUT_TYPE_ENGLISH, "校验码", "checkCode"),
                    new InputItem(InputItem.ItemType.INPUT_TYPE_DATE_YMD, "开票日期", "billingDate").setLine(true),
                    new InputItem(InputItem.ItemType.INPUT_TYPE_TEXT, "购买方", "purchaserName"),
                    new InputItem(InputItem.ItemType.INPUT_TYPE_TEXT, "纳税人识别号", "purchaserTaxNo"),
                    new InputItem(InputItem.ItemType.INPUT_TYPE_TEXT, "销售方", "salesName"),
                    new InputItem(InputItem.ItemType.INPUT_TYPE_ENGLISH, "纳税人识别号", "salesTaxNo")
            ));


        } else if (IdCardType.GENERAL_INVOICE.equals(type)) {
            // The plainest list: the total, code, number and date, with nothing nested.
            items.addAll(listOf(
                    new InputItem(InputItem.ItemType.INPUT_TYPE_DOUBLE, "价税合计", "amountTax").setRequired(true).setMaxLength(13).setShowMoney(true).setHighlight(true),
                    new InputItem(INPUT_TYPE_ENGLISH, "发票代码", "code").setMaxLength(12),
                    new InputItem(INPUT_TYPE_ENGLISH, "发票号码", "number").setMaxLength(8),
                    new InputItem(INPUT_TYPE_DATE_YMD, "开票日期", "billingDate")
            ));

        }


        // Unmatched types reach this line with an empty list, which passes through unchanged.
        return expandArrays(items, info);
    }


    /**
     * Follows the item's key one segment at a time through nested maps; for example, "airEx.name"
     * on {airEx:{name:"X"}} gives "X". A null key gives null, and a missing segment makes the
     * value null.
     */
    private static Object resolveValue(InputItem item, Map info) {
        Object object = info;
        String key = item.getKey();
        if (key == null) {
            return null;
        }
        // The dot must be escaped because split takes a regex; "a.b".split(".") would match every
        // character and return an empty array.
        String[] keys = key.split("\\.");
        for (String element : keys) {
            // Once object stops being a Map, the remaining segments are skipped, so a non-map
            // value at an inner segment is returned as it is.
            if (object instanceof Map) {
                object = ((Map) object).get(element);
            }
        }
        return object;
    }


    /**
     * 将条目的值按 key 路径写入 target
     */
    public static Map fillMap(List<InputItem> itemInfos, Map target) {
        // Mutates target and returns the same instance, so callers can pass a new map or an
        // existing one.
        for (InputItem itemInfo : itemInfos) {
            fillItem(itemInfo, target);
        }
        return target;
    }

    /**
     * Writes one item's value into target at its dot path. Objects are recursed into, array
     * entries are written into list rows by index, and items with an empty key are skipped.
     */
    public static void fillItem(InputItem itemInfo, Map target) {
        // An object adds no nesting level: its children are written with their own keys into the
        // same target map.
        if (itemInfo.getItemType() == InputItem.ItemType.TYPE_OBJECT) {
            for (InputItem inputItem : itemInfo.getItems()) {
                fillItem(inputItem, target);
            }
            return;
        }
        String key = itemInfo.getKey();
        if (TextUtils.isEmpty(key)) {
            return;
        }
        String[] keys = key.split("\\.");
        Map parent = target;
        for (int i = 0; i < keys.length; i++) {
            String element = keys[i];
            if (i == keys.length - 1) {
                if (itemInfo.getItemType() != InputItem.ItemType.TYPE_ARRAY && itemInfo.getItemType() != InputItem.ItemType.TYPE_ARRAY_OBJECT) {
                    // The value is stored even when it is null, so a field that failed to resolve
                    // overwrites any earlier value with null.
                    parent.put(element, itemInfo.getValue());
                } else {
                    // An array with no rows leaves target untouched, without creating an empty
                    // list.
                    if (itemInfo.getItems() == null || itemInfo.getItems().isEmpty())
                        return;
                    List list = (List) parent.get(element);
                    if (list == null) {
                        list = new ArrayList<>();
                        parent.put(element, list);
                    }
                    // Precondition: target already holds a list under this key with a Map at
                    // getIndex(). This holds when filling back into the map the items were
                    // resolved from. A list created just above is empty, and get would throw
                    // IndexOutOfBoundsException.
                    Map map = (Map) list.get(itemInfo.getIndex());
                    // In a header plus two rows starting at index 0, the header writes nothing
                    // because its cells have no keys, the first row writes into list[0], and the
                    // second into list[1].
                    int row = itemInfo.getIndex();
                    for (InputItem inputItem : itemInfo.getItems()) {
                        // In an array object each item but the header is one row, written into
                        // its own element.
                        if (itemInfo.getItemType() == InputItem.ItemType.TYPE_ARRAY_OBJECT && !inputItem.isSingle()) {
                            map = (Map) list.get(row++);
                        }
                        fillItem(inputItem, map);
                    }
                }
            } else {
                // An intermediate segment gets or creates the nested map in target. For example,
                // "trainEx.rider" writes target["trainEx"]["rider"]. An existing non-Map value at
                // that segment throws ClassCastException.
                parent = (Map) target.get(element);
                if (parent == null) {
                    parent = new HashMap<>();
                    target.put(element, parent);
                }
            }
        }
    }

    /**
     * Fills item values from info in place. Leaves take the value at their key, objects optionally
     * step into a sub-map, and arrays replace their template children with one resolved set per
     * data row. A null info leaves the item as it is.
     */
    private static void resolveItem(InputItem itemInfo, Map<String, Object> info) {
        if (info == null)
            return;
        if (itemInfo.getItemType() == InputItem.ItemType.TYPE_OBJECT) {
            // With a key, the object's children resolve inside that sub-map; without one, they
            // resolve against the current map, so their keys must be full paths.
            if (itemInfo.getKey() != null) {
                Object object = resolveValue(itemInfo, info);
                if (object == null) {
                    return;
                }
                if (object instanceof Map) {
                    info = (Map) object;
                } else {
                    // If the key holds a non-map value, only an error is logged and the children
                    // keep their earlier values.
                    LogUtils.e("配置了一个非对象类型");
                    return;
                }
            }
            for (InputItem item : itemInfo.getItems()) {
                resolveItem(item, info);
            }
        } else if (itemInfo.getItemType() == InputItem.ItemType.TYPE_ARRAY || itemInfo.getItemType() == InputItem.ItemType.TYPE_ARRAY_OBJECT) {
            // The value at the key is cast to a list of maps; a value of any other type throws
            // ClassCastException.
            List<Map> list = (List<Map>) resolveValue(itemInfo, info);
            if (list == null) {
                return;
            }
            List<InputItem> template = itemInfo.getItems();
            List<InputItem> items = new ArrayList<>();
            // 单项（表头）在整个列表中只保留一次
            boolean hasSingle = false;
            // For example, two row maps and a header-plus-row template give three clones: the
            // header once, then the row template resolved against each map.
            for (Map value : list) {
                for (InputItem item : template) {
                    if (item.isSingle()) {
                        if (hasSingle) {
                            continue;
                        } else {
                            hasSingle = true;
                        }
                    }
                    InputItem copy = item.clone();
                    resolveItem(copy, value);
                    items.add(copy);
                }
            }
            // The template is replaced, so an empty data list leaves no children, and expandArrays
            // then drops or empties the item.
            itemInfo.setItems(items);
        } else {
            // Header cells have no key, so they return here and keep the text set by setValue.
            if (TextUtils.isEmpty(itemInfo.getKey()))
                return;
            Object object = resolveValue(itemInfo, info);
            // Overwrites any existing value, including with null when the path is missing.
            itemInfo.setValue(object);
        }
    }


}
