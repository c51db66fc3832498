/*
 * Records, per UUID in a static map shared by every class_1657 instance, the time value when
 * brateto$setCooldown was last called. brateto$isOnCooldown compares that stamp with the current
 * value to report whether fewer than 300 have passed.
 */
package brateto.mixin;

import brateto.interfaces.GunbaiCooldownAccess;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_1657;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin(class_1657.class)
public class PlayerCooldownMixin implements GunbaiCooldownAccess {

    // Last use time (world time in ticks) per player UUID
    @Unique
    private static final Map<UUID, Long> brateto$cooldowns = new HashMap<>();
    @Unique
    private static final int brateto$COOLDOWN_TICKS = 300;

    @Override
    @Unique
    public boolean brateto$isOnCooldown() {
        // The double cast lets this mixin treat itself as the class_1657 it is merged into.
        class_1657 player = (class_1657) (Object) this;
        UUID playerId = player.method_5667();
        Long lastUsed = brateto$cooldowns.get(playerId);
        // A UUID that was never stamped is not on cooldown.
        if (lastUsed == null) {
            return false;
        }
        long currentTime = player.method_37908().method_8510();
        // Example: stamped at 1000, current 1299 gives 299, on cooldown; at 1300 it has ended. A
        // current value below the stamp counts as not on cooldown.
        return currentTime >= lastUsed && (currentTime - lastUsed) < brateto$COOLDOWN_TICKS;
    }

    @Override
    @Unique
    public void brateto$setCooldown() {
        class_1657 player = (class_1657) (Object) this;
        UUID playerId = player.method_5667();
        long currentTime = player.method_37908().method_8510();
        // Overwrites any earlier stamp, restarting the window.
        brateto$cooldowns.put(playerId, currentTime);
    }
}
