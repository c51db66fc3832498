/*
 * Defines a thrown projectile that reports the gunbai item as its item and runs server-side
 * effects until it removes itself. On each tick the server spawns a ring of ten particle pairs,
 * then damages and pulls living entities within three blocks, skipping the owner. After 200 ticks
 * the tornado discards itself. On impact it plays a sound and scatters twenty particles. A direct
 * hit on a living non-owner deals one and a half times the tornado damage before the base hit
 * handling runs.
 */
package brateto.entity;

import brateto.GunbaiTornado;

import java.util.List;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_239;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3857;
import net.minecraft.class_3965;
import net.minecraft.class_3966;
import net.minecraft.class_8111;

public class GunbaiTornadoEntity extends class_3857 {
    /**
     * Counts ticks since construction. It is incremented on both sides but checked only in the
     * branch where field_9236 is false.
     */
    private int lifespan = 0;
    private static final int MAX_LIFESPAN = 200; // 10 sekundi pri 20 tick/s
    /**
     * Sets the half-width of the damage box, the limit of the distance check, and the scale of the
     * particle ring.
     */
    private static final double TORNADO_RADIUS = 3.0;
    private static final float TORNADO_DAMAGE = 6.0f;

    public GunbaiTornadoEntity(class_1299<? extends class_3857> entityType, class_1937 world) {
        super(entityType, world);
    }

    /**
     * The owner constructor records the owner and places the tornado at the owner's x and z, 0.1
     * below the height given by method_23320.
     */
    public GunbaiTornadoEntity(class_1937 world, class_1309 owner) {
        super(GunbaiTornado.GunbaiTornado_ENTITY_TYPE, world);
        this.method_7432(owner);
        this.method_5814(owner.method_23317(), owner.method_23320() - 0.1, owner.method_23321());
    }

    public GunbaiTornadoEntity(class_1937 world, double x, double y, double z) {
        super(GunbaiTornado.GunbaiTornado_ENTITY_TYPE, world);
        this.method_5814(x, y, z);
    }

    @Override
    protected class_1792 method_16942() {
        return GunbaiTornado.GunbaiTornado_ITEM;
    }

    @Override
    public void method_5773() {
        super.method_5773();
        lifespan++;

        if (!this.method_37908().field_9236) {
            // Ustvari vizualne efekte tornada
            createTornadoEffect();

            // Poskodbaj okoliške entitete
            damageNearbyEntities();

            // Uniči tornado po enemu casu
            if (lifespan >= MAX_LIFESPAN) {
                // With MAX_LIFESPAN at 200, removal happens on the tick where lifespan reaches
                // 200, after that tick's particles and damage.
                this.method_31472();
            }
        }
    }

    private void createTornadoEffect() {
        if (this.method_37908() instanceof class_3218 serverWorld) {
            // Spiraliformni efekti vrtinca
            for (int i = 0; i < 10; i++) {
                // The ten points sit 36 degrees apart and rotate 0.3 degrees per unit of
                // method_8510. For example, a value of 100 gives 30 degrees for i=0 and 66 degrees
                // for i=1.
                double angle = (this.method_37908().method_8510() * 0.3 + i * 36) % 360;
                double rad = Math.toRadians(angle);
                // The radius is random between 1.5 and 3.0 blocks, and the height is random
                // between 0 and 4 above the entity.
                double radius = TORNADO_RADIUS * (0.5 + Math.random() * 0.5);
                double height = Math.random() * 4;

                double offsetX = Math.cos(rad) * radius;
                double offsetZ = Math.sin(rad) * radius;

                serverWorld.method_65096(
                        class_2398.field_11204,
                        this.method_23317() + offsetX,
                        this.method_23318() + height,
                        this.method_23321() + offsetZ,
                        1,
                        0.1,
                        0.1,
                        0.1,
                        0.02
                );
                // Spawns a second particle at the same point with half the spread and half the
                // speed.
                serverWorld.method_65096(
                        class_2398.field_11227,
                        this.method_23317() + offsetX,
                        this.method_23318() + height,
                        this.method_23321() + offsetZ,
                        1,
                        0.05,
                        0.05,
                        0.05,
                        0.01
                );
            }

        }
    }

