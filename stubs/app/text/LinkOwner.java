// Stand-in for the text view that owns a link span: only the members this project calls.
package app.text;

public class LinkOwner {
    /** Null while no link click handler is set. */
    public LinkClickHandler clickHandler;
}
