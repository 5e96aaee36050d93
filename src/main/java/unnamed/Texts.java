/*
 * Shared display strings. FILTERS and FILTER_HELP run in parallel with seven entries each, and
 * BUILDING_NAMES has five.
 */
package unnamed;

public final class Texts {
     /**
      * BUILD_PROMPT ends in a space so a name can follow directly.
      */
     public static final String BUILD = "Build", CLOSE = "Close", BUILD_PROMPT = "Build ", GOODS = "Goods",
          BUILDINGS = "Buildings", NO_BUILDERS = "No builders left.";
     public static final String[] BUILDING_NAMES = { "Farm", "Sawmill", "Quarry", "Smithy", "Barracks" },
          FILTERS = { "Block all", "Strangers", "Trade offers", "Alliance calls", "Battle reports", "Gifts", "Chat" },
          FILTER_HELP = { "On: blocks every message.", "Off: only friends get through.", "Off: blocks trade offers.",
               "Off: blocks alliance calls.", "Off: blocks battle reports.", "Off: blocks gifts.",
               "Off: blocks chat." };
}
