package unnamed;

/**
 * One theme swatch: its colour and the style it stands for.
 */
public class ThemeItem {
    private final int color;
    private final int style;

    public ThemeItem(int color, int style) {
        this.color = color;
        this.style = style;
    }

    public int getColor() {
        return color;
    }
}
