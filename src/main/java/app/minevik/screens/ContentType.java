/*
 * Kinds of content; SelectionClickHandler sends one as the INTENT_TYPE extra.
 */
package app.minevik.screens;

public enum ContentType {
    MINEVIK, CHARITHRA, CURRENT;

    ContentType() {
    }
}
