package text;

/** Text for a view: null shows as empty. */
public final class TextFormatter {

    private TextFormatter() {
    }

    public static CharSequence format(CharSequence text) {
        return text == null ? "" : text;
    }
}
