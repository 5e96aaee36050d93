package unnamed;

/** The screen: width, height and centre. */
public final class Display {
     public static final int a = 240, b = 320, c = a / 2, d = b / 2;
}
