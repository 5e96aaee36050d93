package unnamed;

/** A bonus group: its amounts in g. */
public final class BonusGroup {
     public ItemList g = new ItemList();
}
