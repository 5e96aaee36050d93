/*
 * Draws every building the same way and ignores t, u, v and anchor.
 */
package unnamed;

/** Building pictures; the art is missing, so each is a blank placeholder 34 px above its foot. */
public final class BuildingPicture {
     public static void draw(Painter g, int t, int u, int v, int left, int foot, int anchor) {
          // Anchor 3 centres the image, so its centre lands on left horizontally and 34 pixels
          // above foot.
          g.draw(Ui.CHECK_BOX_BACK, left, foot - 34, 3);
     }
}
