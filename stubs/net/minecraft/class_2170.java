// Stand-in for Minecraft's CommandManager.
package net.minecraft;

import java.util.ArrayList;

public class class_2170 {
    public final ArrayList<String> ran = new ArrayList<>();

    /**
     * Records the command without parsing or running it, unlike Minecraft.
     */
    public void method_44252(class_2168 source, String command) {
        System.out.println("/" + command);
        ran.add(command);
    }
}
