// Stand-in for App Inventor's WebViewer: a WebView that shows the pages it is sent to, and keeps
// its home page's address.
package com.google.appinventor.components.runtime;

import android.webkit.WebView;

public class WebViewer extends AndroidViewComponent<WebView> {
  private String homeUrl;

  public WebViewer(ComponentContainer container) {
    super(container, new WebView(container.form()));
  }

  public void HomeUrl(String url) {
    homeUrl = url;
  }

  public void GoToUrl(String url) {
    view.loadUrl(url);
  }

  public void Scrollbar(boolean shown) {
    view.setVerticalScrollBarEnabled(shown);
    view.setHorizontalScrollBarEnabled(shown);
  }

  public void ZoomDisplay(boolean shown) {
    view.getSettings().setDisplayZoomControls(shown);
  }

  public void ZoomEnabled(boolean enabled) {
    view.getSettings().setBuiltInZoomControls(enabled);
  }
}
