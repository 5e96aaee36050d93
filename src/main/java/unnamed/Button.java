package unnamed;

/** A button: pressing it hands its choice and flags to its screen. */
public final class Button {
     public static int q = 20;
     public String a;
     public int h, m, n;
     private final int choice, flags;
     private final Screen screen;
     private Image icon;

     public Button(String label, int choice, Screen screen) {
          this(label, choice, 0, screen);
     }

     public Button(String label, int choice, int flags, Screen screen) {
          this.a = label;
          this.choice = choice;
          this.flags = flags;
          this.screen = screen;
     }

     public final void a(int centreX, int centreY, Image icon, String label) {
          this.m = centreX;
          this.n = centreY;
          this.icon = icon;
          this.a = label;
     }

     public final void d() {
          this.screen.handleChoice(this.choice, this.flags);
     }

     private int width() {
          return this.icon != null ? this.icon.width : Typeface.c.a(this.a) + (this.h == 3 ? 28 : 12);
     }

     private int height() {
          return this.h == 3 ? q + 8 : q;
     }

     public final boolean isTapped() {
          return Input.b(this.m - width() / 2, this.n - height() / 2, width(), height());
     }

     public final void a(Painter g, int centreX, int centreY) {
          if (this.icon != null) {
               g.a(this.icon, centreX, centreY, 3);
          } else {
               Ui.a(g, centreX - width() / 2, centreY - height() / 2, width(), height(), (byte) 0, 4);
          }

          Typeface.c.a(g, this.a, centreX, centreY - 7, 2);
     }
}
