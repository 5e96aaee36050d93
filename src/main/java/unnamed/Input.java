/*
 * Holds global input state, written by the window's listeners and read by screens on each tick,
 * plus a single modal popup. menu stores the text and options and lays the buttons out in a
 * column. popupInput consumes one tick's keys while the popup is open, and drawPopup paints it
 * over the screen. Since an open popup swallows every key press, callers check popupInput before
 * handing input to a screen.
 */
package unnamed;

import java.util.Arrays;

/** Input and popups. Keys: 0 left, 1 up, 2 right, 3 down, 5 fire, 7 soft key. */
public final class Input {
     public static boolean[] keys = new boolean[8];
     /**
      * touch is true only when the system property touch is "true".
      */
     public static boolean tapped, touch = Boolean.getBoolean("touch"), pointerDown;
     /**
      * frame is counted up once per tick by Main; rowHeight also sets Screen's scrollStep.
      */
     public static int pointerY, pointerX, frame, rowHeight = 20;
     private static String popupText, popupHeading;
     private static ItemList popupOptions;
     private static boolean popupCancel;
     /**
      * The option highlighted in key mode; menu resets it to 0.
      */
     private static int popupRow;

     public static boolean keyMode() {
          return !touch;
     }

     public static boolean isDown(int key) {
          return keys[key];
     }

     public static void release(int key) {
          keys[key] = false;
     }

     public static boolean pointerIn(int left, int top, int width, int height) {
          // Ranges are half-open: left itself counts, left + width does not.
          return pointerX >= left && pointerX < left + width && pointerY >= top && pointerY < top + height;
     }

     public static boolean tappedIn(int left, int top, int width, int height) {
          // tapped holds only for the tick of a press, since Main clears it after each update.
          return tapped && pointerIn(left, top, width, height);
     }

     public static void reset(Painter g) {
          // Brings back the transform the Painter saw when it was made, undoing any translate, and
          // opens the clip to the whole display.
          g.graphics.setTransform(g.origin);
          g.graphics.setClip(0, 0, Display.WIDTH, Display.HEIGHT);
     }

     public static void message(String text) {
          // With no options and cancel set, the soft key, a tap or fire closes the message.
          menu(text, new ItemList(), true, null);
     }

     /** The chosen button is pressed; cancel lets the soft key or a tap elsewhere close the menu. */
     public static void menu(String text, ItemList options, boolean cancel, String heading) {
          popupText = text;
          popupOptions = options;
          popupCancel = cancel;
          popupHeading = heading;
          popupRow = 0;

          for (int i = 0; i < options.size(); ++i) {
               Button option = (Button) options.get(i);
               // Options sit 26 pixels apart from the centre down, so the third is centred at y
               // 212; each keeps its label.
               option.place(Display.CENTRE_X, Display.CENTRE_Y + i * 26, null, option.label);
          }
     }

     public static void closePopup() {
          popupText = null;
     }

     /** Gives this frame's input to the open popup; false when none is open. */
     public static boolean popupInput() {
          // A null text is the only sign that no popup is open.
          if (popupText == null) {
               return false;
          }

          int count = popupOptions.size();
          Button chosen = null;

          if (isDown(1) || isDown(3)) {
               // With wrap, down from the last of 3 options (row 2) gives 3, which becomes 0, and
               // up from 0 goes to 2. With no options, max is -1 and the row returns to 0.
               popupRow = Ui.clamp(popupRow + (isDown(3) ? 1 : -1), count - 1, true);
          }

          for (int i = 0; i < count; ++i) {
               // Every match overwrites chosen, so if several options match, the highest index
               // wins.
               if (((Button) popupOptions.get(i)).isTapped() || isDown(5) && i == popupRow) {
                    chosen = (Button) popupOptions.get(i);
               }
          }

          if (chosen != null) {
               chosen.press();
          } else if (popupCancel && (isDown(7) || tapped) || count == 0 && isDown(5)) {
               closePopup();
          }

          // All keys are cleared so the screen under the popup never sees them. The method returns
          // true even if the popup closed this tick.
          Arrays.fill(keys, false);
          return true;
     }

     public static void drawPopup(Painter g) {
          if (popupText == null) {
               return;
          }

          reset(g);
          int top = Display.CENTRE_Y - 50;
          // The box starts 50 above the centre at y 110 and grows 26 for each option.
          Ui.box(g, 16, top, Display.WIDTH - 32, 60 + popupOptions.size() * 26, (byte) 0, 4);

          if (popupHeading != null) {
               Typeface.NORMAL.draw(g, popupHeading, Display.CENTRE_X, top + 6, 2);
          }

          Typeface.SMALL.draw(g, popupText, Display.CENTRE_X, top + 26, 2);

          for (int i = 0; i < popupOptions.size(); ++i) {
               Button option = (Button) popupOptions.get(i);

               // The highlight is shown only in key mode, where fire picks the highlighted row.
               if (keyMode() && i == popupRow) {
                    g.color(-330796);
                    g.fill(Display.CENTRE_X - 44, option.centreY - 13, 88, 26);
               }

               option.draw(g, option.centreX, option.centreY);
          }
     }
}
