/*
 * Shows one page of a three-page introductory guide. newInstance stores the page index as the
 * "index" argument, onCreate reads it back into position, and initData uses it to pick the caption
 * and image. initData sets the enter button visible only on the last page; clicking it marks the
 * guide as seen in the preference cache, opens the main screen or login, and finishes the hosting
 * activity. The binding is created in createView and nulled in onDestroyView, so initData must run
 * while the view exists.
 */
package app.guide;

import androidx.annotation.Nullable;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.briletec.model.UserInfo;
import com.syrovik.invoice.R;
import com.syrovik.invoice.ui.login.LoginActivity;
import com.syrovik.invoice.ui.main.MainActivity;

import app.common.base.BaseFragment;
import app.cache.SpCache;
import app.ui.binding.GuideItemBinding;
import app.net.config.UserManager;

public class GuideFragment extends BaseFragment {


    private int position;
    private GuideItemBinding binding;


    /**
     * guideImages and guideTexts are parallel arrays, so position must be a valid index into both,
     * which means 0 to 2.
     */
    private int[] guideImages = new int[]{R.mipmap.guide1,R.mipmap.guide2,R.mipmap.guide3};
    private String[] guideTexts = new String[]{"移动报销 随报随审","发票合规 源头管控","商旅预订 轻松便捷"};
    private void enterApp(View view) {
        SpCache.put("showGuide",true);
        UserInfo info = UserManager.getInstance().getUserInfo();
        // Both id and token must be present to count as logged in; a user record missing either
        // one goes to login instead.
        if(info != null && info.getId() != null && info.getToken() != null){
            MainActivity.launchMain( getContext());
        }else{
            LoginActivity.start(getContext());
        }
        getActivity().finish();
    }

    public static GuideFragment newInstance(int index) {
        GuideFragment fragment = new GuideFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("index", index);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void initData() {
        binding.guideText.setText(guideTexts[position]);
        binding.guideImage.setImageURI("res://drawable/" + guideImages[position]);
        if(position == guideImages.length-1){
            binding.enterButton.setVisibility(View.VISIBLE);
        }
        // The listener is attached on every page, but the button is only made visible above on
        // index 2, the last of three.
        binding.enterButton.setOnClickListener(view -> enterApp(view));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        position = bundle.getInt("index");
    }




    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = GuideItemBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }
}
