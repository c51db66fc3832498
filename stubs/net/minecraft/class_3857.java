// Stand-in for Minecraft's ThrownItemEntity.
package net.minecraft;

public abstract class class_3857 extends class_1297 {
	private class_1297 owner;

	public class_3857(class_1299<? extends class_3857> type, class_1937 world) { super(type, world); }

	public void method_7432(class_1297 owner) { this.owner = owner; }
	public class_1297 method_24921() { return owner; }
	protected abstract class_1792 method_16942();
	protected void method_7454(class_3966 hit) {}
	protected void method_24920(class_3965 hit) {}

	/**
	 * Ignores divergence and the shooter's motion, both of which Minecraft applies.
	 */
	public void method_24919(class_1297 shooter, float pitch, float yaw, float roll, float speed, float divergence) {
		double p = Math.toRadians(pitch), w = Math.toRadians(yaw);
		vx = -Math.sin(w) * Math.cos(p) * speed;
		vy = -Math.sin(Math.toRadians(pitch + roll)) * speed;
		vz = Math.cos(w) * Math.cos(p) * speed;
	}

	@Override
	public void method_5773() {
		// No gravity here; the ground is only the plane y = 0.
		boolean aboveGround = y >= 0;
		super.method_5773();
		for (class_1297 e : method_37908().method_8335(this, box())) if (e instanceof class_1309 && e != owner) { method_7488(new class_3966(e)); return; }
		if (aboveGround && y < 0) method_7488(new class_3965());
	}

	protected void method_7488(class_239 hit) { if (hit instanceof class_3966 entityHit) method_7454(entityHit); else method_24920((class_3965) hit); }
}
