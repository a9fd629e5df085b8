/*
 * Injects at the start of class_1297.method_5688. When one server player interacts with another,
 * the acting player is sent the target's profile name through method_7353 with the true flag. The
 * original method then runs unchanged.
 */
package ru.quavovo.noplayertag.mixin;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1297.class)
public class PlayerInteractionMixin {

    // Shows the real name of the player being interacted with in the action bar
    @Inject(method = "method_5688", at = @At("HEAD"))
    public void onPlayerInteraction(class_1657 player, class_1268 hand, CallbackInfoReturnable<class_1269> cir) {
        // At runtime the mixin's this is the class_1297 instance, and casting through Object gets
        // past the compile-time type.
        class_1297 target = (class_1297) (Object) this;

        // Both sides must be class_3222, so interactions with any other entity send nothing.
        if (player instanceof class_3222 serverPlayer && target instanceof class_3222 targetPlayer) {
            String realName = targetPlayer.method_7334().name();
            serverPlayer.method_7353(class_2561.method_43470(realName), true);
        }
    }
}
