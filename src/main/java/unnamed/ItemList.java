/*
 * A thin untyped list: callers cast what get returns, and get throws for any index outside 0 to
 * size - 1.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemList {
     private final ArrayList<Object> items = new ArrayList<Object>();

     public final int size() {
          return this.items.size();
     }

     public final Object get(int index) {
          return this.items.get(index);
     }

     public final void add(Object item) {
          this.items.add(item);
     }
}
