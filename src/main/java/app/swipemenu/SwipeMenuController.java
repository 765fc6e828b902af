package app.swipemenu;

/**
 * 推拉菜单控制器
 */
public interface SwipeMenuController {

    /**
     * 当前是否有推拉菜单打开。
     *
     * @return 如果当前有推拉菜单开启，返回true。或否返回false。
     */
    boolean isOpen();

    /**
     * 平滑打开侧菜单。
     *
     * @param direction 菜单方向。
     */
    void smoothOpen(int direction);

    /**
     * 平滑关闭侧菜单。
     */
    void smoothClose();

    /**
     * 左侧推拉菜单是否可用。
     *
     * @return 可用返回true，否则返回false。
     */
    boolean isLeftMenuEnabled();

    /**
     * 右侧推拉菜单是否可用。
     *
     * @return 可用返回true，否则返回false。
     */
    boolean isRightMenuEnabled();

    /**
     * 当前左侧是否打开了推拉菜单。
     *
     * @return 有打开侧菜单返回true，没有返回false。
     */
    boolean isLeftMenuOpen();

    /**
     * 当前右侧是否打开了推拉菜单。
     *
     * @return 有打开侧菜单返回true，没有返回false。
     */
    boolean isRightMenuOpen();

    /**
     * 设置推拉方向。
     *
     * @param mode 指定方向。
     */
    void setSwipeDirection(int mode);

    /**
     * 是否允许推拉。
     */
    boolean isSwipeEnabled();

    /**
     * 是否可以推拉到底。
     */
    boolean isFullSwipeEnabled();

    /**
     * 取消当前正在执行的动画。
     */
    void cancelAnimation();

    /**
     * 停止动画。
     */
    void stopAnimation();

    /**
     * 设置默认的展开偏移量。
     *
     * @param offset 展开偏移量。
     */
    void setDefaultOffset(int offset);

    /**
     * 是否已完全关闭。
     */
    boolean isSwipeClosed();

    /**
     * 是否正在打开菜单。
     */
    boolean isMenuOpening();

    /**
     * 以动画形式打开菜单。
     */
    void openMenu();

    /**
     * 以动画形式关闭菜单。
     */
    void closeMenu();

    /**
     * 复位菜单。
     */
    void resetMenu();

}
