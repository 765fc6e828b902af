/*
 * Carries one tab's title and its selected and unselected icon values for CommonTabLayout, which
 * reads them through the CustomTabEntity getters.
 */
package app.main;

import com.flyco.tablayout.listener.CustomTabEntity;

public class TabEntity implements CustomTabEntity {
    /**
     * The fields are public and mutable, and the getters return whatever they hold at the time of
     * the call.
     */
    public String title;

    public int selectedIcon;
    public int unselectedIcon;


    public TabEntity(String title, int selectedIcon, int unselectedIcon) {
        this.title = title;
        this.selectedIcon = selectedIcon;
        this.unselectedIcon = unselectedIcon;
    }

    @Override
    public int getTabSelectedIcon() {
        return selectedIcon;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabUnselectedIcon() {
        return unselectedIcon;
    }
}
