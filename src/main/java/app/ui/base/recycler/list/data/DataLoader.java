package app.ui.base.recycler.list.data;

import app.ui.item.BaseItemHolder;
import app.ui.listener.ItemEventListener;
import ui.multitype.MultiTypeAdapter;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Binds the rows of a MultiTypeAdapter. H is the holder of rows whose type name is null; other
 * holders are registered by name. Registrations made before the adapter is bound are kept and
 * passed on when it is.
 */
public abstract class DataLoader<H extends BaseItemHolder, T> {
    private final Map<String, Class<? extends BaseItemHolder>> pendingTypes = new LinkedHashMap<>();
    public MultiTypeAdapter adapter;
    public ItemEventListener itemEventListener;
    public Object host;
    private List data;

    public abstract void bindItem(H holder, T item, int position);

    /**
     * The registered type name of a row; null means the default holder H.
     */
    public String getItemType(T item, int position) {
        return null;
    }

    @SuppressWarnings("unchecked")
    public void registerType(String name, Class<? extends BaseItemHolder> holder) {
        if (adapter != null) {
            adapter.registerType(name, (Class) holder);
        } else {
            pendingTypes.put(name, holder);
        }
    }

    public void bindAdapter(MultiTypeAdapter adapter) {
        this.adapter = adapter;
        for (Map.Entry<String, Class<? extends BaseItemHolder>> type : pendingTypes.entrySet()) {
            registerType(type.getKey(), type.getValue());
        }
        pendingTypes.clear();
    }

    public void setData(List data) {
        this.data = data;
    }

    public List getData() {
        return data;
    }

    /**
     * Called once for each new holder, before its first bind.
     */
    public void init() {
    }

    public void setItemEventListener(ItemEventListener itemEventListener) {
        this.itemEventListener = itemEventListener;
    }

    public void notifyDataSetChanged() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * The screen or fragment the rows belong to.
     */
    public void attach(Object host) {
        this.host = host;
    }
}
