// Stand-in for App Inventor's ComponentContainer: what a component is built inside (a form or an
// arrangement); its view goes into the container's view.
package com.google.appinventor.components.runtime;

import android.view.View;

public interface ComponentContainer {
  Form form();

  void addView(View view);
}
