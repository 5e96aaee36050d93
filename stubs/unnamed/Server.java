package unnamed;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.util.Properties;

/**
 * Stand-in for the game server, which is not rebuilt here. It keeps one player's world, read from
 * the file that -Dworld= names (stubs/world.properties by default), changes it as the player
 * builds, and answers by filling the client's model.
 */
public final class Server {
     private final Properties world = new Properties();
     private int builders;
     private int[] buildings;
     private final ItemList goods = new ItemList();

     public final void connect() {
          try (Reader in = new FileReader(System.getProperty("world", "stubs/world.properties"))) {
               this.world.load(in);
          } catch (IOException e) {
               throw new UncheckedIOException(e);
          }

          String[] goods = this.world.getProperty("goods").split(",");
          GoodType.all = new GoodType[goods.length];

          for (int i = 0; i < goods.length; ++i) {
               String[] good = goods[i].trim().split(" ");
               GoodType.all[i] = new GoodType(good[0], Integer.parseInt(good[1]));
               this.goods.add(new Amount(i, Integer.parseInt(good[2])));
          }

          City.current = new City();
          City.current.name = this.world.getProperty("city");
          City.current.bonuses = amounts(this.world.getProperty("bonus"));

          for (String group : this.world.getProperty("groups").split(";")) {
               BonusGroup d = new BonusGroup();
               d.amounts = amounts(group);
               City.current.bonusGroups.add(d);
          }

          Friends.received = this.world.containsKey("friends");
          Player.friends = new ItemList();

          for (String name : Friends.received ? this.world.getProperty("friends").split(",") : new String[0]) {
               Entry friend = new Entry();
               friend.text = name.trim();
               Player.friends.add(friend);
          }

          String[] counts = this.world.getProperty("buildings").split(",");
          this.buildings = new int[counts.length];

          for (int i = 0; i < counts.length; ++i) {
               this.buildings[i] = Integer.parseInt(counts[i].trim());
          }

          this.builders = Integer.parseInt(this.world.getProperty("builders"));
          sendPlayer();
     }

     /** "type amount" pairs, comma-separated. */
     private static ItemList amounts(String list) {
          ItemList result = new ItemList();

          for (String pair : list.split(",")) {
               String[] field = pair.trim().split(" ");
               result.add(new Amount(Integer.parseInt(field[0]), Integer.parseInt(field[1])));
          }

          return result;
     }

     private void sendPlayer() {
          Player.builders = this.builders;
          Player.buildings = new Amount[this.buildings.length];

          for (int i = 0; i < this.buildings.length; ++i) {
               Player.buildings[i] = new Amount(this.buildings[i], 0);
          }
     }

     /** 2: the building list, 3: the goods list. */
     public final void list(int kind) {
          if (kind == 2) {
               ItemList slots = new ItemList();

               for (int i = 0; i < this.buildings.length; ++i) {
                    Entry building = new Entry();
                    building.title = Texts.BUILDING_NAMES[i];
                    building.text = this.buildings[i] + " / 80";
                    building.t = i;
                    slots.add(building);
               }

               MarketScreen.buildingSlots = slots;
          } else if (kind == 3) {
               MarketScreen.goodSlots = this.goods;
          }
     }

     public final void build(int slot, int q) {
          if (q > this.builders || this.buildings[slot] + q > 80) {
               Input.message("Refused: " + q + " more " + Texts.BUILDING_NAMES[slot] + ".");
               return;
          }

          this.buildings[slot] += q;
          this.builders -= q;
          sendPlayer();
          list(2);
     }

     public final void notice(int kind, int arg) {
          Input.message(this.world.getProperty("notice." + kind));
     }
}
