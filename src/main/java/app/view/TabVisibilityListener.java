package app.view;

import android.view.View;

import com.google.android.material.tabs.TabLayout;

// Refreshes the tab view whenever the watched view is laid out while visible.
public class TabVisibilityListener implements View.OnLayoutChangeListener {

  public final TabLayout.i_2 tab;
  public final View view;

  public TabVisibilityListener(TabLayout.i_2 tabView, View view) {
    this.tab = tabView;
    this.view = view;
  }

  @Override
  public void onLayoutChange(
      View v, int left, int top, int right, int bottom,
      int oldLeft, int oldTop, int oldRight, int oldBottom) {
    if (view.getVisibility() == View.VISIBLE) {
      TabLayout.i_2.a(tab, view);
    }
  }
}
