/*
 * An of.c_2 subtype that only holds a string, stored in text.
 */
package app.image.decode;

public final class StringDecodeSource extends of.c_2 {

    public final String text;

    public StringDecodeSource(String newText) {
        super();
        text = newText;
    }
}
