package e.l.a.n.k;

import maps.app.common.MapItem;

import java.util.List;

/** The app's maps. Pictures and files sit under one base address, set by the property "maps.url". */
public class k_2 {

    /**
     * The order fixes each map's index: list row and selected index 0, 1 and 2 mean mansion, villa
     * and furniture.
     */
    public static void b(List<MapItem> maps) {
        // The property is read on each call. Its value must not end in a slash, because one is
        // added here.
        String base = System.getProperty("maps.url", "https://maps.example.com") + "/";
        maps.add(new MapItem("Modern Mansion", "A white mansion with a pool and a garden.",
                base + "mansion.png", base + "mansion.mcworld", "mansion.mcworld"));
        maps.add(new MapItem("Glass Villa", "A villa of glass walls on a cliff by the sea.",
                base + "villa.png", base + "villa.mcworld", "villa.mcworld"));
        maps.add(new MapItem("Modern Furniture", "An addon of sofas, lamps and kitchens for any house.",
                base + "furniture.png", base + "furniture.mcpack", "furniture.mcpack"));
    }
}
