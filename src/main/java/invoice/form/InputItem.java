/*
 * Describes one form field as a tree node: an ItemType, a key, a title, a current value and
 * display flags, with child items for grouped or repeated fields. The static factories build group
 * nodes from their children, most setters return this so calls can be chained, clone copies the
 * whole child tree, and getDisplayValue turns the stored value into the text a row shows according
 * to the type.
 */
package invoice.form;

import app.common.DateUtils;
import app.feature.OptionsDictionary;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class InputItem implements Cloneable {
    private boolean enabled = true;
    private int index;
    private ItemType itemType;
    private String key;
    private String title;
    private String tag;
    /**
     * Holds whatever the row writes back: epoch milliseconds from the date and time pickers, an
     * OptionsDictionary key for dialog rows, or the typed text; getDisplayValue relies on this to
     * format it.
     */
    private Object value;
    /**
     * Becomes the LengthFilter limit on the row's EditText, so by default input beyond 120
     * characters is rejected.
     */
    private int maxLength = 120;
    /**
     * Child nodes of group items; stays null for leaf fields, and the adapter passes it straight
     * to the nested holders' lists.
     */
    private List<InputItem> items;
    private boolean line;
    private boolean showMoney;
    private boolean required;
    public boolean single;
    /**
     * When set, the adapter colours both the amount label and the value text red instead of the
     * default dark colour.
     */
    private boolean highlight;
    private boolean hideView;
    private boolean split;

    /**
     * Only the INPUT_TYPE_ values change how the adapter sets up a row's editor and picker;
     * TYPE_OBJECT, TYPE_ARRAY_OBJECT and TYPE_ARRAY are what the factory shortcuts give group
     * nodes.
     */
    public enum ItemType {
        NORMAL, TYPE_IMAGE, TYPE_OBJECT, TYPE_ARRAY_OBJECT, TYPE_ARRAY,
        INPUT_TYPE_DATE_YMD, INPUT_TYPE_DATE_HM, INPUT_TYPE_TEXT,
        INPUT_TYPE_INT, INPUT_TYPE_DOUBLE, INPUT_TYPE_ENGLISH, INPUT_TYPE_TEXT_DIALOG
    }


    public static InputItem createArray(String title,String key,InputItem ...arg) {
        return create(ItemType.TYPE_ARRAY,title,key,arg);
    }

    public static InputItem createArrayObject(String title,String key,InputItem ...arg) {
        return create(ItemType.TYPE_ARRAY_OBJECT,title,key,arg);
    }

    public static InputItem createObject(String title,String key,InputItem ...arg) {
        return create(ItemType.TYPE_OBJECT,title,key,arg);
    }

    /**
     * Copies the varargs into an ArrayList instead of keeping the fixed-size Arrays.asList view,
     * so children can be added or removed later. Calling with no children gives an empty list;
     * only an explicit null array leaves items null.
     */
    public static InputItem create(ItemType type, String title,String key,InputItem... args) {
        InputItem item = new InputItem(type, title,key);
        if (args != null) {
            item.setItems(new ArrayList<>(Arrays.asList(args)));
        }
        return item;
    }

    public InputItem() {
    }

    public InputItem setHighlight(boolean flag) {
        highlight = flag;
        return this;
    }

    public InputItem setIndex(int i) {
        this.index = i;
        return this;
    }


    public void setItemType(ItemType itemType) {
        this.itemType = itemType;
    }

    public void setItems(List items) {
        this.items = items;
    }

    public void setKey(String key) {
        this.key = key;
    }


    public InputItem setLine(boolean line) {
        this.line = line;
        return this;
    }

    public InputItem setMaxLength(int maxLength) {
        this.maxLength = maxLength;
        return this;
    }

    public InputItem setShowMoney(boolean showMoney) {
        this.showMoney = showMoney;
        return this;
    }

    public InputItem setRequired(boolean required) {
        this.required = required;
        return this;
    }

    public InputItem setSingle(boolean single) {
        this.single = single;
        return this;
    }

    public InputItem setSplit(boolean flag) {
        this.split = flag;
        return this;
    }

    public InputItem setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public InputItem setValue(Object value) {
        this.value = value;
        return this;
    }

    /**
     * Object.clone copies every field, so the value reference and flags are shared; the child list
     * is then rebuilt from recursive clones, so editing a copy's children never reaches the
     * original's. Since the class implements Cloneable, Object.clone does not throw here.
     */
    @Override
    public InputItem clone() {
        InputItem copy = null;
        try {
            copy = (InputItem) super.clone();
            if (items!=null){
                List<InputItem> list=new ArrayList<>();
                for (InputItem item:items){
                    list.add(item.clone());
                }
                copy.setItems(list);
            }

        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return copy;
    }

    public int getIndex() {
        return index;
    }

    public ItemType getItemType() {
        return itemType;
    }

    public List<InputItem> getItems() {
        return items;
    }

    public String getKey() {
        return key;
    }

    public int getMaxLength() {
        return maxLength;
    }

    /**
     * 获取 用于显示的 value
     */
    public String getDisplayValue() {
        // A null value shows as an empty string. Date rows pass the value's string form, the epoch
        // milliseconds, to DateUtils with a day or hour-minute pattern; dialog rows look the
        // stored key up in OptionsDictionary and show the String it maps to.
        if (value != null) {
            if (itemType == ItemType.INPUT_TYPE_DATE_YMD) {
                return DateUtils.formatDate(value.toString(), "yyyy-MM-dd");
            } else if (itemType == ItemType.INPUT_TYPE_DATE_HM) {
                return DateUtils.formatDate(value.toString(), "HH:mm");
            } else if (itemType == ItemType.INPUT_TYPE_TEXT_DIALOG) {
                return (String)OptionsDictionary.getInstance().get(value.toString());
            } else {
                return value.toString();
            }
        }
        return "";
    }

    public String getTag() {
        return tag;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleWithColon() {
        return title + "：";
    }

    public Object getValue() {
        return value;
    }

    /**
     * Only these four types are typed by hand: the adapter makes their EditText editable and adds
     * an entry hint, while date, time and dialog rows are filled through pickers.
     */
    public boolean isTextInput() {
        return itemType == ItemType.INPUT_TYPE_TEXT ||
                itemType == ItemType.INPUT_TYPE_INT ||
                itemType == ItemType.INPUT_TYPE_DOUBLE ||
                itemType == ItemType.INPUT_TYPE_ENGLISH;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isHidden() {
        return hideView;
    }

    public boolean isHighlight() {
        return highlight;
    }

    public boolean isLine() {
        return line;
    }

    public boolean isShowMoney() {
        return showMoney;
    }

    public boolean isRequired() {
        return required;
    }

    public boolean isSingle() {
        return single;
    }

    public boolean isSplit() {
        return split;
    }

    public InputItem setEnabled(boolean editable) {
        this.enabled = editable;
        return this;
    }

    public InputItem setHideView(boolean hideView) {
        this.hideView = hideView;
        return this;
    }

    /**
     * Fields made this way are NORMAL, which isTextInput rejects, so the adapter shows their value
     * read-only.
     */
    public InputItem(String title, String key) {
        this.itemType = ItemType.NORMAL;
        this.title = title;
        this.key = key;
    }

    public InputItem(ItemType type, String title,String key) {
        this.itemType = type;
        this.title = title;
        this.key = key;
        this.maxLength = 120;
    }

}
