// Stand-in for Minecraft's PlayerEntity.
package net.minecraft;

import com.mojang.authlib.GameProfile;

public class class_1657 extends class_1297 {
    private final GameProfile profile;

    public class_1657(GameProfile profile) { this.profile = profile; }

    public GameProfile method_7334() { return profile; }

    /**
     * Only prints to standard output; nothing is sent to a client.
     */
    public void method_7353(class_2561 text, boolean overlay) {
        System.out.println(profile.name() + (overlay ? "'s action bar: " : "'s chat: ") + text.string());
    }
}
