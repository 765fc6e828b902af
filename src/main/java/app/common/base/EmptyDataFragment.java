/*
 * Fragment that shows one text message, taken from the content argument of newInstance or from a
 * default when no arguments are set. onCreate reads the arguments, and createView inflates the
 * layout and finds the text view. BaseFragment's onActivityCreated then calls initData, which
 * fills in the message and sends clicks on that text to the listener.
 */
package app.common.base;

import androidx.annotation.Nullable;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bainuo.doctor.common.R;

/**
 * 空数据显示fragment页面.
 */
public class EmptyDataFragment extends BaseFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Used when the fragment has no arguments. A bundle without ARG_PARAM1 sets this to null
     * instead, since getString returns null for a missing key.
     */
    private String emptyMessage = "没有查找到相应的数据";
    private String param2;

    private OnEmptyButtonClickListener listener;

    public TextView contentView;

    public EmptyDataFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param content 空页面要显示的内容
     * @param param2 Parameter 2.
     * @return A new instance of fragment EmptyDataFragment.
     */
    public static EmptyDataFragment newInstance(String content, String param2) {
        // Arguments go in a Bundle so the values survive when the framework recreates the fragment
        // through the empty constructor.
        EmptyDataFragment fragment = new EmptyDataFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, content);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Can be set before or after initData, because the click handler reads the field when the
     * click happens.
     */
    public void setListener(OnEmptyButtonClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void initData() {
        contentView.setText(emptyMessage);
        // The whole text view acts as the button; clicks are ignored while no listener is set.
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onButtonClick(v);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            emptyMessage = getArguments().getString(ARG_PARAM1);
            param2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View createView(LayoutInflater inflater,@Nullable ViewGroup container,@Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_empty_data, container, false);
        contentView = view.findViewById(R.id.tv_content);
        return view;
    }

    public interface OnEmptyButtonClickListener {
        void onButtonClick(View view);
    }
}
