/*
 * Opens its URL through the target of the owner's click handler; with no handler at click time the
 * click does nothing, and the target must be a LinkTarget.
 */
package app.text;

import android.text.style.URLSpan;
import android.view.View;

/**
 * URL span whose clicks are routed through its {@link LinkOwner}.
 */
public final class ClickableUrlSpan extends URLSpan {
  public final LinkOwner owner;

  public ClickableUrlSpan(LinkOwner owner, String url, String traceName) {
    super(url);
    this.owner = owner;
  }

  @Override
  public void onClick(View view) {
    LinkClickHandler handler = owner.clickHandler;
    if (handler == null) return;
    LinkTarget target = (LinkTarget) handler.target;
    target.openUrl(getURL());
  }
}
