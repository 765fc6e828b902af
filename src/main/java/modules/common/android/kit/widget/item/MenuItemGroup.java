package modules.common.android.kit.widget.item;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import app.ui.binding.SettingItemBinding;

import com.syrovik.invoice.R;

/**
 * A column of menu rows, each an icon and title with an optional arrow. Row i gets the view id i,
 * so a click handler can tell the rows apart by index.
 */
public class MenuItemGroup {
    public int[] titleIds;
    public int[] iconIds;
    public boolean showArrow;
    public ItemView[] itemViews;

    public static class ItemView {
        public final SettingItemBinding binding;

        ItemView(SettingItemBinding binding) {
            this.binding = binding;
        }

        public void showDivider(boolean show) {
            binding.getRoot().findViewById(R.id.item_divider).setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    public void build(Activity activity, ViewGroup container, int count, View.OnClickListener listener) {
        itemViews = new ItemView[count];
        for (int i = 0; i < count; i++) {
            SettingItemBinding binding = SettingItemBinding.inflate(activity.getLayoutInflater(), container, true);
            binding.getRoot().setId(i);
            binding.tvLeft.setText(titleIds[i]);
            binding.tvLeft.setCompoundDrawablesWithIntrinsicBounds(iconIds[i], 0, 0, 0);
            binding.ivRightIcon.setVisibility(showArrow ? View.VISIBLE : View.GONE);
            binding.getRoot().setOnClickListener(listener);
            itemViews[i] = new ItemView(binding);
            itemViews[i].showDivider(false);
        }
    }
}
