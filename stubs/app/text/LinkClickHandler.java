// Stand-in for the link click handler that holds the link's target: only the members this project calls.
package app.text;

public final class LinkClickHandler {
    /** The target that receives the link's clicks. */
    public final Object target;

    public LinkClickHandler(Object target) {
        this.target = target;
    }
}
