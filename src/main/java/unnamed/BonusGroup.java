/*
 * Holds one list of amounts, which starts empty and is filled by callers.
 */
package unnamed;

public final class BonusGroup {
     public ItemList amounts = new ItemList();
}
