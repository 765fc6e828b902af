/*
 * Shows one page of a three-page onboarding guide. newInstance puts the page number in the
 * arguments under "index", and onActivityCreated copies it into pageIndex. initView uses that
 * value to pick the title and cover from two parallel arrays, so it depends on onActivityCreated
 * having run first. Only the last page shows the OK button. Clicking it records that the guide was
 * seen and opens the main or login screen.
 */
package com.syrovik.invoice.ui.guide;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.briletec.model.UserInfo;
import com.syrovik.invoice.R;
import com.syrovik.invoice.ui.login.LoginActivity;
import com.syrovik.invoice.ui.main.MainActivity;

import f.d.a.a.b.BaseFragment;
import f.t.a.SpUtils;

import f.d.b.a.b.UserManager;

public class GuideFragment extends BaseFragment {

    private int pageIndex;

    @BindView(R.id.guide_img_cover)
    public SimpleDraweeView mImgCover;
    @BindView(R.id.guide_tv_ok)
    public TextView mTvOk;
    @BindView(R.id.guide_tv_title)
    public TextView mTvTitle;
    /**
     * Indexed in parallel with guideTitles, so both must keep the same length. An index outside 0
     * to 2 throws in initView.
     */
    private int[] guideImages = {
            R.mipmap.guide1,
            R.mipmap.guide2,
            R.mipmap.guide3
    };

    private String[] guideTitles = {
            "移动报销 随报随审",
            "发票合规 源头管控",
            "商旅预订 轻松便捷"
    };

    public static GuideFragment newInstance(int page) {
        GuideFragment guideFragment = new GuideFragment();
        Bundle args = new Bundle();
        args.putInt("index", page);
        guideFragment.setArguments(args);
        return guideFragment;
    }



    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_guide, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // getInt returns 0 when the key is missing, which shows the first page.
        pageIndex = getArguments().getInt("index");
    }


    @Override
    public void initView() {
        mTvTitle.setText(guideTitles[pageIndex]);
        mImgCover.setImageURI("res://drawable/" + guideImages[pageIndex]);
        // With three images only index 2 matches.
        if (pageIndex == guideImages.length - 1){
            mTvOk.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.guide_tv_ok)
    public void onViewClicked() {
        SpUtils.put("showGuide",true);

        //将是否登陆的判断放在这里
        UserInfo userInfo = UserManager.getInstance().getUserInfo();
        // A user counts as logged in only when the info, its id and its token are all non-null.
        if (userInfo != null && userInfo.getId() != null && userInfo.getToken() != null) {
            // 已经登录
            MainActivity.start(getContext());
        } else {
            // 未登录
            LoginActivity.start(getContext());
        }
        // Finishing the host activity keeps the guide out of the back stack.
        getActivity().finish();
    }
}