    private void damageNearbyEntities() {
        if (this.method_37908().field_9236) return;

        // The box is 6 blocks wide in x and z and runs from 1 below to 5 above the entity's y.
        // Entities found in it are filtered again by the squared-distance check below.
        class_238 damageBox = new class_238(
                this.method_23317() - TORNADO_RADIUS,
                this.method_23318() - 1,
                this.method_23321() - TORNADO_RADIUS,
                this.method_23317() + TORNADO_RADIUS,
                this.method_23318() + 5,
                this.method_23321() + TORNADO_RADIUS
        );

        List<class_1297> entities = this.method_37908().method_8335(this, damageBox);

        for (class_1297 entity : entities) {
            if (entity instanceof class_1309 livingEntity && entity != this.method_24921()) {
                double distanceSquared = entity.method_5858(this);

                // TORNADO_RADIUS squared is 9. An entity 3.2 blocks away (10.24) is skipped even
                // when it lies inside the box.
                if (distanceSquared <= TORNADO_RADIUS * TORNADO_RADIUS) {
                    class_1282 damageSource = this.method_37908().method_48963().method_48797(class_8111.field_42348, this, this.method_24921());
                    // This runs on every tick an entity stays in range, so 6 damage repeats each
                    // tick. It uses a different damage-type key than a direct hit.
                    livingEntity.method_64397((class_3218) this.method_37908(), damageSource, TORNADO_DAMAGE);

                    // Dodaj vrtinc efekt - vleci entitete proti centru
                    class_243 toCenter = new class_243(
                            this.method_23317() - entity.method_23317(),
                            0.5,
                            this.method_23321() - entity.method_23321()
                    ).method_1029();

                    entity.method_5762(
                            toCenter.field_1352 * 0.3,
                            toCenter.field_1351 * 0.4,
                            toCenter.field_1350 * 0.3
                    );
                    entity.field_6007 = true;
                }
            }
        }
    }

    @Override
    protected void method_7488(class_239 hitResult) {
        // Base impact handling runs first; the sound and particles follow only where field_9236 is
        // false.
        super.method_7488(hitResult);

        if (!this.method_37908().field_9236) {
            // Eksplozivni efekt ob udarcu
            this.method_37908().method_60511(null, this.method_23317(), this.method_23318(), this.method_23321(), class_3417.field_15152, class_3419.field_15254, 0.8f, 1.2f);

            if (this.method_37908() instanceof class_3218 serverWorld) {
                // Eksplozivni delci
                for (int i = 0; i < 20; i++) {
                    // Particles scatter within ±2 in x and z and from 0 to 2 above the impact
                    // point. Each is spawned singly with no spread and no speed.
                    double offsetX = (Math.random() - 0.5) * 4;
                    double offsetY = Math.random() * 2;
                    double offsetZ = (Math.random() - 0.5) * 4;

                    serverWorld.method_65096(
                            class_2398.field_11236,
                            this.method_23317() + offsetX,
                            this.method_23318() + offsetY,
                            this.method_23321() + offsetZ,
                            1,
                            0.0,
                            0.0,
                            0.0,
                            0.0
                    );
                }
            }
        }
    }

    @Override
    protected void method_7454(class_3966 entityHitResult) {
        class_1297 hitEntity = entityHitResult.method_17782();

        // Applies extra damage before the base handler runs: 6 × 1.5 = 9, skipping the owner and
        // non-living targets.
        if (!this.method_37908().field_9236 && hitEntity instanceof class_1309 livingEntity && hitEntity != this.method_24921()) {
            class_1282 damageSource = this.method_37908().method_48963().method_48797(class_8111.field_42328, this, this.method_24921());
            livingEntity.method_64397((class_3218) this.method_37908(), damageSource, TORNADO_DAMAGE * 1.5f);
        }

        super.method_7454(entityHitResult);
    }

    @Override
    protected void method_24920(class_3965 blockHitResult) {
        super.method_24920(blockHitResult);
    }
}
