/*
 * Defines a cooldown check and cooldown start, reached by casting the user in GunbaiTornadoItem.
 */
package brateto.interfaces;

public interface GunbaiCooldownAccess {
    boolean brateto$isOnCooldown();
    void brateto$setCooldown();
}
