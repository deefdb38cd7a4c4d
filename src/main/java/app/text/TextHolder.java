/*
 * Holds one string, fixed at construction.
 */
package app.text;

public final class TextHolder {
  public final String value;

  public TextHolder(String value) {
    this.value = value;
  }
}
