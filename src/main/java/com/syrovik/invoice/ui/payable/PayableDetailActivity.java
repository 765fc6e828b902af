/*
 * Shows a company's invoice title as a list of labelled fields and as one QR code. start puts the
 * CompanyInfo into the intent, and initData reads it back and passes it through Gson into a map so
 * that PayableItemData.getPayableList can turn it into rows. PayableAdapter lists those rows, and
 * each row's copy button puts its display value on the clipboard. The same rows, minus those with
 * a null value, are joined into "title：value" lines and drawn as a 600-pixel QR bitmap.
 */
package com.syrovik.invoice.ui.payable;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bainuo.doctor.common.base.BaseActivity;
import com.briletec.model.company.CompanyInfo;
import com.briletec.model.company.data.PayableItemData;
import com.briletec.model.company.data.PayableItemInfo;
import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.syrovik.invoice.R;

import app.common.ToastUtils;
import app.common.base.BaseRecyclerAdapter;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The invoice title card: each field with a copy button, and a QR code holding them all.
 */
public class PayableDetailActivity extends BaseActivity {
    /**
     * This is the intent extra key, and start and initData must both use it.
     */
    private static final String EXTRA_COMPANY = "COMPANY";
    public ImageView mImgCode;
    public RecyclerView mRecyclerView;

    public static void start(Context context, CompanyInfo companyInfo) {
        Intent intent = new Intent(context, PayableDetailActivity.class);
        intent.putExtra(EXTRA_COMPANY, companyInfo);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_payable_detail);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void initData() {
        setToolbarTitle("开票信息");
        // The extra is read back as Serializable, so this screen expects to be opened through
        // start.
        CompanyInfo company = (CompanyInfo) getIntent().getSerializableExtra(EXTRA_COMPANY);
        Gson gson = new Gson();
        // Serializing to JSON and parsing the result back gives the object's fields as a key-value
        // map, which is the form getPayableList takes. Fields Gson leaves out, such as null ones
        // by default, are not in the map.
        Map<String, Object> map = gson.fromJson(gson.toJson(company), LinkedTreeMap.class);
        List<PayableItemInfo> rows = PayableItemData.getPayableList(map);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(new PayableAdapter(rows));
        StringBuilder text = new StringBuilder();
        for (PayableItemInfo row : rows) {
            if (row.getValue() != null) {
                // For example, a row titled 单位名称 with value A adds the line "单位名称：A" plus a
                // newline. Rows whose raw value is null are left out of the code but are still
                // listed.
                text.append(row.getTitle()).append('：').append(row.getDisplayValue()).append('\n');
            }
        }
        // trim drops the last newline. 600 is both the width and the height in pixels.
        mImgCode.setImageBitmap(createQrCode(text.toString().trim(), 600));
    }

    /**
     * If the text cannot be encoded it returns null, which leaves the image view without a bitmap.
     */
    private static Bitmap createQrCode(String text, int size) {
        try {
            // The character-set hint makes the Chinese titles and the full-width colon encode as
            // UTF-8 bytes.
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size,
                    Collections.singletonMap(EncodeHintType.CHARACTER_SET, "UTF-8"));
            // The pixels are stored row by row at index y*size+x; for example, module (5, 2) lands
            // at 2*600+5 = 1205. Set modules become black and all others white.
            int[] pixels = new int[size * size];
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    pixels[y * size + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888);
        } catch (WriterException e) {
            return null;
        }
    }

    /**
     * Each row binds a title, its display value and a copy button.
     */
    public static class PayableAdapter extends BaseRecyclerAdapter<PayableItemInfo, PayableAdapter.PayableViewHolder> {

        public PayableAdapter(List<PayableItemInfo> rows) {
            super(rows, PayableViewHolder.class, R.layout.item_payable);
        }

        @Override
        public void bindItem(PayableViewHolder holder, int position) {
            final PayableItemInfo row = dataList.get(position);
            holder.mTvTitle.setText(row.getTitle());
            holder.mTvName.setText(row.getDisplayValue());
            holder.mTvCopy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardManager clipboard = (ClipboardManager) v.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    // The clip is labelled with the row title, and the copied text is the display
                    // value as shown, not the raw value.
                    clipboard.setPrimaryClip(ClipData.newPlainText(row.getTitle(), row.getDisplayValue()));
                    ToastUtils.show("已复制" + row.getTitle());
                }
            });
        }

        public static class PayableViewHolder extends RecyclerView.ViewHolder {
            public TextView mTvName;
            public TextView mTvTitle;
            public TextView mTvCopy;

            public PayableViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
