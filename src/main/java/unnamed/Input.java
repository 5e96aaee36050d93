package unnamed;

import java.util.Arrays;

/**
 * Input and popups. Keys in k: 0 left, 1 up, 2 right, 3 down, 5 fire, 7 soft key. o is a tap
 * waiting; pointerX, y the pointer; pointerDown while it is pressed.
 */
public final class Input {
     public static boolean[] k = new boolean[8];
     public static boolean o, w_2 = Boolean.getBoolean("touch"), pointerDown;
     public static int y, pointerX, H, E = 20;
     private static String popupText, popupHeading;
     private static ItemList popupOptions;
     private static boolean popupCancel;
     private static int popupRow;

     public static boolean n() {
          return !w_2;
     }

     public static boolean c(int key) {
          return k[key];
     }

     public static void d(int key) {
          k[key] = false;
     }

     public static void b(int key) {
          d(key);
     }

     public static boolean c(int left, int top, int width, int height) {
          return pointerX >= left && pointerX < left + width && y >= top && y < top + height;
     }

     public static boolean b(int left, int top, int width, int height) {
          return o && c(left, top, width, height);
     }

     public static void a(Painter g) {
          g.graphics.setTransform(g.origin);
          g.graphics.setClip(0, 0, Display.a, Display.b);
     }

     public static void a(String text) {
          a(text, new ItemList(), true, null);
     }

     /** A menu of buttons; the chosen one is pressed. cancel lets the soft key or a tap elsewhere close it. */
     public static void a(String text, ItemList options, boolean cancel, String heading) {
          popupText = text;
          popupOptions = options;
          popupCancel = cancel;
          popupHeading = heading;
          popupRow = 0;

          for (int i = 0; i < options.a(); ++i) {
               Button option = (Button) options.a(i);
               option.a(Display.c, Display.d + i * 26, null, option.a);
          }
     }

     public static void i() {
          popupText = null;
     }

     /** Gives this frame's input to the open popup; false when none is open. */
     public static boolean popupInput() {
          if (popupText == null) {
               return false;
          }

          int count = popupOptions.a();
          Button chosen = null;

          if (c(1) || c(3)) {
               popupRow = Ui.a(popupRow + (c(3) ? 1 : -1), count - 1, true);
          }

          for (int i = 0; i < count; ++i) {
               if (((Button) popupOptions.a(i)).isTapped() || c(5) && i == popupRow) {
                    chosen = (Button) popupOptions.a(i);
               }
          }

          if (chosen != null) {
               chosen.d();
          } else if (popupCancel && (c(7) || o) || count == 0 && c(5)) {
               i();
          }

          Arrays.fill(k, false);
          return true;
     }

     public static void drawPopup(Painter g) {
          if (popupText == null) {
               return;
          }

          a(g);
          int top = Display.d - 50;
          Ui.a(g, 16, top, Display.a - 32, 60 + popupOptions.a() * 26, (byte) 0, 4);

          if (popupHeading != null) {
               Typeface.c.a(g, popupHeading, Display.c, top + 6, 2);
          }

          Typeface.k.a(g, popupText, Display.c, top + 26, 2);

          for (int i = 0; i < popupOptions.a(); ++i) {
               Button option = (Button) popupOptions.a(i);

               if (n() && i == popupRow) {
                    g.a(-330796);
                    g.c(Display.c - 44, option.n - 13, 88, 26);
               }

               option.a(g, option.m, option.n);
          }
     }
}
