package unnamed;

/**
 * Holds the one current city, with its name, emblem height and two lists of bonus data.
 */
public final class City {
     public static City current;
     public int emblemHeight = 32;
     public String name;
     public ItemList bonusGroups = new ItemList(), bonuses = new ItemList();

     /** Draws the emblem (a placeholder) standing on bottom. */
     public final void drawEmblem(Painter g, int centreX, int bottom, boolean large) {
          // With the default height of 32 the emblem's centre sits 16 above bottom; large has no
          // effect.
          g.draw(Ui.ICON, centreX, bottom - this.emblemHeight / 2, 3);
     }
}
