/*
 * Provides a search bar whose text field drives a SearchCallback and whose side button toggles
 * between search and cancel. While instantSearch is on, typing schedules a search 500 ms after the
 * last change, replacing any pending one. Clearing the field reports null at once. mode holds the
 * button's state: afterTextChanged, disableSearch and setHiddenCancel update it, and onClick reads
 * it to decide whether to search, cancel or clear.
 */
package com.syrovik.invoice.widget.search;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.common.HandlerLoop;
import app.search.binding.SearchCallback;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bainuo.doctor.common.widget.ClearEditText;
import com.syrovik.invoice.R;

public class BNSearchView extends LinearLayout {

    private final int STATE_CANCEL = 0;
    private final int STATE_SEARCH = 1;
    private final int STATE_HIDDEN = 2;

    @BindView(R.id.search_root)
    public LinearLayout mRootView;

    @BindView(R.id.query)
    public ClearEditText mEdInput;

    @BindView(R.id.search_friend_tv_search)
    public TextView mTvSearch;

    private Context context;

    /**
     * Starts at 0, which is STATE_CANCEL and matches an empty field.
     */
    private int mode;

    private SearchCallback searchListener;
    private boolean hideCancel;
    /**
     * The scheduled delayed search, kept so the next keystroke can cancel it.
     */
    public HandlerLoop.LoopHandler pendingSearch;

    public boolean instantSearch = true;
    private int unusedFlag;

    public BNSearchView(Context context) {
        super(context);
        initView(context);
    }

    public BNSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public void setSearchInterval(int time){
    }

    private void initView(final Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.layout_search, this, true);
        ButterKnife.bind(this, this);

        mEdInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(final CharSequence text, int start, int before, int count) {

                // Each change cancels the pending run and starts a new 500 ms delay, so typing abc
                // quickly yields one onSearch("abc") rather than three. shouldContinue returns
                // false, so each scheduled run fires once.
                if(searchListener != null && instantSearch){
                    // start local searching
                    if (pendingSearch != null) {
                        pendingSearch.cancelPending();
                    }
                    // delay the search by 500 ms
                    pendingSearch = HandlerLoop.startLoop(500, new HandlerLoop.LoopCondition() {
                        @Override
                        public boolean shouldContinue() {
                            if (searchListener!=null){
                                searchListener.onSearch(text.toString());
                            }

                            // no loop
                            return false;
                        }
                    });

                }
            }

            @Override
            public void afterTextChanged(Editable text) {
                // The mode checks mean the label and visibility change only on the switch between
                // empty and non-empty text, not on every keystroke.
                if (text.length() > 0) {
                    if (mode != STATE_SEARCH) {
                        if (hideCancel) {
                            mTvSearch.setVisibility(View.GONE);
                        } else {
                            mTvSearch.setVisibility(View.VISIBLE);
                        }
                        mTvSearch.setText(context.getString(R.string.search));
                        mode = STATE_SEARCH;
                    }
                } else {
                    if (mode != STATE_CANCEL) {
                        if (hideCancel) {
                            mTvSearch.setVisibility(View.GONE);
                        }
                        mTvSearch.setText(context.getString(R.string.cancel));
                        mode = STATE_CANCEL;
                    }

                    // Called whenever the text becomes empty, even if already in the cancel state.
                    // With instant search on, a delayed onSearch with an empty string also
                    // follows.
                    if(searchListener != null){
                        searchListener.onSearch(null);
                    }

                }
            }
        });

    }

    public void clearInput() {
        mEdInput.setText("");
    }



    /**
     * Moves to the hidden state, in which the button does nothing and a tap on the root reports
     * onClear instead.
     */
    public void disableSearch() {
        mEdInput.setEnabled(false);
        mTvSearch.setVisibility(View.GONE);
        mode = STATE_HIDDEN;
    }

    @OnClick({R.id.search_root, R.id.search_friend_tv_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.search_friend_tv_search:
                // Submits the current text at once, without cancelling any delayed search already
                // scheduled.
                if (mode == STATE_SEARCH) {
                    String s = mEdInput.getText().toString();
                        if (searchListener != null) {
                            searchListener.onSearch(s);
                        }
                } else if (mode == STATE_CANCEL) {
                    if (searchListener != null) {
                        searchListener.onCancel();
                    }
                }
                break;

            case R.id.search_root:
                if (mode == STATE_HIDDEN) {
                    if (searchListener != null) {
                        searchListener.onClear();
                    }
                }
                break;
        }
    }


    /**
     * The change applies at once only in the cancel state, where it hides or shows the button.
     */
    public void setHiddenCancel(boolean hide) {
        hideCancel = hide;
        if (mode == STATE_CANCEL) {
            mTvSearch.setVisibility(hide ? GONE : VISIBLE);
        }
    }


    public void setSearchListener(SearchCallback searchListener) {
        this.searchListener = searchListener;
    }

}
