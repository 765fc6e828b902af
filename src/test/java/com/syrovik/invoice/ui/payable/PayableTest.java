/*
 * Tests the invoice title form and the card that shows it. Saving needs a company name, and a
 * saved title reaches the server with its tax code and bank. On the home page the company card
 * opens a detail list: the copy button of the first row puts that row's name text on the
 * clipboard, and the list's image is a QR code holding the name and tax code. Native graphics are
 * set for the whole class so the HMS scan kit can decode that bitmap.
 */
package com.syrovik.invoice.ui.payable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;

import com.briletec.model.UserInfo;
import com.google.gson.JsonObject;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.syrovik.invoice.AppTest;
import com.syrovik.invoice.ui.main.MainActivity;
import com.syrovik.invoice.ui.main.fragment.MainPageFragment;
import com.syrovik.invoice.ui.payable.add.AddPayableActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PayableTest extends AppTest {

    @Test
    public void aCompanyTitleIsSavedAndAnEmptyNameRefused() {
        UserInfo user = signedIn("13800000120");
        consented();
        AddPayableActivity form = launch(AddPayableActivity.class);
        // Only the tax number is filled, so the refusal can only come from the missing name.
        form.mLyNumber.getContentEditText().setText("91440300MA5XXXXXX1");
        click(form.findViewById(com.syrovik.invoice.R.id.tv_ok));
        assertEquals("请输入单位名称", toast());

        // The tax number typed earlier stays in place, so all three fields go out in this one
        // submit.
        form.mLyTitle.getContentEditText().setText("深圳某某科技有限公司");
        form.mLyBankname.getContentEditText().setText("招商银行");
        click(form.findViewById(com.syrovik.invoice.R.id.tv_ok));
        await(form::isFinishing);
        // invoiceTitles holds one object per user, keyed by the user id.
        JsonObject saved = server.invoiceTitles.get(user.getId());
        assertEquals("深圳某某科技有限公司", saved.get("titleName").getAsString());
        assertEquals("91440300MA5XXXXXX1", saved.get("taxCode").getAsString());
        assertEquals("招商银行", saved.get("bank").getAsString());
    }

    @Test
    public void theHomeCardOpensTheTitleWithCopyableRowsAndItsQrCode() {
        signedIn("13800000121");
        consented();
        AddPayableActivity form = launch(AddPayableActivity.class);
        form.mLyTitle.getContentEditText().setText("深圳某某科技有限公司");
        form.mLyNumber.getContentEditText().setText("91440300MA5XXXXXX1");
        click(form.findViewById(com.syrovik.invoice.R.id.tv_ok));
        await(form::isFinishing);

        // MainActivity is launched only after the form has finished, so the home page reads the
        // title the server already holds.
        MainActivity main = launch(MainActivity.class);
        // Index 0 of the fragment list is taken as the home page.
        MainPageFragment home = (MainPageFragment) main.getSupportFragmentManager().getFragments().get(0);
        assertEquals("深圳某某科技有限公司", home.mTvCompanyName.getText().toString());
        click(home.mLyViewCompany);
        PayableDetailActivity card = next(PayableDetailActivity.class);
        String rows = texts(card.mRecyclerView);
        assertTrue(rows, rows.contains("深圳某某科技有限公司") && rows.contains("91440300MA5XXXXXX1"));

        PayableDetailActivity.PayableAdapter.PayableViewHolder first = (PayableDetailActivity.PayableAdapter.PayableViewHolder)
                card.mRecyclerView.findViewHolderForAdapterPosition(0);
        // The clipboard must then hold the text of the first row's mTvName view.
        click(first.mTvCopy);
        ClipboardManager clipboard = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(first.mTvName.getText().toString(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // The drawable is cast to BitmapDrawable and decoded; [0] takes the first code found, so a
        // picture with no code fails at this line before the assertion.
        String code = ScanUtil.decodeWithBitmap(app(), ((BitmapDrawable) card.mImgCode.getDrawable()).getBitmap(), null)[0].getOriginalValue();
        assertTrue(code, code.contains("深圳某某科技有限公司") && code.contains("91440300MA5XXXXXX1"));
    }
}
