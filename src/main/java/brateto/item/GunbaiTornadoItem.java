/*
 * Defines the gunbai item, built with settings from constants named for damage and attack speed,
 * whose use fires a tornado projectile subject to a per-user cooldown. When the user is on
 * cooldown, use returns field_5814 and does nothing else. Otherwise the server side spawns the
 * tornado, starts the cooldown and damages the stack by one, and both sides play a sound.
 */
package brateto.item;

import brateto.entity.GunbaiTornadoEntity;
import brateto.interfaces.GunbaiCooldownAccess;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_9886;

public class GunbaiTornadoItem extends class_1792 {
    private static final float EXTRA_DAMAGE = 8.0f;
    private static final float ATTACK_SPEED = -2.8f;

    public GunbaiTornadoItem(class_1792.class_1793 settings) {
        super(settings.method_66333(class_9886.field_52590, EXTRA_DAMAGE, ATTACK_SPEED));
    }

    @Override
    public boolean method_7886(class_1799 stack) {
        return true;
    }

    @Override
    public class_1799 method_7854() {
        return new class_1799(this);
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        // The cast throws ClassCastException unless the user's runtime class implements
        // GunbaiCooldownAccess.
        GunbaiCooldownAccess cooldownAccess = (GunbaiCooldownAccess) user;

        if (cooldownAccess.brateto$isOnCooldown()) {
            return class_1269.field_5814;
        }

        if (!world.field_9236) {
            GunbaiTornadoEntity tornado = new GunbaiTornadoEntity(world, user);
            tornado.method_24919(user, user.method_36455(), user.method_36454(), 0.0f, 2.0f, 1.0f);
            world.method_8649(tornado);
            // The cooldown starts only when a tornado is actually spawned, that is, where
            // field_9236 is false.
            cooldownAccess.brateto$setCooldown();

            stack.method_7970(1, user, user.method_32326(stack));
        }

        // Plays with a null player argument on both sides. It comes after the cooldown check, so a
        // blocked use makes no sound.
        world.method_43128(
                null,
                user.method_23317(), user.method_23318(), user.method_23321(),
                class_3417.field_14550,
                class_3419.field_15248,
                1.0f,
                0.8f
        );

        return class_1269.field_5812;
    }
}
