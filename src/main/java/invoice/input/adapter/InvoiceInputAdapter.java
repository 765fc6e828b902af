/*
 * Feeds a list of InputItems to recycler rows and edits them in place. getItemType picks one of
 * three registered holders from each item's tag, and bindItem either fills a nested group holder
 * with the item's children or sets up a single label and EditText row whose editor depends on the
 * item type. Values flow back into the items: typed text through a TextWatcher, dates through
 * shared date and time pickers that write to currentItem, and options through a per-row picker.
 * Picker choices then call notifyDataSetChanged so the rows rebind from the updated values.
 */
package invoice.input.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.Utils;
import com.syrovik.invoice.ui.invoice.detail.VATDetailHolder;
import com.syrovik.invoice.ui.invoice.input.fragment.InvoiceInputHolder;
import com.yyydjk.library.R;

import app.common.AppUtils2;
import app.ui.item.BaseItemHolder;
import app.ui.base.recycler.list.data.DataLoader;
import app.dialog.DecimalTextWatcher;
import app.feature.OptionsDictionary;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import invoice.form.InputItem;

import java.util.Calendar;
import java.util.Date;

/**
 *
 * 发票表单
 */
public class InvoiceInputAdapter extends DataLoader<BaseItemHolder,InputItem> {
    public Context context;
    /**
     * Set by a date row's click just before its picker opens; the shared pickers' callback writes
     * into whichever item was clicked last.
     */
    public InputItem currentItem;
    public TimePickerView timePicker, datePicker;
    private OptionsPickerView optionsPicker;
    /**
     * Shared by all dialog rows; a bind replaces it only when the item already has a value, and a
     * selection replaces it with the chosen index.
     */
    private int selectedOption;

    public InvoiceInputAdapter(Context context){
        this.context = context;
        // Pickers are built before any bind because the date rows' click handlers use them
        // directly.
        initPickers();
        registerType("VATinvoice", VATDetailHolder.class);
        registerType("InvoiceInputHolder", InvoiceInputHolder.class);
        registerType("AirDetailHolder", AirDetailHolder.class);
    }

    private void initPickers() {
        // The six flags follow the library's order of year, month, day, hour, minute and second,
        // so this picker shows hour and minute and the next one year, month and day, matching the
        // HH:mm and yyyy-MM-dd display patterns.
        timePicker = createPicker(new boolean[]{false, false, false, true, true, false});
        datePicker = createPicker(new boolean[]{true, true, true, false, false, false});
    }

