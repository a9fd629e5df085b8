// Stand-in for Minecraft's Entity, the mixin's target.
package net.minecraft;

public class class_1297 {
    public class_1269 method_5688(class_1657 player, class_1268 hand) { return new class_1269(); }
}
