/*
 * A button keeps a label, an optional icon and a centre set by place. It measures its box from the
 * icon or the label text. It reports taps against that box, and pressing it forwards its choice
 * and flags to the owning screen's handleChoice. Hit testing always uses the stored centre, while
 * draw takes its centre as arguments, so the two agree only when callers pass the stored values.
 */
package unnamed;

/** A button: pressing it hands its choice and flags to its screen. */
public final class Button {
     public static final int HEIGHT = 20;
     public String label;
     public int size, centreX, centreY;
     /**
      * Fixed at construction; only label and position change later through place.
      */
     private final int choice, flags;
     private final Screen screen;
     private Image icon;

     public Button(String label, int choice, Screen screen) {
          this(label, choice, 0, screen);
     }

     public Button(String label, int choice, int flags, Screen screen) {
          this.label = label;
          this.choice = choice;
          this.flags = flags;
          this.screen = screen;
     }

     /**
      * Also replaces the label, so callers that want to keep it pass the button's own label back
      * in.
      */
     public final void place(int centreX, int centreY, Image icon, String label) {
          this.centreX = centreX;
          this.centreY = centreY;
          this.icon = icon;
          this.label = label;
     }

     public final void press() {
          this.screen.handleChoice(this.choice, this.flags);
     }

     private int width() {
          // An icon's width wins; otherwise it is the text width plus padding, 28 for size 3 and
          // 12 for any other size. A 40-pixel label at size 0 gives 52.
          return this.icon != null ? this.icon.width : Typeface.NORMAL.width(this.label) + (this.size == 3 ? 28 : 12);
     }

     private int height() {
          // Size 3 makes the button 28 tall; every other size gives 20.
          return this.size == 3 ? HEIGHT + 8 : HEIGHT;
     }

     public final boolean isTapped() {
          // The box is centred on the stored centre: at (120, 310), 52 wide and 20 high, it spans
          // x 94 to 145 and y 300 to 319.
          return Input.tappedIn(this.centreX - width() / 2, this.centreY - height() / 2, width(), height());
     }

     public final void draw(Painter g, int centreX, int centreY) {
          if (this.icon != null) {
               g.draw(this.icon, centreX, centreY, 3);
          } else {
               // Without an icon the button gets a rounded box of radius 4 around the label.
               Ui.box(g, centreX - width() / 2, centreY - height() / 2, width(), height(), (byte) 0, 4);
          }

          // The label is always drawn, even over an icon, centred with its top 7 pixels above the
          // centre.
          Typeface.NORMAL.draw(g, this.label, centreX, centreY - 7, 2);
     }
}
