package unnamed;

/** Drawing helpers and the shared images. */
public final class Ui {
     public static final Image bq = new Image(32, 32), bg_2 = new Image(20, 20), cb_2 = new Image(150, 24), bW = new Image(14, 14);

     /** Keeps v within 0..max; out of range, wrap sends it to the other end. */
     public static int a(int v, int max, boolean wrap) {
          if (v > max) {
               return wrap ? 0 : max;
          }

          return v < 0 ? (wrap ? max : 0) : v;
     }

     public static void a(Painter g, int left, int top, int width, int height, byte style, int r) {
          g.a(0xFF4A2E18);
          g.a(left, top, width, height, r * 2, r * 2);
          g.a(0xFFE8D4AA);
          g.a(left + 1, top + 1, width - 2, height - 2, r * 2, r * 2);
     }

     /** The active tab's label in a box padded padX by padY. */
     public static void a(Painter g, String s, int left, int top, int anchor, int padX, int padY) {
          int width = Typeface.c.a(s);
          a(g, (anchor == 1 ? left - width : left) - padX, top - padY, width + 2 * padX, 14 + 2 * padY, (byte) 0, 4);
          Typeface.c.a(g, s, left, top, anchor);
     }

     /** Puts the button at soft key slot 0 (left), 1 (centre) or 2 (right) at the foot. */
     public static Button a(Button button, int slot) {
          button.a(24 + (Display.a - 48) * slot / 2, Display.b - Button.q / 2, null, button.a);
          return button;
     }
}
