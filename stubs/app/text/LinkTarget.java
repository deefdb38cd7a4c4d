// Stand-in for the receiver of a link's clicks: only the members this project calls.
package app.text;

public interface LinkTarget {
    void openUrl(String url);
}
