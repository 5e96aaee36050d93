package unnamed;

/** The city: dh its name, gm_2 its bonus groups, gT its bonuses, dP its emblem height. */
public final class City {
     public static City a;
     public int dP = 32;
     public String dh;
     public ItemList gm_2 = new ItemList(), gT = new ItemList();

     /** Draws the emblem (a placeholder) standing on bottom. */
     public final void a(Painter g, int centreX, int bottom, boolean large) {
          g.a(Ui.bq, centreX, bottom - this.dP / 2, 3);
     }
}
