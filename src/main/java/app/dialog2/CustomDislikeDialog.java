/*
 * Custom ad-feedback dialog built on the ad SDK's TTDislikeDialogAbstract. It turns the options in
 * a DislikeInfo into a flat list, shows them through the inner adapter and reports the chosen one
 * to an optional listener. The constructor flattens the filter words once, and the adapter and the
 * click handler both read that list. When the info carries a personalization prompt, a text entry
 * is shown that notifies its own listener and then opens the SDK's prompt screen. Both listeners
 * are read at click time, so they can be set after construction.
 */
package app.dialog2;

import androidx.annotation.NonNull;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.DislikeInfo;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.PersonalizationPrompt;
import com.bytedance.sdk.openadsdk.TTDislikeDialogAbstract;
import com.bytedance.sdk.openadsdk.dislike.TTDislikeListView;
import com.syrovik.invoice.R;

import java.util.ArrayList;
import java.util.List;

public class CustomDislikeDialog extends TTDislikeDialogAbstract {
    private OnPersonalizePromptClickListener personalizeClickListener;
    private OnDislikeItemClickListener dislikeItemClickListener;

    public interface OnPersonalizePromptClickListener {
        void onPersonalizePromptClick(PersonalizationPrompt personalizePrompt);
    }

    public interface OnDislikeItemClickListener {
        void onDislikeItemClick(FilterWord filterWord);
    }

    public final DislikeInfo dislikeInfo;
    public final List<FilterWord> filterWords;
    public final PersonalizationPrompt personalizationPrompt;

    public CustomDislikeDialog(@NonNull Context context, DislikeInfo dislikeInfo) {
        super(context);
        this.dislikeInfo = dislikeInfo;
        // dislikeInfo must be non-null here; the flattened list is never null, even when the
        // source list is.
        this.filterWords = flattenFilterWords(dislikeInfo.getFilterWords());
        this.personalizationPrompt = dislikeInfo.getPersonalizationPrompt();
    }

    /**
     * Works depth-first: a word with second-level options is replaced by those options,
     * recursively, and other words are kept as they are. For [A, B{B1, B2}, C] the result is [A,
     * B1, B2, C]; a null source gives an empty list.
     */
    private List<FilterWord> flattenFilterWords(List<FilterWord> sourceWords) {
        List<FilterWord> flattenWords = new ArrayList<>();
        if (sourceWords != null) {
            for (FilterWord sourceWord : sourceWords) {
                if (sourceWord.hasSecondOptions()) {
                    flattenWords.addAll(flattenFilterWords(sourceWord.getOptions()));
                } else {
                    flattenWords.add(sourceWord);
                }
            }
        }
        return flattenWords;
    }

    public void setDislikeItemClickListener(OnDislikeItemClickListener dislikeItemClickListener) {
        this.dislikeItemClickListener = dislikeItemClickListener;
    }

    public void setPersonalizeClickListener(OnPersonalizePromptClickListener personalizeClickListener) {
        this.personalizeClickListener = personalizeClickListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        TTDislikeListView dislikeListView = findViewById(R.id.lv_dislike_custom);
        dislikeListView.setAdapter(new DislikeAdapter());
        dislikeListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Dismisses before reporting, so the listener runs while the dialog is already
                // closing.
                dismiss();
                if (dislikeItemClickListener != null) {
                    FilterWord filterWord = null;
                    // If the item cannot be read or cast, the listener is still called, with a
                    // null word.
                    try {
                        filterWord = (FilterWord) parent.getAdapter().getItem(position);
                    } catch (Throwable e) {
                    }
                    dislikeItemClickListener.onDislikeItemClick(filterWord);
                }
            }
        });

        if (personalizationPrompt != null) {
            TextView tvPersonalizePrompt = findViewById(R.id.tv_personalize_prompt);
            tvPersonalizePrompt.setVisibility(View.VISIBLE);
            tvPersonalizePrompt.setText(personalizationPrompt.getName());
            tvPersonalizePrompt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (personalizeClickListener != null) {
                        personalizeClickListener.onPersonalizePromptClick(
                                personalizationPrompt
                        );
                    }
                    // Runs whether or not a listener is set, after the listener has been notified.
                    startPersonalizePromptActivity();
                }
            });
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dlg_dislike_custom;
    }

    @Override
    public ViewGroup.LayoutParams getLayoutParams() {
        // No custom layout params are supplied.
        return null;
    }

    @Override
    public int[] getTTDislikeListViewIds() {
        // Tells the base class which list in the layout holds the options; it has to match the id
        // looked up in onCreate.
        return new int[]{R.id.lv_dislike_custom};
    }

    public class DislikeAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return filterWords == null ? 0 : filterWords.size();
        }

        @Override
        public Object getItem(int position) {
            return filterWords == null ? null : filterWords.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position also serves as the id, since the list stays fixed after construction.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            FilterWord filterWord = (FilterWord) getItem(position);
            // Every row builds a new black, centered TextView with 40-pixel padding and does not
            // reuse convertView.
            TextView textView = new TextView(getContext());
            textView.setPadding(40, 40,40,40);
            textView.setTextColor(Color.BLACK);
            textView.setGravity(Gravity.CENTER);
            textView.setText(filterWord.getName());
            return textView;
        }
    }
}
