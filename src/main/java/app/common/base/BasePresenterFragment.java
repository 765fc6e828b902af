package app.common.base;

/**
 * Base presenter for paged list loading.
 */
public abstract class BasePresenterFragment<T extends BasePresenterView> extends BasePresenter<T> {

    /**
     * Page counting here starts at 1, and PAGE_SIZE is 20.
     */
    public int page=1;
    public boolean hasMore = false;
    public static final int PAGE_SIZE = 20;

}
