// Stand-in for an HTML text view library: a TextView whose setHtml renders the HTML with the
// platform's own parser.
package htmltextview;

import android.content.Context;
import android.text.Html;

import androidx.appcompat.widget.AppCompatTextView;

public class HtmlTextView extends AppCompatTextView {
    public HtmlTextView(Context context) {
        super(context);
    }

    public void setHtml(String html) {
        setText(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY));
    }
}