    public TimePickerView createPicker(boolean[] type) {
        TimePickerBuilder timePickerBuilder = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The Date is stored as epoch milliseconds so getDisplayValue can format it and a
                // later click can parse it back with Long.parseLong; the rebind refreshes the
                // shown text.
                if (currentItem != null) {
                    currentItem.setValue( TimeUtils.date2Millis(date));
                    notifyDataSetChanged();
                }
            }
        });
        // Used as the range end, so nothing later than the moment this picker was built can be
        // chosen; the start is left to the library's default.
        Calendar calendar = Calendar.getInstance();
        timePickerBuilder.setType(type)
                .setRangDate(null, calendar)
                .setLabel("", "", "", "", "", "")
                .setSubmitColor(context.getResources().getColor(com.bainuo.live.api.R.color.common_bg_blue))
                .setContentTextSize(20)
                .setLineSpacingMultiplier(2)
                .setBgColor(context.getResources().getColor(R.color.white))
                .setTitleBgColor(context.getResources().getColor(R.color.white));
        return timePickerBuilder.build();
    }

    @Override
    public  String getItemType(InputItem item, int position) {
        // Returned names must match the keys passed to registerType in the constructor. Any
        // other tag, null included, gets the plain input row.
        if ("AirInvoice".equals(item.getTag()) || "AirTaxInvoice".equals(item.getTag())) {
            return "AirDetailHolder";
        } else if ("VATinvoice".equals(item.getTag())) {
            return "VATinvoice";
        }
        return "InvoiceInputHolder";
    }

    @Override
    public  void bindItem(BaseItemHolder baseHolder, final InputItem item, final int pos) {
        if (baseHolder instanceof InvoiceInputHolder) {
            // Holders are recycled, so visibility and height are reset first; otherwise a row that
            // once showed a hidden item would stay collapsed.
            baseHolder.itemView.setVisibility(View.VISIBLE);
            AppUtils2.setHeight(baseHolder.itemView, ViewGroup.LayoutParams.WRAP_CONTENT);
            if(item.isHidden()){
                baseHolder.itemView.setVisibility(View.GONE);
                AppUtils2.setHeight(baseHolder.itemView, 0);
                return;
            }
            final InvoiceInputHolder holder = (InvoiceInputHolder) baseHolder;
            // The amount label and colours return to their defaults before the flags are applied,
            // for the same reason.
            holder.mTvMoney.setVisibility(View.GONE);
            holder.mEtRight.setTextColor(Utils.getApp().getResources().getColor(com.bainuo.live.api.R.color.common_font_dark_black));
            if(item.isShowMoney()){
                holder.mTvMoney.setVisibility(View.VISIBLE);
                holder.mTvMoney.setTextColor(Utils.getApp().getResources().getColor(com.bainuo.live.api.R.color.common_font_dark_black));
            }
            if(item.isHighlight()){
                holder.mTvMoney.setTextColor(Utils.getApp().getResources().getColor(com.bainuo.live.api.R.color.red));
                holder.mEtRight.setTextColor(Utils.getApp().getResources().getColor(com.bainuo.live.api.R.color.red));
            }
            // The previous bind's text watcher is kept in the EditText's tag and removed so it
            // cannot write this row's text into the old item. The decimal watcher is dropped for
            // the same reason and re-added only for decimal rows.
            if (holder.mEtRight.getTag() instanceof TextWatcher) {
                holder.mEtRight.removeTextChangedListener((TextWatcher) holder.mEtRight.getTag());
            }
            holder.mEtRight.removeTextChangedListener(holder.decimalWatcher);
            holder.decimalWatcher = null;
            final InputItem.ItemType itemType = item.getItemType();
            // Input type, line mode, hint, length filter, right drawable and click listener all
            // return to a neutral state before the type-specific setup below.
            holder.mEtRight.setInputType( InputType.TYPE_CLASS_TEXT);
            holder.mEtRight.setSingleLine(false);
            holder.mEtRight.setHint("");
            holder.mEtRight.setFilters(new InputFilter[]{new InputFilter.LengthFilter(item.getMaxLength())});
            AppUtils2.hideRightDrawable(context, holder.mEtRight);
            holder.mEtRight.setOnClickListener(null);
            if (item.isTextInput()) {
                holder.mEtRight.setHint("请输入" + item.getTitle());
                holder.mEtRight.setSingleLine(true);
            }
            // Enabled date, time and dialog rows get a selection hint and a trailing arrow
            // drawable; disabled ones keep the plain look.
            if (item.isEnabled() &&
                    (itemType == InputItem.ItemType.INPUT_TYPE_DATE_YMD
                    || itemType == InputItem.ItemType.INPUT_TYPE_DATE_HM || itemType == InputItem.ItemType.INPUT_TYPE_TEXT_DIALOG)) {

                holder.mEtRight.setHint("请选择");
                AppUtils2.setRightDrawable(context, holder.mEtRight, com.syrovik.invoice.R.mipmap.more_l);
            }

            holder.mTvLeft.setText(item.getTitle());

            // The title is rebuilt from a resource string with a star and the title, rendered as
            // HTML.
            if (item.isRequired()) {
                holder.mTvLeft.setText(Html.fromHtml(context.getResources().getString(com.syrovik.invoice.R.string.custom_template_title, "*", item.getTitle())));
            }
            // Text is set while no watcher is attached; if the watcher were added first, the
            // formatted date text would replace the millisecond value and the click handler's
            // Long.parseLong would then fail.
            holder.mEtRight.setText(item.getDisplayValue());

            AppUtils2.setEditTextEnabled(holder.mEtRight, item.isTextInput());
            if (itemType == InputItem.ItemType.INPUT_TYPE_DATE_YMD || itemType == InputItem.ItemType.INPUT_TYPE_DATE_HM) {
                holder.mEtRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Disabled rows ignore the click. The calendar starts from the stored
                        // milliseconds, or from the current time when the item has no value.
                        if (!item.isEnabled()) {
                            return;
                        }
                        currentItem = item;
                        Calendar calendar = Calendar.getInstance();
                        if (item.getValue() != null) {
                            calendar.setTimeInMillis(Long.parseLong(item.getValue().toString()));
                        }
                        if (itemType == InputItem.ItemType.INPUT_TYPE_DATE_YMD) {
                            datePicker.setDate(calendar);
                            datePicker.show();
                        } else if (itemType == InputItem.ItemType.INPUT_TYPE_DATE_HM) {
                            timePicker.setDate(calendar);
                            timePicker.show();
                        }
                    }
                });
            } else if (itemType == InputItem.ItemType.INPUT_TYPE_INT) {
                holder.mEtRight.setInputType(InputType.TYPE_CLASS_NUMBER);
            }else if (itemType == InputItem.ItemType.INPUT_TYPE_ENGLISH) {
                holder.mEtRight.setKeyListener(DigitsKeyListener.getInstance("0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ"));

            } else if (itemType == InputItem.ItemType.INPUT_TYPE_DOUBLE) {
                holder.mEtRight.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
                DecimalTextWatcher decimalTextWatcher = new DecimalTextWatcher(holder.mEtRight, 10, 2, new DecimalTextWatcher.DecimalTextWatcherCallback() {
                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
                holder.mEtRight.addTextChangedListener(decimalTextWatcher);

                holder.decimalWatcher = decimalTextWatcher;
            } else if (itemType == InputItem.ItemType.INPUT_TYPE_TEXT_DIALOG) {
                // Converts the stored key into its position in the options so the picker opens on
                // the current choice.
                if(item.getValue()!=null){
                    selectedOption=OptionsDictionary.getInstance().getIndex(item.getValue().toString());
                }
                // Each row opens its own picker, preselected with the index of its own bind.
                final int rowOption = selectedOption;

                // Each bind builds a new picker tied to this row's item; optionsPicker keeps only
                // the most recent one.
                final OptionsPickerView rowPicker = optionsPicker = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // The chosen position is turned back into a dictionary key before it is
                        // stored, so getDisplayValue can map it to text on the rebind.
                        selectedOption = options1;
                        item.setValue( OptionsDictionary.getInstance().getKey(selectedOption));
                        notifyDataSetChanged();
                    }
                })
                        .setContentTextSize(18).setSubmitColor(context.getResources().getColor(com.bainuo.live.api.R.color.common_bg_blue))
                        .setSelectOptions(selectedOption)
                        .setOutSideCancelable(true)
                        .isDialog(false)
                        .build();

                holder.mEtRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        rowPicker.setPicker(OptionsDictionary.getOptions(OptionsDictionary.getInstance()));
                        rowPicker.setSelectOptions(rowOption);
                        rowPicker.show();
                    }
                });
            }

            TextWatcher textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Every keystroke copies the whole EditText text into the item, so typed rows
                    // end up holding a String.
                    item.setValue( holder.mEtRight.getText().toString());
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            };
            holder.mEtRight.addTextChangedListener(textWatcher);
            // Stored in the tag so the next bind of this holder can find and remove it.
            holder.mEtRight.setTag(textWatcher);
        } else if (baseHolder instanceof AirDetailHolder) {
            AirDetailHolder detailHolder = (AirDetailHolder) baseHolder;
            detailHolder.titleView.setText(item.getTitle());
            detailHolder.titleView.setVisibility(View.VISIBLE);
            // A plain AirInvoice hides its title and opens expanded; AirTaxInvoice items keep the
            // title and the holder's default state.
            if ("AirInvoice".equals(item.getTag())) {
                detailHolder.titleView.setVisibility(View.GONE);
                detailHolder.showContent();
            }
            // Children fill the nested list, whose rows are bound by the separate
            // InvoiceInputAdapter from getPresenter.
            detailHolder.bindItems(item.getItems());
        } else if (baseHolder instanceof VATDetailHolder) {
            VATDetailHolder detailHolder = (VATDetailHolder) baseHolder;
            detailHolder.itemView.setVisibility(View.VISIBLE);
            // A VATinvoice group without children is hidden entirely; visibility is reset first
            // because the holder may be reused.
            if (item.getItems() == null || item.getItems().isEmpty()) {
                detailHolder.itemView.setVisibility(View.GONE);
            }
            detailHolder.titleView.setText(item.getTitle());
            detailHolder.bindItems(item.getItems());
        }
    }
}
