// Stand-in for Fabric Loader; the property "mods" lists the loaded mods.
package net.fabricmc.loader.api;

import java.util.List;

public class FabricLoader {
    public static FabricLoader getInstance() { return new FabricLoader(); }

    /**
     * Reads the mods property, not Fabric's real mod list.
     */
    public boolean isModLoaded(String id) { return List.of(System.getProperty("mods", "").split(",")).contains(id); }
}
