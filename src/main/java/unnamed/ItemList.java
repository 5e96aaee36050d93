package unnamed;

import java.util.ArrayList;

public final class ItemList {
     private final ArrayList<Object> items = new ArrayList<Object>();

     public final int a() {
          return this.items.size();
     }

     public final Object a(int index) {
          return this.items.get(index);
     }

     public final void a(Object item) {
          this.items.add(item);
     }
}
