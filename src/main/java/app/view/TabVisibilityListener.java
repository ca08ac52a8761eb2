/*
 * Keeps a tab's badge positioned against a watched view each time that view is laid out.
 */
package app.view;

import android.view.View;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.badge.BadgeUtils;
import com.google.android.material.tabs.TabLayout;

// Refreshes the tab view whenever the watched view is laid out while visible.
public class TabVisibilityListener implements View.OnLayoutChangeListener {

  public final TabLayout.TabView tab;
  public final View view;

  public TabVisibilityListener(TabLayout.TabView tabView, View view) {
    this.tab = tabView;
    this.view = view;
  }

  @Override
  public void onLayoutChange(
      View v, int left, int top, int right, int bottom,
      int oldLeft, int oldTop, int oldRight, int oldBottom) {
    // The layout coordinates are ignored. Badge bounds are reset only while the view is visible,
    // and the step is skipped when there is no tab or no badge.
    if (view.getVisibility() == View.VISIBLE) {
      BadgeDrawable badge = tab.getTab() != null ? tab.getTab().getBadge() : null;
      if (badge != null) {
        BadgeUtils.setBadgeDrawableBounds(badge, view, null);
      }
    }
  }
}
