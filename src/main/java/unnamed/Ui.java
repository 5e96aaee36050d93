/*
 * Gathers static helpers used across screens: range clamping with optional wrap, a two-tone
 * rounded box, a boxed tab label and soft-key placement. It also shares images sized for icons,
 * check boxes and tabs.
 */
package unnamed;

/** Drawing helpers and the shared images. */
public final class Ui {
     public static final Image ICON = new Image(32, 32), CHECK_BOX_BACK = new Image(20, 20),
          TAB_FRAMES = new Image(150, 24), CHECK_BOX = new Image(14, 14);

     /** Keeps v within 0..max; out of range, wrap sends it to the other end. */
     public static int clamp(int v, int max, boolean wrap) {
          if (v > max) {
               // For example, clamp(3, 2, true) gives 0 and clamp(3, 2, false) gives 2.
               return wrap ? 0 : max;
          }

          return v < 0 ? (wrap ? max : 0) : v;
     }

     public static void box(Painter g, int left, int top, int width, int height, byte style, int r) {
          g.color(0xFF4A2E18);
          // style is ignored. A dark shape with a light one inset by a pixel leaves a 1-pixel
          // border, and arcs of r * 2 give corners of radius r.
          g.fillRound(left, top, width, height, r * 2, r * 2);
          g.color(0xFFE8D4AA);
          g.fillRound(left + 1, top + 1, width - 2, height - 2, r * 2, r * 2);
     }

     /** The active tab's label in a box. */
     public static void tab(Painter g, String s, int left, int top, int anchor, int padX, int padY) {
          int width = Typeface.NORMAL.width(s);
          // Only anchor 1 shifts the box left by the text width; any other anchor starts it at
          // left. The box is 14 plus twice padY high.
          box(g, (anchor == 1 ? left - width : left) - padX, top - padY, width + 2 * padX, 14 + 2 * padY, (byte) 0, 4);
          Typeface.NORMAL.draw(g, s, left, top, anchor);
     }

     /** Puts the button at soft key slot 0 (left), 1 (centre) or 2 (right) at the foot. */
     public static Button toSoftKey(Button button, int slot) {
          // Slots 0, 1 and 2 centre at x 24, 120 and 216, with y 310 at the foot.
          button.place(24 + (Display.WIDTH - 48) * slot / 2, Display.HEIGHT - Button.HEIGHT / 2, null, button.label);
          return button;
     }
}
