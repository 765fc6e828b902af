/*
 * Hosts the manual invoice check screen. A ViewPager is backed by a FragmentStatePagerAdapter that
 * reads from a list holding a single InvoiceInputFragment. Activity results go to super and, when
 * the editor field is set, also to that editor.
 */
package com.syrovik.invoice.ui.invoice.input;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bainuo.doctor.common.base.BaseActivity;
import com.syrovik.invoice.R;
import com.syrovik.invoice.ui.invoice.input.fragment.EditInvoiceFragment;

import java.util.ArrayList;
import java.util.List;

public class InvoiceInputActivity extends BaseActivity {
    /**
     * The adapter's count and items come straight from this list, so it is filled in initData
     * before setAdapter is called.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private EditInvoiceFragment editInvoiceFragment;

    @BindView(R.id.account_viewpage)
    public ViewPager mViewpage;
    @Override
    public void initData() {
        setToolbarTitle("手工查验");
        fragments.add(InvoiceInputFragment.newInstance());
        mViewpage.setAdapter(new InvoiceInputPagerAdapter(getSupportFragmentManager()));
    }

    /**
     * An inner, non-static class, so it can read the enclosing activity's fragments list; getItem
     * returns the stored instance rather than creating a new one.
     */
    public class InvoiceInputPagerAdapter extends FragmentStatePagerAdapter {
        public InvoiceInputPagerAdapter(FragmentManager fm) {
            super(fm);
        }
        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }

    public static void start(Context context){
        context.startActivity(new Intent(context,InvoiceInputActivity.class));
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only set when this screen hosts the editor; the manual check page gets its results
        // through super.
        if (editInvoiceFragment != null) {
            editInvoiceFragment.onActivityResult(requestCode, resultCode, data);
        }
    }
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentLayout(R.layout.activity_invoice_input);
    }
}
