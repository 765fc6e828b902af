/*
 * Shows one invoice as an editable form list with an attachment picker, and lets the user submit
 * it, delete it or change its type. onCreate and initListData read the arguments from newInstance,
 * and Gson turns the InvoiceInfo into invoiceMap, from which InvoiceFormBuilder builds the
 * formItems that loadPage hands to the list. formItems and invoiceMap are shared state. A type
 * change in the picker dialog merges the edits into a map, rebuilds both and reloads the list, and
 * post fills the same map for the server call. A successful submit or delete posts an EventBus
 * event and finishes the host activity.
 */
package com.syrovik.invoice.ui.invoice.input.fragment;

import androidx.annotation.Nullable;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bainuo.doctor.common.image_support.imghandle.view.ImagePickerRecyclerView;
import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.briletec.model.UserInfo;
import com.briletec.model.invoice.AddCostInfo;
import com.briletec.model.invoice.BusExInfo;
import com.briletec.model.invoice.InvoiceInfo;
import com.briletec.model.invoice.RoadTollExInfo;
import com.briletec.model.invoice.ValueInfo;
import com.syrovik.invoice.R;

import app.http.TypeCallback;
import core.common.base.lib.image.picker.listener.ImagePickViewListener;
import oss.upload.UploadTask;

import app.ui.fragment.RefreshListFragment;
import app.ui.base.recycler.list.data.DataLoader;
import app.common.ToastUtils;
import app.common.AppUtils2;
import app.net.api.InvoiceApi;
import app.net.api.OssApi;
import invoice.type.IdCardType;
import app.invoice2.AddCostEvent;
import app.invoice2.InvoiceRefreshEvent;
import invoice.input.adapter.InvoiceInputAdapter;
import invoice.form.InputItem;
import invoice.form.InvoiceFormBuilder;
import app.feature.CommonUtils;
import app.feature.EventKeys;
import app.feature.OptionsDictionary;
import app.dialog.WheelPickerDialog;
import app.dialog2.AlertDialogBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class EditInvoiceFragment extends RefreshListFragment {

    @BindView(R.id.item_tv_invoice_type)
    public TextView mTvInvoiceType;
    @BindView(R.id.tv_post)
    public View mTvPost;
    @BindView(R.id.image_picker)
    public ImagePickerRecyclerView mPickerView;
    @BindView(R.id.ocr_result_ly_bottom)
    public LinearLayout mLyBottom;
    @BindView(R.id.item_ly_error)
    public LinearLayout mLyError;
    @BindView(R.id.item_tv_error)
    public TextView mTvError;
    @BindView(R.id.tv_delete)
    public TextView mTvDelete;
    /**
     * Bundle key for the InvoiceInfo. The AddCostInfo uses the literal key "AddCostInfo" in both
     * newInstance and initListData, so those two must change together.
     */
    private static final String INFO_KEY = "jsoninfo";
    /**
     * Request code given to the picker in initPicker. onActivityResult passes every result to the
     * picker without filtering.
     */
    public static final int IMAGE_REQUEST_CODE = 100;
    /**
     * Rows of the form, built from invoiceMap for the current type. They are rebuilt on each type
     * change, and post reads them for validation and values.
     */
    public List<InputItem> formItems;
    private InvoiceApi invoiceApi;
    private int enterType;
    private UserInfo userInfo;
    private AddCostInfo addCostInfo;
    public List<ValueInfo> invoiceTypes;
    /**
     * Wheel position preselected in the type dialog. onViewClicked sets it from the current type
     * and onSelected sets it from the user's choice. It keeps its previous value when the type
     * matches no option.
     */
    public int selectedTypeIndex = 0;
    /**
     * Raw map of the invoice's JSON fields. InvoiceFormBuilder.fillMap merges the form values into
     * it before the invoice is converted back or submitted.
     */
    public Map invoiceMap;
    private InvoiceInfo invoiceInfo;

    /**
     * Packs the invoice, entry type, user and cost info as Serializable arguments, so they come
     * back when the fragment is recreated.
     */
    public static EditInvoiceFragment newInstance(AddCostInfo addCostInfo, InvoiceInfo info, int enterType, UserInfo userInfo) {
        EditInvoiceFragment fragment = new EditInvoiceFragment();
        Bundle args = new Bundle();
        args.putSerializable(INFO_KEY, info);
        args.putInt(IdCardType.KEY_ENTER_TYPE, enterType);
        args.putSerializable(IdCardType.KEY_USER_INFO, userInfo);
        args.putSerializable("AddCostInfo", addCostInfo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initListData() {

        invoiceApi = new InvoiceApi();
        // The form is a single fixed page, so pull-to-refresh, nested scrolling and the empty view
        // are all switched off.
        listHelper.setRefreshEnabled(false);
        listHelper.recyclerView.setNestedScrollingEnabled(false);
        listHelper.setEmptyView(null);
        invoiceInfo = (InvoiceInfo) getArguments().getSerializable(INFO_KEY);
        userInfo = (UserInfo) getArguments().getSerializable(IdCardType.KEY_USER_INFO);
        addCostInfo = (AddCostInfo) getArguments().getSerializable("AddCostInfo");
        // Builds the form only on the first call. If initListData runs again on the same instance,
        // the existing form is kept, including a switched type and typed values, instead of being
        // rebuilt from the arguments.
        if (formItems == null) {
            Gson gson = new Gson();
            // Round-trips the invoice through JSON so its fields become string-keyed map entries,
            // which InvoiceFormBuilder reads by name for the given type.
            String json = gson.toJson(invoiceInfo);
            invoiceMap = gson.fromJson(json, LinkedTreeMap.class);
            formItems = InvoiceFormBuilder.buildInputItems(invoiceInfo.getType(), invoiceMap);
        }
        // Allows at most one image, uploaded through OssApi. The listener callbacks are empty
        // because getAttachmentUrls reads the picker's state directly.
        mPickerView.initPicker(IMAGE_REQUEST_CODE, -1);
        mPickerView.setMaxCount(1);
        mPickerView.setUploadFileApi(new OssApi());
        mPickerView.setImagePickViewListener(new ImagePickViewListener() {
            @Override
            public void onImagesUpdated(List<UploadTask> images) {

            }

            @Override
            public void onImagesAdded(List<UploadTask> images) {
            }

            @Override
            public void onImagesRemoved(List<UploadTask> images) {
            }
        });
        if (invoiceInfo != null) {
            mTvInvoiceType.setText(invoiceInfo.getTypeStr());
            // The status bar shows only when there is both a reason and an entry status. Confirmed
            // and entered statuses drop the warning icon and every other status gets it. The
            // background comes from getColour, which must be a string Color.parseColor accepts.
            if (TextUtils.isEmpty(invoiceInfo.getReason()) || invoiceInfo.getEntryStatus() == null) {
                mLyError.setVisibility(View.GONE);
            } else {
                if (IdCardType.ENTRY_STATUS_CONFIRMED.equals(invoiceInfo.getEntryStatus())
                        || IdCardType.ENTRY_STATUS_ENTERED.equals(invoiceInfo.getEntryStatus())) {
                    AppUtils2.hideCompoundDrawables(mTvError);
                } else {
                    AppUtils2.setLeftDrawable(getContext(), mTvError, R.mipmap.icon_tips_worng);
                }
                mLyError.setBackgroundColor(Color.parseColor(invoiceInfo.getColour()));
                mTvError.setText(invoiceInfo.getReason());
                mLyError.setVisibility(View.VISIBLE);
            }
            // Earlier attachments are loaded into the picker as already uploaded, so they count in
            // getAttachmentUrls.
            showAttachments(invoiceInfo.getAttachments());
        }

        // The right arrow marks the type label as tappable and matches the check in onViewClicked.
        if (isTypeSelectable()) {
            AppUtils2.setRightDrawable(getContext(), mTvInvoiceType, R.mipmap.more_l);
        }

        // Because && binds tighter than ||, delete is hidden in two cases: the claim status is
        // neither not-claimed nor claiming, or the entry type is handmade-other or history,
        // whatever the claim status.
        if (!IdCardType.CLAIM_STATUS_NOT_CLAIMED.equals(invoiceInfo.getClaimStatus()) && !IdCardType.CLAIM_STATUS_CLAIMING.equals(invoiceInfo.getClaimStatus())
                || enterType == IdCardType.ENTER_TYPE_HANDMADE_OTHER || enterType == IdCardType.ENTER_TYPE_HISTORY) {
            mTvDelete.setVisibility(View.GONE);
        }
        // Hides the bottom bar for entry status "NOT" and for claim statuses NO_NEED and DONE.
        if ("NOT".equals(invoiceInfo.getEntryStatus()) || IdCardType.CLAIM_STATUS_NO_NEED.equals(invoiceInfo.getClaimStatus()) || IdCardType.CLAIM_STATUS_DONE.equals(invoiceInfo.getClaimStatus())) {
            mLyBottom.setVisibility(View.GONE);
        }
    }

    /**
     * While any image is still uploading, shows a toast and returns null. Otherwise returns the
     * URL of every picker image, or an empty list when there are none. post treats null and empty
     * differently.
     */
    public List<String> getAttachmentUrls() {
        if (!mPickerView.isUploadFinished()) {
            ToastUtils.show("图片未上传完成");
            return null;
        }
        List<UploadTask> images = mPickerView.getImages();
        List<String> urls = new ArrayList<>();
        for (UploadTask image : images) {
            urls.add(image.getUrl());
        }
        return urls;
    }

    /**
     * Only the TYPE_SELECTABLE, BUS and ROAD_TOLL types can be switched. A null invoice is never
     * selectable.
     */
    public boolean isTypeSelectable() {
        if (invoiceInfo == null) {
            return false;
        }
        return (IdCardType.TYPE_SELECTABLE.equals(invoiceInfo.getType())
                || IdCardType.TYPE_BUS.equals(invoiceInfo.getType())
                || IdCardType.TYPE_ROAD_TOLL.equals(invoiceInfo.getType())
        );
    }


    /**
     * Wraps each URL as an UploadTask in the completed state, using it as both the remote URL and
     * the source path, so the picker shows it without uploading again. A null list changes
     * nothing, but an empty one is still passed to setListImage.
     */
    public void showAttachments(List<String> urls) {
        if (urls == null) {
            return;
        }
        List images = new ArrayList<>();
        for (int i = 0; i < urls.size(); i++) {
            UploadTask image = new UploadTask();
            image.setUrl(urls.get(i));
            image.setSrcPath(urls.get(i));
            image.setState(UploadTask.STATE_COM);
            images.add(image);
        }
        if (!images.isEmpty()) {
            mPickerView.setHasImages(true);
        }
        mPickerView.setListImage(images);
    }

    public void showTypePicker(List<String> types) {
        if (types.isEmpty()) {
            return;
        }
        WheelPickerDialog dialog = new WheelPickerDialog();
        dialog.show(getContext(), selectedTypeIndex, 0, types, new WheelPickerDialog.OnWheelSelectListener() {
            @Override
            public void onSelected(String leftContent, int leftIndex, String rightContent, int rightIndex) {
                mTvInvoiceType.setText(leftContent);
                selectedTypeIndex = leftIndex;
                // Merges the form values into invoiceMap first, so edits typed under the old type
                // carry over into the converted InvoiceInfo.
                Map map = InvoiceFormBuilder.fillMap(formItems, invoiceMap);
                Gson gson = new Gson();
                invoiceInfo = gson.fromJson(gson.toJson(map), InvoiceInfo.class);
                if (invoiceInfo == null) return;

                // Example: with type ROAD_TOLL and BUS chosen, roadTollEx time, entrance and exit
                // become busEx certainTime, startStation and destination. The next branch maps
                // them the other way, and any other pair of types leaves the extra fields
                // untouched.
                if (invoiceInfo.getType().equals(IdCardType.TYPE_ROAD_TOLL) && invoiceTypes.get(leftIndex).getId().equals(IdCardType.TYPE_BUS)) {//过路费一个类型变成客运汽车一个类型，过路费的字段放到客运汽车的特殊字段那里去.
                    RoadTollExInfo roadTollEx = invoiceInfo.getRoadTollEx();
                    if (roadTollEx != null) {
                        BusExInfo busExInfo = new BusExInfo();
                        busExInfo.setCertainTime(roadTollEx.getTime());
                        busExInfo.setStartStation(roadTollEx.getEntrance());
                        busExInfo.setDestination(roadTollEx.getExit());
                        invoiceInfo.setBusEx(busExInfo);
                    }
                } else if (invoiceInfo.getType().equals(IdCardType.TYPE_BUS) && invoiceTypes.get(leftIndex).getId().equals(IdCardType.TYPE_ROAD_TOLL)) {//客运汽车一个类型变成过路费类型的时候，客运汽车的字段放到过路费的特殊字段那里去.
                    BusExInfo busExInfo = invoiceInfo.getBusEx();
                    if (busExInfo != null) {
                        RoadTollExInfo roadTollExInfo = new RoadTollExInfo();
                        roadTollExInfo.setTime(busExInfo.getCertainTime());
                        roadTollExInfo.setEntrance(busExInfo.getStartStation());
                        roadTollExInfo.setExit(busExInfo.getDestination());
                        invoiceInfo.setRoadTollEx(roadTollExInfo);
                    }
                }
                // The type is replaced only after the field move, because both branches compare
                // the old type. The invoice is then serialised again and the form rebuilt for the
                // new type.
                invoiceInfo.setType(invoiceTypes.get(leftIndex).getId());
                String json = gson.toJson(invoiceInfo);
                invoiceMap = gson.fromJson(json, LinkedTreeMap.class);
                formItems = InvoiceFormBuilder.buildInputItems(invoiceInfo.getType(), invoiceMap);
                listHelper.pageIndex = 0;
                listHelper.setData(formItems);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    public int getRootId() {
        return R.id.content_view;
    }

    @Override
    public void loadPage(int pageIndex) {
        // Ignores pageIndex, so every load shows the whole formItems list.
        listHelper.setData(formItems);
    }

    @OnClick(R.id.tv_delete)
    public void delete() {
        trackEvent(EventKeys.ocrDeleteKey);
        // Deletion runs only after the dialog's confirm button is pressed.
        new AlertDialogBuilder(getContext()).create().reset().setMsg("是否删除发票")
                .setPositiveButtonWithListener("确定", v -> onDeleteConfirmed(v))
                .setNegativeButton("取消").show();
    }


    @OnClick(R.id.tv_post)
    public void post() {
        trackEvent(EventKeys.ocrSubmitKey);
        // Stops at the first required row whose value is null or prints as empty, and names that
        // row's title in the toast.
        for (InputItem item : formItems) {
            if (item.isRequired() && (item.getValue() == null || TextUtils.isEmpty(item.getValue().toString()))) {
                ToastUtils.show(item.getTitle() + "不能为空");
                return;
            }
        }
        // Null means an upload is still running and the toast has already been shown. An empty
        // list means no original was attached.
        if (getAttachmentUrls() == null) {
            return;
        }
        if (getAttachmentUrls().isEmpty()) {
            ToastUtils.show("发票原件不能为空");
            return;
        }
        Map map = InvoiceFormBuilder.fillMap(formItems, invoiceMap);
        String url;
        // Handmade-other entries go to the handmadeOther endpoint without an id. Every other entry
        // type confirms the existing invoice by its id.
        if (enterType == IdCardType.ENTER_TYPE_HANDMADE_OTHER) {
            url = "invoice/invoice/handmadeOther";
        } else {
            map.put("id", invoiceInfo.getId());
            url = "invoice/invoice/confirm";
        }
        map.put("attachments", getAttachmentUrls());
        // originalId is the id of the user passed to newInstance.
        map.put("originalId", userInfo.getId());
        submitInvoice(url, map);
    }

    private void submitInvoice(final String url, final Map params) {
        // Calls are dropped while CommonUtils.isIntervalElapsed() returns false, and this includes
        // the resubmission from the dialog.
        if (!CommonUtils.isIntervalElapsed()) {
            return;
        }
        showLoading();
        invoiceApi.postInvoiceUrl(url, params, new TypeCallback<InvoiceInfo>() {
            @Override
            public void onFailure(int code, String body, String msg) {
                hideLoading();
                // 500411：需用户确认后带 second=1 再次提交
                if (code == 500411) {
                    new AlertDialogBuilder(getContext()).create().reset().setMsg(msg)
                            .setPositiveButtonWithListener("继续提交", v -> resubmitWithSecond(params, url, v))
                            .setNegativeButton("取消").show();
                } else {
                    EditInvoiceFragment.this.showToast(msg);
                }
            }

            // Puts "second" into the same params map, so it stays there for this retry and any
            // later one from the same post.
            private void resubmitWithSecond(Map map, String url, View v) {
                map.put("second", "1");
                submitInvoice(url, map);
            }

            @Override
            public void onSuccess(InvoiceInfo invoiceInfo, String body, String msg) {
                EditInvoiceFragment.this.showToast("提交成功");
                hideLoading();
                // Batch, handmade-other and history entries send the returned invoice as a
                // one-item list on AddCostEvent with page type 0. Other entry types post an
                // invoice refresh event instead. In both cases the activity then closes.
                if (enterType == IdCardType.ENTER_TYPE_BATCH || enterType == IdCardType.ENTER_TYPE_HANDMADE_OTHER || enterType == IdCardType.ENTER_TYPE_HISTORY) {
                    List<InvoiceInfo> list = new ArrayList<>();
                    list.add(invoiceInfo);
                    addCostInfo.setPageType(0);
                    addCostInfo.setList(list);
                    EventBus.getDefault().post(new AddCostEvent(addCostInfo));
                } else {
                    EventBus.getDefault().post(new InvoiceRefreshEvent(InvoiceRefreshEvent.TYPE_INVOICE, invoiceInfo, addCostInfo));
                }
                getActivity().finish();
            }
        });
    }

    @Override
    public DataLoader getPresenter() {
        // Form rows are loaded and rendered through InvoiceInputAdapter.
        return new InvoiceInputAdapter(getContext());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        mPickerView.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_ocr_result;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // enterType falls back to -1 when the argument is missing.
        enterType = getArguments().getInt(IdCardType.KEY_ENTER_TYPE, -1);
    }

    @OnClick(R.id.item_tv_invoice_type)
    public void onViewClicked() {
        if (!isTypeSelectable()) {
            return;
        }

        // The options are fixed as BUS, ROAD_TOLL and OTHER, in that order, so a ROAD_TOLL invoice
        // preselects index 1.
        invoiceTypes = OptionsDictionary.parseValueList("[{ id: \"BUS\", name: \"客运汽车\" },{id: \"ROAD_TOLL\", name: \"过路费\" },{id: \"OTHER\", name: \"其他\" }]");
        List<String> typeNames = new ArrayList<>();
        for (int i = 0; i < invoiceTypes.size(); i++) {
            ValueInfo info = invoiceTypes.get(i);
            typeNames.add(info.getName());
            if (info.getId().equals(invoiceInfo.getType())) {
                selectedTypeIndex = i;
            }
        }
        showTypePicker(typeNames);

    }

    private void onDeleteConfirmed(View v) {
        deleteInvoice();
    }

    private void deleteInvoice() {
        // The delete call takes a list, so the single id is wrapped in one.
        ArrayList<String> ids = new ArrayList<>();
        ids.add(invoiceInfo.getId());
        showLoading();
        invoiceApi.deleteUserInvoices(ids, new TypeCallback<String>() {
            @Override
            public void onFailure(int code, String body, String msg) {
                EditInvoiceFragment.this.showToast(msg);
                hideLoading();
            }

            @Override
            public void onSuccess(String data, String body, String msg) {
                hideLoading();
                EditInvoiceFragment.this.showToast("删除成功");
                // Posts the refresh event with the add-cost type and the current field invoice,
                // then closes the activity.
                EventBus.getDefault().post(new InvoiceRefreshEvent(InvoiceRefreshEvent.TYPE_ADD_COST, invoiceInfo, addCostInfo));
                getActivity().finish();
            }
        });

    }
}
