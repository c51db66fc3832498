// Stand-in for Fabric Loader's Knot: the class loader that applies the mod's mixins with the real Mixin.
package net.fabricmc.loader;

import com.google.gson.*;

import java.io.*;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.*;

import net.fabricmc.api.*;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.MixinEnvironment.Phase;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

public class Knot extends ClassLoader {
	private static final String[] PARENT_FIRST = {"java.", "javax.", "jdk.", "sun.", "com.", "org.", "net.fabricmc.api.", "net.fabricmc.loader."};
	private static IMixinTransformer transformer;

	public Knot(ClassLoader parent) { super(parent); }

	public static void launch(boolean client) throws Exception {
		JsonObject entrypoints = modJson().getAsJsonObject("entrypoints");
		// Entry lists must exist and hold class-name strings; Fabric Loader also accepts adapter
		// objects and treats a missing list as empty.
		for (JsonElement name : entrypoints.getAsJsonArray("main")) ((ModInitializer) create(name)).onInitialize();
		if (client) for (JsonElement name : entrypoints.getAsJsonArray("client")) ((ClientModInitializer) create(name)).onInitializeClient();
	}

	private static Object create(JsonElement name) throws Exception { return Class.forName(name.getAsString(), true, getSystemClassLoader()).getConstructor().newInstance(); }

	private static JsonObject modJson() throws IOException {
		// Reads only the first fabric.mod.json on the class path; Fabric Loader reads one per
		// discovered mod.
		try (Reader reader = new InputStreamReader(getSystemResourceAsStream("fabric.mod.json"), "UTF-8")) { return new JsonParser().parse(reader).getAsJsonObject(); }
	}

	private static byte[] bytes(String name) throws ClassNotFoundException {
		InputStream in = Knot.class.getClassLoader().getResourceAsStream(name.replace('.', '/') + ".class");
		if (in == null) throw new ClassNotFoundException(name);
		try (in) { return in.readAllBytes(); } catch (IOException e) { throw new ClassNotFoundException(name, e); }
	}

	private static void startMixin() throws Exception {
		MixinBootstrap.init();
		for (JsonElement config : modJson().getAsJsonArray("mixins")) Mixins.addConfiguration(config.getAsString());
		Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", Phase.class);
		gotoPhase.setAccessible(true);
		gotoPhase.invoke(null, Phase.INIT);
		gotoPhase.invoke(null, Phase.DEFAULT);
	}

	@Override
	protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
		for (String prefix : PARENT_FIRST) if (name.startsWith(prefix)) return super.loadClass(name, resolve);
		synchronized (getClassLoadingLock(name)) {
			Class<?> loaded = findLoadedClass(name);
			if (loaded != null) return loaded;
			// Mixin starts only when the first class comes through this loader; Fabric Loader
			// bootstraps it before the game starts.
			try { if (transformer == null) startMixin(); } catch (Exception e) { throw new ClassNotFoundException(name, e); }
			byte[] bytes = transformer.transformClassBytes(name, name, bytes(name));
			return defineClass(name, bytes, 0, bytes.length);
		}
	}

	public static class Service extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider, IGlobalPropertyService {
		private final Map<IPropertyKey, Object> properties = new HashMap<>();

		private record Key(String name) implements IPropertyKey {}

		@Override public void offer(IMixinInternal internal) { super.offer(internal); if (internal instanceof IMixinTransformerFactory factory) transformer = factory.createTransformer(); }
		public String getName() { return "Knot"; }
		public boolean isValid() { return true; }
		public IClassProvider getClassProvider() { return this; }
		public IClassBytecodeProvider getBytecodeProvider() { return this; }
		public ITransformerProvider getTransformerProvider() { return null; }
		public IClassTracker getClassTracker() { return null; }
		public IMixinAuditTrail getAuditTrail() { return null; }
		public Collection<String> getPlatformAgents() { return List.of(); }
		public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
		public InputStream getResourceAsStream(String name) { return getSystemResourceAsStream(name); }
		public URL[] getClassPath() { return new URL[0]; }
		public Class<?> findClass(String name) throws ClassNotFoundException { return findClass(name, true); }
		public Class<?> findClass(String name, boolean init) throws ClassNotFoundException { return Class.forName(name, init, getSystemClassLoader()); }
		public Class<?> findAgentClass(String name, boolean init) throws ClassNotFoundException { return findClass(name, init); }
		public ClassNode getClassNode(String name) throws ClassNotFoundException { return getClassNode(name, true, 0); }
		public ClassNode getClassNode(String name, boolean transform) throws ClassNotFoundException { return getClassNode(name, transform, 0); }
		public ClassNode getClassNode(String name, boolean transform, int flags) throws ClassNotFoundException { ClassNode node = new ClassNode(); new ClassReader(bytes(name)).accept(node, flags); return node; }
		public IPropertyKey resolveKey(String name) { return new Key(name); }
		public void setProperty(IPropertyKey key, Object value) { properties.put(key, value); }
		public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
		public <T> T getProperty(IPropertyKey key, T orElse) { return (T) properties.getOrDefault(key, orElse); }
		public String getPropertyString(IPropertyKey key, String orElse) { return Objects.toString(properties.getOrDefault(key, orElse), null); }
	}
}
