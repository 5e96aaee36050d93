/*
 * Global player data: a builder count, a buildings array that starts null until assigned, and a
 * friend list.
 */
package unnamed;

/** The player; buildings holds the count of each slot in a. */
public final class Player {
     public static int builders;
     public static Amount[] buildings;
     public static ItemList friends = new ItemList();
}
