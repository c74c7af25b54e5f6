// Stand-in for App Inventor's VerticalArrangement: a vertical LinearLayout that holds components.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.widget.LinearLayout;

/**
 * Vertical LinearLayout component: its children go into that layout, and its form is its
 * container's form.
 */
public class VerticalArrangement extends AndroidViewComponent<LinearLayout> implements ComponentContainer {
  public VerticalArrangement(ComponentContainer container) {
    super(container, new LinearLayout(container.form()));
    view.setOrientation(LinearLayout.VERTICAL);
  }

  @Override
  public Form form() {
    return container.form();
  }

  @Override
  public void addView(View child) {
    view.addView(child);
  }
}
